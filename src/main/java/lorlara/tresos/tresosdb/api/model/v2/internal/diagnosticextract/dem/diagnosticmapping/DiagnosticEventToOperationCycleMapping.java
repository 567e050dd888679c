/*
 * Persists a mapping entity that links one diagnostic event to one diagnostic operation cycle. Its
 * category, uuid and short name are stored, together with two foreign-key columns, in the shared
 * DIA2_DiagnosticCommonElement table. Static dbClassLoad methods run a query and turn each row
 * into a cached instance by reflection on the public (TresosDB, long[, ResultSet, List])
 * constructors, then optionally load references. Instance methods load and save the row, opening a
 * transaction only when none is active, while the operation-cycle and event setters write their
 * column at once when the entity is persistent. Each association load fills the field of every
 * cached mapping from one joined query and then marks the cache, so later getters skip the
 * database. The model section answers generic by-name queries about parent, references and
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Besides the model interfaces, the class holds two association fields, each paired with a flag
 * that records whether its foreign-key column currently holds that reference; m_dbLoop is set
 * during dbLoad and makes dbSave return at once.
 */
@SuppressWarnings("all")
public class DiagnosticEventToOperationCycleMapping extends AbstractDiagnosticMapping implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventToOperationCycleMapping
    , IConstants, IModelElementNames
{
    /**
     * Protected Constructor, initializes a random UUID.
     */
    @SuppressWarnings("unused")
    protected DiagnosticEventToOperationCycleMapping() {
        // Used by newInstance; the random UUID gives a fresh entity an identifier before it has a
        // short name or a database id.
        setUuid(java.util.UUID.randomUUID().toString());
    }


    /**
     * Creates a new Object 
     * 
     * @param shortName constructor parameter shortName
     */
    public DiagnosticEventToOperationCycleMapping(String shortName) {
        // Fails fast on an empty short name before any field is set, so a named instance starts
        // with that name and its own random UUID.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so type comparisons
        // by callers see IDiagnosticEventToOperationCycleMapping.
        return IDiagnosticEventToOperationCycleMapping.class;
    }
    

    /**
     * Type string written to the discriminator column on insert and update and compared in dbLoad;
     * the factory maps such strings back to classes in
     * dbClassLoadCreateClassDiagnosticEventToOperationCycleMapping, so both directions depend on
     * the same factory mapping.
     */
    static public final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance ().getType (DiagnosticEventToOperationCycleMapping.class);

    
    @Deprecated
    public DiagnosticEventToOperationCycleMapping(TresosDB tresosDB, long id)
    {
        // dbClassLoadCreateClassDiagnosticEventToOperationCycleMapping finds this public
        // constructor by reflection when no attribute list is given; id and database are bound
        // first because dbLoad throws unless both are set, and dbLoad then runs its own single-row
        // query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad ();
    }

    @Deprecated
    public DiagnosticEventToOperationCycleMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reflective counterpart used when the caller already holds the row: dbLoad reads the
        // columns from the caller's current ResultSet position instead of querying again, and
        // leaves that ResultSet open for the caller's loop.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad (result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Attaching to the database already held is a no-op, so the superclass handling runs only
        // on a real change.
        if (m_tresosDB == tresosDB) return;
        
        super.dbSetTresosDB(tresosDB);
    }
    
    static public java.util.LinkedHashSet<IDiagnosticEventToOperationCycleMapping> dbClassLoadDiagnosticEventToOperationCycleMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Selects id and type of the rows in DIA2_DiagnosticCommonElement; rows whose type does
        // not map to this interface are skipped later during instance creation, and the statement
        // is created once under a fixed name and then reused from the accessor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_selectIds");
		if (selectIds==null) {
          selectIds = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_selectIds", accessor.createSelectIds ("DIA2_DiagnosticCommonElement",
                  "ID", "DiagnosticCommonElement_Type", null));
      }

        // With a null attribute list, each instance not yet cached is built through the
        // two-argument constructor, so each cache miss costs one more single-row query in dbLoad.
        return dbClassLoadDiagnosticEventToOperationCycleMapping(tresosDB, selectIds, null, recurse);
    }

    static public IDiagnosticEventToOperationCycleMapping dbClassLoadDiagnosticEventToOperationCycleMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Parameter 1 of this row-by-id query is the id bound below.
        PreparedStatement selectClassById = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_selectClassById",
      accessor.createSelectRowById ("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

        try
        {
            selectClassById.setLong (1, id);
        }
        catch (SQLException e)
        {
            // A failure to bind the id is queued on the database rather than thrown, and the
            // caller gets null, the same result as an id with no matching row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage ()));
            return null;
        }
        java.util.LinkedHashSet<IDiagnosticEventToOperationCycleMapping> loadedClasses = dbClassLoadDiagnosticEventToOperationCycleMapping(tresosDB, selectClassById, null, recurse);
        // Returns the one loaded instance, or null when the query failed, found no row, or the
        // row's type is not a mapping.
        return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator ().next () : null;
    }
    
    static public java.util.LinkedHashSet<IDiagnosticEventToOperationCycleMapping> dbClassLoadDiagnosticEventToOperationCycleMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates without collecting referring ids.
        return dbClassLoadDiagnosticEventToOperationCycleMapping(tresosDB, statement, attributes, recurse, null);
    }

    static public java.util.LinkedHashSet<IDiagnosticEventToOperationCycleMapping> dbClassLoadDiagnosticEventToOperationCycleMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEventToOperationCycleMapping>> referingIds)
    {
        // A linked set keeps the query's row order; rows whose id is already cached yield the
        // cached instance, so a repeated row adds nothing.
        java.util.LinkedHashSet<IDiagnosticEventToOperationCycleMapping> classes = new java.util.LinkedHashSet<IDiagnosticEventToOperationCycleMapping>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock covers running the query and walking its rows, so the other
            // methods here that lock the same accessor cannot reuse the statement or its result in
            // between.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // Query failures are queued, not thrown; callers receive whatever was
                    // collected so far, here an empty set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage ()));
                    return classes;
                }

                if (result == null)
                {
                    // Error
                    return classes;
                }
                
                // The column count is read only when referring ids are wanted: the last column is
                // read as the referring row's id and paired with the loaded object, so with a
                // three-column result each pair takes result.getLong(3).
                int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;

                while (result.next ())
                {
                IDiagnosticEventToOperationCycleMapping o = dbClassLoadCreateClassDiagnosticEventToOperationCycleMapping(tresosDB, result, attributes);
                    // Null means the row's type is not a mapping or a SQL error was queued; such
                    // rows are skipped and add no referring id.
                    if (o==null) continue;
                    classes.add (o);
                    if (referingIds!=null) referingIds.add(new Pair<Long, IDiagnosticEventToOperationCycleMapping>(new Long(result.getLong(columns)), o));
                } // while

                result.close ();
            } // synchronized

            // References are loaded only after the lock is released, with one dbLoadReferenced
            // call per loaded object.
            if (recurse)
            {
            for (IDiagnosticEventToOperationCycleMapping o : classes) {
            	((IPersistentEntity)o).dbLoadReferenced();
            }
            }

            return classes;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage ()));
            return classes;
        }
    }

    
    static public LinkedHashMap<String,IDiagnosticEventToOperationCycleMapping> dbClassLoadIdentifiableDiagnosticEventToOperationCycleMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableDiagnosticEventToOperationCycleMapping(tresosDB, statement, attributes, recurse, null);
    }
    
    static public LinkedHashMap<String,IDiagnosticEventToOperationCycleMapping> dbClassLoadIdentifiableDiagnosticEventToOperationCycleMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEventToOperationCycleMapping>> referingIds)
    {
        // Keyed by short name in row order; if two rows share a short name, the later object
        // replaces the earlier one as the value while the key keeps its first position, yet both
        // objects still go into referingIds.
        LinkedHashMap<String,IDiagnosticEventToOperationCycleMapping> classes = new LinkedHashMap<String,IDiagnosticEventToOperationCycleMapping>();
        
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
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage ()));
                    return classes;
                }
                
                if (result == null)
                {
                    // Error
                    return classes;
                }
                
                int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next ())
                {
                    IDiagnosticEventToOperationCycleMapping o = dbClassLoadCreateClassDiagnosticEventToOperationCycleMapping(tresosDB, result, attributes);
                    if (o==null) continue;
                    classes.put(o.getShortName (), o);
                    if (referingIds!=null) referingIds.add(new Pair<Long, IDiagnosticEventToOperationCycleMapping>(new Long(result.getLong(columns)), o));
                } // while
                
                result.close ();
            } // synchronized
            
            if (recurse)
            {
                for (IDiagnosticEventToOperationCycleMapping o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
            return classes;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage ()));
            return classes;
        }
    }
    
    
    /*
     * NOTE: The object has to be added to table when this method returns!
     */
    @SuppressWarnings("unchecked")
    static private IDiagnosticEventToOperationCycleMapping dbClassLoadCreateClassDiagnosticEventToOperationCycleMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 is the row id and column 2 the type string; attribute columns, when
            // present, start at column 3.
            long id = result.getLong (1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor ();

            String discriminator = result.getString (2);
            // The factory maps the stored type string back to a class; an unknown string or a
            // class that does not implement the mapping interface yields null, and the callers
            // skip the row.
            Class<?> type = tresosDB.getFactory ().getClass (discriminator);

            if (type == null || !IDiagnosticEventToOperationCycleMapping.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by AbstractDiagnosticCommonElement.class and id, so an entity
            // already loaded from this shared table is returned as it is, without rereading its
            // columns.
            IDiagnosticEventToOperationCycleMapping o = (IDiagnosticEventToOperationCycleMapping)accessor.getPersistentEntityCache ().getEntity (AbstractDiagnosticCommonElement.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the two-argument constructor queries its own row;
                    // with one, the four-argument constructor reads the caller's current row, so
                    // the ResultSet must still be positioned on it.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor (TresosDB.class, long.class);
                        o = (IDiagnosticEventToOperationCycleMapping) c.newInstance (tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor (TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IDiagnosticEventToOperationCycleMapping) c.newInstance (tresosDB, id, result, attributes);
                    }
                    // Registering in the cache at once means a later row or lookup with the same
                    // id returns this instance instead of building a second one.
                    accessor.getPersistentEntityCache ().addEntity ((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including an exception thrown inside the
                    // constructor, becomes an unchecked IllegalStateException and is not queued.
                    throw new IllegalStateException ("Cannot access class " + type.getName () + ": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            // A SQL error while reading the id or type is queued, and the row is then skipped by
            // the caller.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing two nulls makes dbLoad run its own query for this id.
        return dbLoad (null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both guards throw rather than queue, because without an id and a database there is no
        // row to read.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();

        synchronized (accessor)
        {
            boolean ownQuery = false;
            // A missing argument of either kind forces a fresh query; a supplied ResultSet is used
            // at its current row and is not advanced here.
            if (result == null || attributes == null)
            {
                ownQuery = true;
       
                PreparedStatement stmnt = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_selectClassSingleAttributes");
                // The order of this array fixes both the column order of the query and the
                // attribute list used below, so category, uuid and shortName land in columns 3, 4
                // and 5.
                String[] attrs = {
                     "category",
                     "uuid",
                     "shortName",
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_selectClassSingleAttributes",
                          accessor.createSelectRowById ("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = java.util.Arrays.asList (attrs);

                    stmnt.setLong (1, m_dbId);

                    result = accessor.executeQuery (stmnt);
                    // A null result or no matching row returns false without queueing an error.
                    if (!(result != null && result.next())) return false; // no rows
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String discriminator = result.getString (2);
                // The stored type must equal this class's discriminator exactly; a row of another
                // entity in the shared table is rejected with an INVALID_TYPE error before any
                // field changes.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    // Invalid object type
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            }   
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try
            {
                m_dbLoop = true; // suppress saving from within the setXxx() methods
                
                // Load attribute category
                {
                    // The column index is the attribute's list position plus 3, which skips id and
                    // type: category is at position 0 in the default list, so its value comes from
                    // column 3; a column whose metadata type is NULL marks the attribute invalid
                    // instead.
                    int idx = attributes.indexOf ("category") + 3;
                    if (result.getMetaData ().getColumnType (idx) != java.sql.Types.NULL)
                    {
                        setCategory (result.getString (idx));
                    }
                    else setCategoryInvalid();
                }
                // Load attribute uuid
                {
                    int idx = attributes.indexOf ("uuid") + 3;
                    if (result.getMetaData ().getColumnType (idx) != java.sql.Types.NULL)
                    {
                        setUuid (result.getString (idx));
                    }
                    else setUuidInvalid();
                }
                // Load attribute shortName
                {
                    // shortName is at position 2 in the default list, giving column 5; a
                    // caller-supplied list may order the names differently, and indexOf finds them
                    // wherever they are.
                    int idx = attributes.indexOf ("shortName") + 3;
                    if (result.getMetaData ().getColumnType (idx) != java.sql.Types.NULL)
                    {
                        setShortName (result.getString (idx));
                    }
                    else setShortNameInvalid();
                }
                
                if (ownQuery)
                {
                    // Only a ResultSet opened here is closed; one passed in belongs to the
                    // caller's row loop.
                    result.close ();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Cleared in finally, so dbSave stops returning early even when a read failed.
                m_dbLoop = false;
            }
            
            // Drops the in-memory custom attribute field after every successful load.
            m_customAttributes = null;
            
            return true;
        }
    }
    
    
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
                    // Loads each association without recursion; the operation-cycle and event
                    // loads return without a query once the cache has marked them as loaded.
                    dbLoadARPackage(false);
                    dbLoadProviderSoftwareCluster(false);
                    dbLoadRequesterSoftwareCluster(false);
                    dbLoadOperationCycle(false);
                    dbLoadDiagnosticEvent(false);
    }
    
    
    @Override
    public void dbSave() throws TresosDBException
    {
      // An entity that is not attached or has no id yet is left alone; a first save needs the
      // database passed explicitly.
      if (m_tresosDB != null && m_dbId >= 0)
          dbSave(null, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the attribute row and the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

  @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns at once while dbLoad is filling fields, so loading never writes back to the
        // database.
        if (m_dbLoop) return;
        
        // An entity already persisted in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
                
        // refs must carry at least one of the bits in DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // Passing a database to an entity that already has an id writes nothing unless only
        // associations are requested, so a repeated save into the same database is a no-op.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // A null argument reuses the attached database; otherwise the entity is attached to the
        // given one before anything is written.
        if (tresosDB == null) tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;

        // A parent attached to another database, or to none while this save targets one, makes the
        // save fail with a database error.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // A transaction is opened only if the caller has none, so a save nested in an outer
        // transaction commits or rolls back with it.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            // Association-only saves require an existing row, because each association write
            // updates that row by its id.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Only save references
                if (m_dbId < 0)
                  throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveOperationCycle(DB_SAVE_ASSOCIATIONS);
                dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // Insert row
                if (m_dbId < 0)
                {
                    // Insert parameters: 1 is the discriminator, and 2 to 4 are category, uuid and
                    // shortName, with SQL NULL for any attribute that is not valid.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_insertSingleAttributes");

                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                  insertSingleAttributes = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_insertSingleAttributes",
                  accessor.createInsertRow ("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
                        }
                        
                        insertSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) insertSingleAttributes.setString (2, getCategory ()); else insertSingleAttributes.setNull (2, java.sql.Types.VARCHAR);
                        if (isUuidValid()) insertSingleAttributes.setString (3, getUuid ()); else insertSingleAttributes.setNull (3, java.sql.Types.VARCHAR);
                        if (isShortNameValid()) insertSingleAttributes.setString (4, getShortName ()); else insertSingleAttributes.setNull (4, java.sql.Types.VARCHAR);

                        // Execute with row count check
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            // A row count other than one queues an error and returns; the finally
                            // block then rolls back the transaction opened here, because the
                            // commit was never reached.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                    // The id is read from the accessor right after the insert; from here on the
                    // entity has the id that the association writes below bind.
                    m_dbId = accessor.queryId ();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
                        return;
                    }

                    // Save custom attributes
                    dbSaveCustomAttributes();

                    // Caching before the associations are written lets association loads find this
                    // instance by its new id.
                    accessor.getPersistentEntityCache ().addEntity (this);

                    // Association columns can be written only once the row and its id exist, so
                    // they follow the insert.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                        dbSaveOperationCycle(DB_SAVE_ASSOCIATIONS);
                        dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else // Update row
                {
                    // Update parameters match the insert, with the row id as parameter 5 selecting
                    // the row; association columns are not touched here, because the setters write
                    // them directly.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                  updateSingleAttributes = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_updateSingleAttributes",
                  accessor.createUpdateRow ("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
                        }

                        updateSingleAttributes.setString (1, DB_DISCRIMINATOR_VALUE);
                        if (isCategoryValid()) updateSingleAttributes.setString (2, getCategory ()); else updateSingleAttributes.setNull (2, java.sql.Types.VARCHAR);
                        if (isUuidValid()) updateSingleAttributes.setString (3, getUuid ()); else updateSingleAttributes.setNull (3, java.sql.Types.VARCHAR);
                        if (isShortNameValid()) updateSingleAttributes.setString (4, getShortName ()); else updateSingleAttributes.setNull (4, java.sql.Types.VARCHAR);
                        updateSingleAttributes.setLong (5, m_dbId);

                        // Execute with row count check
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
                        return;
                    }
                }
            }
            
            // Commits only a transaction that this call opened.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
        }
        finally
        {
            // If a transaction opened here is still open, some step returned or threw before the
            // commit, and everything written in this call is undone.
            if (!hasTransaction && accessor.hasTransaction())
                // Save not successful => rollback
                accessor.rollbackTransaction();
        }
    }
    
    
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that was never saved does nothing.
        if (!dbIsPersistent()) return;
        
        
        // References are cleared first, so their columns are set back to NULL while the row still
        // exists and the entity still has its id.
        unsetAllProviderSoftwareCluster();
        unsetAllRequesterSoftwareCluster();
        unsetAllOperationCycle();
        unsetAllDiagnosticEvent();
  
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        
            // Remove attributes
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
            // Same transaction rule as dbSave: begin and commit only when the caller has no
            // transaction open.
            boolean hasTransaction = accessor.hasTransaction();
            try
            {
                if (!hasTransaction)
                    accessor.beginTransaction();
    
               try
                {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_removeSingleAttributes");
                    if (removeSingleAttributes == null)
                    {
                    removeSingleAttributes = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_removeSingleAttributes",
                    accessor.deleteRowById ("DIA2_DiagnosticCommonElement", "ID"));
                    }

                    removeSingleAttributes.setLong (1, m_dbId);
                    accessor.executeUpdate(removeSingleAttributes);
                }
                catch (TresosDBException e)
                    {
                    // A failed row delete is queued; the commit and the detaching below still run.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

               if (!hasTransaction)
                    accessor.commitTransaction();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
            }
            finally
            {
                if (!hasTransaction && accessor.hasTransaction())
                    // Delete not successful => rollback
                    accessor.rollbackTransaction();
            }
                
            // Removing the entity from the cache and resetting its id to -1 makes the m_dbId < 0
            // checks in dbLoad and dbSave treat the object as unsaved, so a later dbSave with a
            // database inserts it as a new row.
            accessor.getPersistentEntityCache ().removeEntity (this);
    
            m_tresosDB = null;
            m_dbId = -1;
    }

    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory instance, whatever database is attached.
        return TresosDBFactory.getInstance();
    }

    
    /**
     * In-memory operation-cycle reference; dbLoadOperationCycle fills it for every cached mapping
     * at once, not only for the instance that triggered the load.
     */
    private IDiagnosticOperationCycle m_operationCycle = null;
    /*
     * setter for DB purposes only
     */
    protected void setOperationCycle_(IDiagnosticOperationCycle operationCycle)
    {
        setOperationCycle (operationCycle);
    }
    
    /*
     * getter for DB purposes only
     */
    protected DiagnosticOperationCycle getOperationCycle_()
    {
        // Loads and checks like the public getter, then narrows to the implementation class; a
        // reference of another IDiagnosticOperationCycle implementation would fail this cast.
        dbLoadOperationCycle (false);
        checkOperationCycle ();
        return (DiagnosticOperationCycle) m_operationCycle;
    }
    
    @Override
    public void setOperationCycle(IDiagnosticOperationCycle operationCycle) throws TresosDBException
    {
        // Loading first makes the comparison and the unset below act on the stored value, not on a
        // field that has not been read yet.
        dbLoadOperationCycle (false);
        // Setting the same instance again, including null over null, writes nothing.
        if (m_operationCycle == operationCycle) return;
        // The cross-database check runs before the old reference is cleared, so a rejected value
        // leaves the current one intact.
        checkSetOperationCycle (operationCycle);

        // The old column value is cleared before the new one is written; this also resets the
        // written flag, so the new id is actually stored.
        if (m_operationCycle != null)
            dbUnsetOperationCycle (m_operationCycle);

        m_operationCycle = operationCycle;
        if (m_operationCycle != null) {
            dbSetOperationCycle (m_operationCycle);
        }

    }
    
    private void checkSetOperationCycle(IDiagnosticOperationCycle operationCycle) throws TresosDBException
    {
        if (operationCycle == null) return; // unsetting needs no checks
        // Rejects only when both sides are attached to different databases; if either side is
        // unattached, the check passes.
        if (dbGetTresosDB() != null && operationCycle.dbGetTresosDB() != null && dbGetTresosDB() != operationCycle.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllOperationCycle() throws TresosDBException
    {
        // Clearing goes through the setter, so the column is also set to NULL.
        setOperationCycle (null);
    }
    
    @Override
    public IDiagnosticOperationCycle getOperationCycle() throws TresosDBException
    {
        dbLoadOperationCycle (false);
        
        // A reference to an entity that is no longer persistent is dropped here, so the getter can
        // return null even after a value was set.
        checkOperationCycle ();
        
        return m_operationCycle;
    }

    @Override
    public IDiagnosticOperationCycle getValidOperationCycle() throws TresosDBException
    {
        // Unlike the plain getter, this throws when no operation cycle is set.
        if (!isOperationCycleValid()) throw newInvalidQueryException("OperationCycle");
        return getOperationCycle ();
    }
    
    @Override
    public boolean isOperationCycleValid() throws TresosDBException
    {
        dbLoadOperationCycle (false);
        checkOperationCycle ();
        return m_operationCycle != null;
    }
    
    @Override
    public boolean isOperationCycleOptional() {
        // The reference may be absent, which is why the getters can return null.
        return true;
    }
    
    private void checkOperationCycle() throws TresosDBException
    {
        // Fires when this mapping is persistent but the referenced cycle is not; clearing goes
        // through the setter, which writes NULL to the column.
        if (dbIsPersistent() && m_operationCycle != null && !m_operationCycle.dbIsPersistent())
            setOperationCycle(null);
    }
    
    private void dbSetOperationCycle (IDiagnosticOperationCycle operationCycle) throws TresosDBException {
        dbSetOperationCycle(operationCycle, DB_SAVE_BOTH);
    }
    
    /**
     * True while the operation-cycle column is known to hold this reference's id, either after a
     * write here or after dbLoadOperationCycle; it prevents a second identical write and tells the
     * unset method whether a NULL write is needed.
     */
    private boolean m_dbIsSetOperationCycle = false; // Remember if already in DB
    
    private void dbSetOperationCycle (IDiagnosticOperationCycle operationCycle, int ref) throws TresosDBException
    {
        // Nothing is written for an unsaved mapping; after its insert, dbSave writes the column
        // through dbSaveOperationCycle.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
            synchronized (accessor)
            {

                // A persistent mapping may only point at a persistent cycle, because the column
                // stores the cycle's database id; a violation throws rather than being queued.
                if (!operationCycle.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY ("DiagnosticEventToOperationCycleMapping", "operationCycle", this.getNearestIdentifiableAsPath(), "IDiagnosticOperationCycle"));
                }

            
                if (!m_dbIsSetOperationCycle) // this one is not already in the DB
                {
                    long otherId = operationCycle.dbGetId ();
        
                    PreparedStatement query = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbSetOperationCycle");
                    try
                    {
                        if (query == null)
                        {
                  // The update sets only the operation-cycle id column of this mapping's row:
                  // parameter 1 is the cycle id, parameter 2 this row's id.
                  query = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbSetOperationCycle",
                    accessor.createUpdateRow ("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticEventToOperationCycleMapping_OperationCycle_ID"}));
                        }
                        query.setLong (1, otherId);
                        query.setLong (2, m_dbId);
                        
                        dbExecuteUpdate (query);
                        
                        m_dbIsSetOperationCycle = true;
                    }
                    catch (java.sql.SQLException e)
                    {
                        // On failure the error is queued and the flag stays false, so a later save
                        // tries the write again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
                    }
                }
            }

        
        }
    }
    
    
    private void dbUnsetOperationCycle (IDiagnosticOperationCycle operationCycle) {
        // A NULL write is needed only when the row exists and the column is recorded as set.
        if (dbIsPersistent() && m_dbIsSetOperationCycle)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
            synchronized (accessor)
            {

	        // Reuses the statement of the set method, because clearing is the same update with
	        // NULL in place of the cycle id.
	        PreparedStatement query = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbSetOperationCycle");
            try
            {
                if (query == null)
                {
                  query = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbSetOperationCycle",
                  accessor.createUpdateRow ("DIA2_DiagnosticCommonElement",
                    "ID", null, new String[]{"DiagnosticEventToOperationCycleMapping_OperationCycle_ID"}));
                }
                query.setNull (1, java.sql.Types.INTEGER);
                query.setLong (2, m_dbId);
                
                dbExecuteUpdate (query);
            }
            catch (java.sql.SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
            }
            }

        }
        // Cleared in every case, so the next set on a persistent mapping always writes the column.
        m_dbIsSetOperationCycle = false;
    }
    
    protected void dbLoadOperationCycle (boolean recurse)
    {
        // Unsaved mappings keep whatever reference was set in memory.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
            PersistentEntityCache cache = accessor.getPersistentEntityCache ();
            synchronized (accessor)
            {
            // The join load runs once per cache for all mappings, keyed by this type and 131;
            // after that, only recurse forces it again.
            if (recurse || !cache.isLoaded (dbGetType(), 131))
            {
              // These names become the attribute columns read by the operation-cycle loader, so
              // each new cycle is built from the joined row without a second query.
              java.util.List<String> dbLoadAttributesOperationCycle =
                Arrays.asList(new String[]{
                "category",
                "uuid",
                "shortName",
                "automaticEnd",
                "cycleAutostart",
                "cycleStatusStorage",
                "type",
                }
                );

                PreparedStatement query = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbLoadOperationCycle");
                try
                {
                    if (query == null)
                    {
                  // Joins this table with itself on the operation-cycle id column, so each result
                  // row carries an operation cycle's attributes and, as its last column, the id of
                  // a mapping that points at it.
                  query = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbLoadOperationCycle",
                    accessor.createSelectIdsFromJoin ("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                  "DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventToOperationCycleMapping_OperationCycle_ID",
                  dbLoadAttributesOperationCycle.toArray(new String[dbLoadAttributesOperationCycle.size()])));
                    }

                    java.util.List<Pair<Long, IDiagnosticOperationCycle>> referencedIds = new ArrayList<Pair<Long, IDiagnosticOperationCycle>>();
                    // The returned set is not used here; the pairs filled into referencedIds link
                    // each referring mapping id to its cycle object.
                    DiagnosticOperationCycle.dbClassLoadDiagnosticOperationCycle(m_tresosDB, query, dbLoadAttributesOperationCycle, recurse, referencedIds);

                    // Reset first, so that if no row refers back to this mapping, its reference
                    // ends up null.
                    m_operationCycle = null;
                    
                    /* Set the association on every cached mapping referenced by the loaded rows */
                    boolean isDbClassLoadDiagnosticEventToOperationCycleMapping = false;
                    // Each pair updates the mapping it names, not only this one, which is why a
                    // single run can be marked as done for all of them; for example, pairs (7,
                    // cycle A) and (9, cycle B) set mapping 7's field to A and mapping 9's to B.
                    for (Pair<Long, IDiagnosticOperationCycle> referencedId : referencedIds) 
                    {
                      long id = referencedId.getFirst();
                      IDiagnosticEventToOperationCycleMapping other = 
                                  (IDiagnosticEventToOperationCycleMapping)cache.getEntity (dbGetType(), id);
                              // The flag limits the bulk load to one per call; an id still missing
                              // after it is not reloaded again.
                              if (other == null && !isDbClassLoadDiagnosticEventToOperationCycleMapping) {// Not cached yet?
                                dbClassLoadDiagnosticEventToOperationCycleMapping(m_tresosDB, false); // Load all mappings into the cache.
                                isDbClassLoadDiagnosticEventToOperationCycleMapping = true;
                                other = (IDiagnosticEventToOperationCycleMapping)cache.getEntity (dbGetType(), id); // Now we should find it
                              }
                              // instanceof also rejects null, so an id that is still not cached
                              // after the bulk load is ignored.
                              if (other instanceof DiagnosticEventToOperationCycleMapping) {
                                ((DiagnosticEventToOperationCycleMapping)other).m_operationCycle =  referencedId.getLast();
                                ((DiagnosticEventToOperationCycleMapping)other).m_dbIsSetOperationCycle = true; // Remember for unsetting
                              }
                    }
                    
                    
                    // Marked only after a run that did not throw; a TresosDBException leaves the
                    // mark unset, so the next getter retries.
                    cache.setLoaded(dbGetType(), 131);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage ()));
                }

            } // loaded
            } // synchronized
        }
    }
    
    protected void dbSaveOperationCycle (int ref) throws TresosDBException
    {
        // Used by dbSave after the insert; a null reference writes nothing, leaving the column as
        // inserted.
        if (dbIsPersistent() && m_operationCycle != null)
            dbSetOperationCycle (m_operationCycle, ref);
    }
    
    /**
     * In-memory diagnostic-event reference, handled like the operation cycle but with its own
     * column, its own flag and cache key 132.
     */
    private IDiagnosticEvent m_diagnosticEvent = null;
    /*
     * setter for DB purposes only
     */
    protected void setDiagnosticEvent_(IDiagnosticEvent diagnosticEvent)
    {
        setDiagnosticEvent (diagnosticEvent);
    }
    
    /*
     * getter for DB purposes only
     */
    protected DiagnosticEvent getDiagnosticEvent_()
    {
        dbLoadDiagnosticEvent (false);
        checkDiagnosticEvent ();
        return (DiagnosticEvent) m_diagnosticEvent;
    }
    
    @Override
    public void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException
    {
        // As with the operation cycle, the stored value is loaded before comparing, and the old
        // column is cleared before the new id is written.
        dbLoadDiagnosticEvent (false);
        if (m_diagnosticEvent == diagnosticEvent) return;
        checkSetDiagnosticEvent (diagnosticEvent);

        if (m_diagnosticEvent != null)
            dbUnsetDiagnosticEvent (m_diagnosticEvent);

        m_diagnosticEvent = diagnosticEvent;
        if (m_diagnosticEvent != null) {
            dbSetDiagnosticEvent (m_diagnosticEvent);
        }

    }
    
    private void checkSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException
    {
        if (diagnosticEvent == null) return; // unsetting needs no checks
        // A reference across two attached databases is refused; an unattached event passes this
        // check.
        if (dbGetTresosDB() != null && diagnosticEvent.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEvent.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    protected void unsetAllDiagnosticEvent() throws TresosDBException
    {
        setDiagnosticEvent (null);
    }
    
    @Override
    public IDiagnosticEvent getDiagnosticEvent() throws TresosDBException
    {
        dbLoadDiagnosticEvent (false);
        
        checkDiagnosticEvent ();
        
        return m_diagnosticEvent;
    }

    @Override
    public IDiagnosticEvent getValidDiagnosticEvent() throws TresosDBException
    {
        // Throws when no event is set, instead of returning null like getDiagnosticEvent.
        if (!isDiagnosticEventValid()) throw newInvalidQueryException("DiagnosticEvent");
        return getDiagnosticEvent ();
    }
    
    @Override
    public boolean isDiagnosticEventValid() throws TresosDBException
    {
        dbLoadDiagnosticEvent (false);
        checkDiagnosticEvent ();
        return m_diagnosticEvent != null;
    }
    
    @Override
    public boolean isDiagnosticEventOptional() {
        return true;
    }
    
    private void checkDiagnosticEvent() throws TresosDBException
    {
        // A persistent mapping drops a reference to an event that is not persistent, writing NULL
        // to the column through the setter.
        if (dbIsPersistent() && m_diagnosticEvent != null && !m_diagnosticEvent.dbIsPersistent())
            setDiagnosticEvent(null);
    }
    
    private void dbSetDiagnosticEvent (IDiagnosticEvent diagnosticEvent) throws TresosDBException {
        dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);
    }
    
    /**
     * True while the event column is known to hold this reference's id; it prevents a repeated
     * write and gates the NULL write in the unset method.
     */
    private boolean m_dbIsSetDiagnosticEvent = false; // Remember if already in DB
    
    private void dbSetDiagnosticEvent (IDiagnosticEvent diagnosticEvent, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
            synchronized (accessor)
            {

                // The column stores the event's database id, so a non-persistent event is refused
                // with an exception.
                if (!diagnosticEvent.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY ("DiagnosticEventToOperationCycleMapping", "diagnosticEvent", this.getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
                }

            
                if (!m_dbIsSetDiagnosticEvent) // this one is not already in the DB
                {
                    long otherId = diagnosticEvent.dbGetId ();
        
                    PreparedStatement query = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbSetDiagnosticEvent");
                    try
                    {
                        if (query == null)
                        {
                  // Updates only the event id column: parameter 1 is the event id, parameter 2
                  // this mapping's row id.
                  query = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbSetDiagnosticEvent",
                    accessor.createUpdateRow ("DIA2_DiagnosticCommonElement", "ID", null, new String[]{"DiagnosticEventToOperationCycleMapping_DiagnosticEvent_ID"}));
                        }
                        query.setLong (1, otherId);
                        query.setLong (2, m_dbId);
                        
                        dbExecuteUpdate (query);
                        
                        m_dbIsSetDiagnosticEvent = true;
                    }
                    catch (java.sql.SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
                    }
                }
            }

        
        }
    }
    
    
    private void dbUnsetDiagnosticEvent (IDiagnosticEvent diagnosticEvent) {
        if (dbIsPersistent() && m_dbIsSetDiagnosticEvent)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
            synchronized (accessor)
            {

	        // Same statement as the event set, with NULL bound as the event id.
	        PreparedStatement query = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbSetDiagnosticEvent");
            try
            {
                if (query == null)
                {
                  query = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbSetDiagnosticEvent",
                  accessor.createUpdateRow ("DIA2_DiagnosticCommonElement",
                    "ID", null, new String[]{"DiagnosticEventToOperationCycleMapping_DiagnosticEvent_ID"}));
                }
                query.setNull (1, java.sql.Types.INTEGER);
                query.setLong (2, m_dbId);
                
                dbExecuteUpdate (query);
            }
            catch (java.sql.SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage ()));
            }
            }

        }
        // Cleared in every case, so the next set on a persistent mapping writes the column again.
        m_dbIsSetDiagnosticEvent = false;
    }
    
    protected void dbLoadDiagnosticEvent (boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor ();
            PersistentEntityCache cache = accessor.getPersistentEntityCache ();
            synchronized (accessor)
            {
            // Runs once per cache under this type and key 132, independent of the operation-cycle
            // mark 131; recurse forces a rerun.
            if (recurse || !cache.isLoaded (dbGetType(), 132))
            {
              // Fourteen attribute names passed to the event loader, so each event is built from
              // the joined row without its own query.
              java.util.List<String> dbLoadAttributesDiagnosticEvent =
                Arrays.asList(new String[]{
                "category",
                "uuid",
                "shortName",
                "agingAllowed",
                "clearEventBehavior",
                "eventClearAllowed",
                "eventFailureCycleCounterThreshold",
                "eventKind",
                "prestorageFreezeFrame",
                "recoverableInSameOperationCycle",
                "prestoredFreezeframeStoredInNvm",
                "associatedEventIdentification",
                "clearEventAllowedBehavior",
                "confirmationThreshold",
                }
                );

                PreparedStatement query = accessor.getPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbLoadDiagnosticEvent");
                try
                {
                    if (query == null)
                    {
                  // Self-join on the event id column: each row holds an event's attributes and,
                  // last, the id of the mapping that references it.
                  query = accessor.createPreparedStatement ("DiagnosticEventToOperationCycleMapping_dbLoadDiagnosticEvent",
                    accessor.createSelectIdsFromJoin ("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                  "DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventToOperationCycleMapping_DiagnosticEvent_ID",
                  dbLoadAttributesDiagnosticEvent.toArray(new String[dbLoadAttributesDiagnosticEvent.size()])));
                    }

                    java.util.List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
                    DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, query, dbLoadAttributesDiagnosticEvent, recurse, referencedIds);

                    // Reset first, so this mapping ends up with no event when no row refers from
                    // it.
                    m_diagnosticEvent = null;
                    
                    /* Set the association on every cached mapping referenced by the loaded rows */
                    boolean isDbClassLoadDiagnosticEventToOperationCycleMapping = false;
                    for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds) 
                    {
                      long id = referencedId.getFirst();
                      IDiagnosticEventToOperationCycleMapping other = 
                                  (IDiagnosticEventToOperationCycleMapping)cache.getEntity (dbGetType(), id);
                              // A missing mapping triggers at most one bulk load of all mappings
                              // per call.
                              if (other == null && !isDbClassLoadDiagnosticEventToOperationCycleMapping) {// Not cached yet?
                                dbClassLoadDiagnosticEventToOperationCycleMapping(m_tresosDB, false); // Load all mappings into the cache.
                                isDbClassLoadDiagnosticEventToOperationCycleMapping = true;
                                other = (IDiagnosticEventToOperationCycleMapping)cache.getEntity (dbGetType(), id); // Now we should find it
                              }
                              if (other instanceof DiagnosticEventToOperationCycleMapping) {
                                ((DiagnosticEventToOperationCycleMapping)other).m_diagnosticEvent =  referencedId.getLast();
                                ((DiagnosticEventToOperationCycleMapping)other).m_dbIsSetDiagnosticEvent = true; // Remember for unsetting
                              }
                    }
                    
                    
                    // Set only when the load did not throw, so a queued error lets the next getter
                    // retry.
                    cache.setLoaded(dbGetType(), 132);
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage ()));
                }

            } // loaded
            } // synchronized
        }
    }
    
    protected void dbSaveDiagnosticEvent (int ref) throws TresosDBException
    {
        // Called from dbSave after the insert; with no event set, the column keeps its inserted
        // value.
        if (dbIsPersistent() && m_diagnosticEvent != null)
            dbSetDiagnosticEvent (m_diagnosticEvent, ref);
    }
    

        
    /*..............................................................*/
    
    /*
     * Model
     **/
    
    public static List<Class<? extends IEntity>> getParentTypes() 
    {
        // Lists the two parent types reported for this entity; modelGetParent below looks only at
        // the ARPackage reference.
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
    }
    

    @Override
    public IClassEntity modelGetParent ()
    {
        // The parent is the ARPackage reference; without one, the mapping has no parent.
        IClassEntity parent = ((IClassEntity) getARPackage());
        if (parent != null) return parent;
        
        return null;
    }
    
    @Override
    public boolean modelHasParent ()
    {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance ()
    {
        // Uses the protected constructor, so the new instance starts with only a random UUID.
        return new DiagnosticEventToOperationCycleMapping();
    }
    
    @Override
    public String modelGetName (IClassEntity entity)
    {
        // Returns null for every entity passed in.
        return null;
    }
    
    
    public boolean modelAcceptsChilds() {
        // Always false here, because the child name list is empty.
        return modelGetChildNames().size() > 0 ? true : false;
    }
    
    @Override
    public List<String> modelGetChildNames()
    {
        // The entity has no children: the child list methods return empty lists, and every
        // name-based child query throws.
        return Collections.emptyList();
    }
    
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }
    
    
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }
    
    
    @Override
    public void modelAddChild (String name, IClassEntity child)
    {
        switch (name)
        {
        
            default:
                // With no child names defined, every name falls into default and throws
                // CODE_INVALID_TYPE; the same holds for the child switches below.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type "+name));
        }
    }
    
    @Override
    public void modelRemoveChild (String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type "+name));
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type "+name));
        }
        
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type "+name));
        }
        
    }
    
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type "+name));
        }
        
    }
    
    
    /**
     * List of the four reference names, built on the first call to modelGetReferenceNames and
     * reused afterwards.
     */
    private static List<String> s_modelReferenceNames = null;
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown child type "+name));
        }
        
    }
    
    @Override
    public List<String> modelGetReferenceNames ()
    {
        // Built once and wrapped as unmodifiable, so callers cannot change the shared list.
        if (s_modelReferenceNames == null)
        {
            // Initialize
            List<String> modelReferenceNames = Arrays.asList("providerSoftwareCluster", "requesterSoftwareCluster", "operationCycle", "diagnosticEvent");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    public List<IClassEntity> modelGetReferences ()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // The operation-cycle and event getters may first load their association from the
        // database; unset references are left out, and the order follows modelGetReferenceNames.
        if (getProviderSoftwareCluster() != null) results.add((IClassEntity) getProviderSoftwareCluster());
        if (getRequesterSoftwareCluster() != null) results.add((IClassEntity) getRequesterSoftwareCluster());
        if (getOperationCycle() != null) results.add((IClassEntity) getOperationCycle());
        if (getDiagnosticEvent() != null) results.add((IClassEntity) getDiagnosticEvent());
        
        return results;
    }
    
    @SuppressWarnings("incomplete-switch")    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // Returns an empty list for a known but unset reference, and throws for an unknown name.
        switch (name)
        {
            case "providerSoftwareCluster":
                if (getProviderSoftwareCluster() != null) results.add((IClassEntity) getProviderSoftwareCluster());
                break;
            case "requesterSoftwareCluster":
                if (getRequesterSoftwareCluster() != null) results.add((IClassEntity) getRequesterSoftwareCluster());
                break;
            case "operationCycle":
                if (getOperationCycle() != null) results.add((IClassEntity) getOperationCycle());
                break;
            case "diagnosticEvent":
                if (getDiagnosticEvent() != null) results.add((IClassEntity) getDiagnosticEvent());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown reference type "+name));
        }
        
        return results;
    }
    
    @SuppressWarnings("incomplete-switch")  
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // None of the four references is splittable.
        switch (name)
        {
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "operationCycle":
                return false;
            case "diagnosticEvent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown reference type "+name));
        }
        
    }
    
    @SuppressWarnings("incomplete-switch")  
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All four references report true.
        switch (name)
        {
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "operationCycle":
                return true;
            case "diagnosticEvent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown reference type "+name));
        }
        
    }
    
    @SuppressWarnings("incomplete-switch")  
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        
        // None of the four references is ordered.
        switch (name)
        {
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "operationCycle":
                return false;
            case "diagnosticEvent":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown reference type "+name));
        }
        
    }
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        
        // The type check comes before the setter, so a wrong type throws CODE_INVALID_TYPE and
        // leaves the current reference unchanged; each reference holds one value, so adding
        // replaces it.
        switch (name)
        {
            case "providerSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("ref is not derived from "+ICpSoftwareCluster.class.getSimpleName()));
                setProviderSoftwareCluster((ICpSoftwareCluster)ref);
                break;
            case "requesterSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("ref is not derived from "+ICpSoftwareCluster.class.getSimpleName()));
                setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
                break;
            case "operationCycle":
                if (!(ref instanceof IDiagnosticOperationCycle))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("ref is not derived from "+IDiagnosticOperationCycle.class.getSimpleName()));
                setOperationCycle((IDiagnosticOperationCycle)ref);
                break;
            case "diagnosticEvent":
                if (!(ref instanceof IDiagnosticEvent))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("ref is not derived from "+IDiagnosticEvent.class.getSimpleName()));
                setDiagnosticEvent((IDiagnosticEvent)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown association "+name));
        }
        
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // The passed entity only has to have the right type; the reference is cleared whether or
        // not it is the one currently set.
        switch (name)
        {
            case "providerSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("ref is not derived from "+ICpSoftwareCluster.class.getSimpleName()));
                setProviderSoftwareCluster(null);
                break;
            case "requesterSoftwareCluster":
                if (!(ref instanceof ICpSoftwareCluster))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("ref is not derived from "+ICpSoftwareCluster.class.getSimpleName()));
                setRequesterSoftwareCluster(null);
                break;
            case "operationCycle":
                if (!(ref instanceof IDiagnosticOperationCycle))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("ref is not derived from "+IDiagnosticOperationCycle.class.getSimpleName()));
                setOperationCycle(null);
                break;
            case "diagnosticEvent":
                if (!(ref instanceof IDiagnosticEvent))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("ref is not derived from "+IDiagnosticEvent.class.getSimpleName()));
                setDiagnosticEvent(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown association "+name));
        }
        
    }
    
    @SuppressWarnings("incomplete-switch")  
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Each of the four references holds at most one entity.
        switch (name)
        {
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "operationCycle":
                return true;
            case "diagnosticEvent":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown association "+name));
        }
        
    }
    
    
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name)
    {
        // Both software-cluster references share one type.
        switch (name)
        {
            case "providerSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "requesterSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "operationCycle":
                return IDiagnosticOperationCycle.class;
            case "diagnosticEvent":
                return IDiagnosticEvent.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown association "+name));
        }
        
    }
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Same order as the columns read in dbLoad; built once and kept as an unmodifiable shared
        // list.
        if (s_modelAttributeNames == null)
        {
            // Initialize
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @SuppressWarnings("incomplete-switch")  
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        
        // An invalid attribute yields an empty list, and a valid one yields a single element.
        switch (name)
        {
            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute "+name));
        }
        
        return results;
    }
    
    public List<Object> modelGetAttributes ()
    {
        List<Object> results = new LinkedList<Object>();
        
        // Values only, in the order category, uuid, shortName, with invalid ones left out, so a
        // position in the list does not identify the attribute.
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                // The value is cast to String, so any other type throws ClassCastException before
                // anything changes.
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute "+name));
        }
        
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the named attribute is marked invalid, which dbSave then
        // writes as SQL NULL.
        switch (name)
        {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute "+name));
        }
        
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All three attributes hold a single value.
        switch (name)
        {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute "+name));
        }
        
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        // All three attributes are strings.
        switch (name)
        {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ("Unknown attribute "+name));
        }
        
    }
    
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity: it runs the superclass checks, then the
        // mapping-specific ones. A null verifier adds MISSING_VERIFIER and any other verifier adds
        // INCOMPATIBLE_VERIFIER; both are dropped when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticEventToOperationCycleMapping(this, status);
        }
        else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToOperationCycleMapping"));
        }
        else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToOperationCycleMapping"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type together with the literal entity
        // name, not the runtime class name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEventToOperationCycleMapping");
    }
    
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Returns the single definition for attributeName under the same model type and entity
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEventToOperationCycleMapping", attributeName);
    }
        
}
