/*
 * Stores one diagnostic communication-control service instance as a row of the shared
 * DIA2_DiagnosticCommonElement table, marked by a discriminator value, and presents it both as a
 * persistent entity and as a generic class-model node. The static dbClassLoad methods run a
 * select, turn each row into an object through the entity cache or reflective construction, and
 * may then load references. dbLoad fills attributes from a row while m_dbLoop is set, so the
 * setters do not write back. Each setter writes the row at once through dbSave, which inserts or
 * updates inside a transaction that it opens only when none is active. The comControlClass
 * reference is a foreign-key column that is loaded for all cached instances in one query and
 * tracked by m_dbIsSetComControlClass, and the model* methods give a name-based view of attributes
 * and references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Combines two roles: the db* methods map the object to its table row and reference columns, and
 * the model* methods serve the generic class model by attribute and reference name.
 */
public class DiagnosticComControl
    extends AbstractDiagnosticServiceInstance
    implements 
        IPersistentEntity,
        IIdentifiableClassEntity,
        IDiagnosticComControl,
        IConstants,
        IModelElementNames 
                         
{         
    /**
     * Validity bits for attributes declared in this class; only bit 0x01 is used, and it marks
     * customSubFunctionNumber as set. Validity of category, uuid and shortName is handled by the
     * inherited setters and is not stored in this mask.
     */
    private long m_validMask = 0L;
    
    /**
     * Used by newInstance for class-model handling; the object gets a fresh random UUID but no
     * short name and no database binding, so dbSave() does nothing until dbSave(tresosDB) binds
     * it.
     */
    protected DiagnosticComControl()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name before anything is stored; the random UUID is assigned after the
     * name, and neither setter writes to a database because no TresosDB is bound yet.
     */
    public DiagnosticComControl(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than the implementation class, so callers compare
        // against IDiagnosticComControl.
        return IDiagnosticComControl.class;
    }
       
    /**
     * Discriminator written into DiagnosticCommonElement_Type on every insert and update, and
     * compared in dbLoad to reject rows that belong to other element types in the shared table.
     */
    public static final String DB_DISCRIMINATOR_VALUE =
        TresosDBFactory.getInstance().getType(DiagnosticComControl.class);
               
    /**
     * Raw value of the optional sub-function number; it keeps its last value, or 0 when never set,
     * even while the validity bit in m_validMask is cleared.
     */
    protected long m_customSubFunctionNumber;
    
    /**
     * @param tresosDB TresosDB
     * @param id id in database
     * @deprecated Use DiagnosticComControl.dbClassLoadDiagnosticComControl() instead
     */
    @Deprecated
    public DiagnosticComControl(TresosDB tresosDB, 
                                long id)
    {
        // dbClassLoadCreateClassDiagnosticComControl finds this (TresosDB, long) signature by
        // reflection when no attribute list is given, so removing it breaks loading; the object
        // runs its own single-row query through dbLoad().
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * @param tresosDB TresosDB
     * @param id id in database
     * @param result result of query
     * @param attributes list of attributes in the result
     * @deprecated Use DiagnosticComControl.dbClassLoadDiagnosticComControl() instead
     */
    @Deprecated
    public DiagnosticComControl(TresosDB tresosDB, 
                                long id,
                                ResultSet result,
                                List<String> attributes)
    {
        // Chosen by reflection when the caller passes an attribute list; it reads the row the
        // ResultSet currently points at and does not advance or close it, so the attribute list
        // must match the column order after ID and type.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Rebinding to the same TresosDB returns at once; any other value, including null, is handed
     * to the inherited implementation.
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {        
        if(m_tresosDB == tresosDB) return;
        
        super.dbSetTresosDB(tresosDB);        
    }
    
    /**
     * Load all instance of IDiagnosticComControl
     * @param tresosDB TresosDB
     * @param recurse if true childrens are loaded
     * @return loaded objects
     */
    public static LinkedHashSet<IDiagnosticComControl> dbClassLoadDiagnosticComControl(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every DiagnosticComControl row; with recurse set, each loaded object also loads
        // its package, access-permission and com-control-class references afterwards.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // check if statement already exists
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticComControl_selectIds");
        // The select is built once and then reused by its name through the accessor, so later
        // calls skip building the SQL again.
        if(selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("DiagnosticComControl_selectIds", 
                                                          accessor.createSelectIds("DIA2_DiagnosticCommonElement", 
                                                                                   "ID", 
                                                                                   "DiagnosticCommonElement_Type",
                                                                                   null));
        }               
        
        // Passing null attributes makes each new object run its own dbLoad query through the
        // two-argument constructor, because the id select supplies only ID and type columns.
        return dbClassLoadDiagnosticComControl(tresosDB, selectIds, null, recurse);
    }
    
    /**
    * Load IDiagnosticComControl
    * @param tresosDB TresosDB
    * @param id id of IDiagnosticComControl in database
    * @param recurse if true childrens are loaded
    * @return loaded object
    */    
    public static IDiagnosticComControl dbClassLoadDiagnosticComControl(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // Returns the single entity with the given id, or null when the row is missing, has a
        // different type, or the query fails; failures are queued on the TresosDB and not thrown.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Unlike the other loaders, this one builds the statement on each call under the same
        // name; the id is then bound as the only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticComControl_selectClassById",       	 
						 accessor.createSelectRowById("DIA2_DiagnosticCommonElement", 
						 "ID", 
						 "DiagnosticCommonElement_Type",
						 null));
        
        try
        {
            // A bind failure is queued as FAILED_SELECT and ends the call with null before any
            // query runs.
            selectClassById.setLong(1, id);
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
                
    	LinkedHashSet<IDiagnosticComControl> loadedClasses = 
            dbClassLoadDiagnosticComControl(tresosDB, selectClassById, null, recurse);
        
        // The set keeps row order, so with more than one match the first row returned by the query
        // is the one handed back.
        return loadedClasses != null && loadedClasses.size() > 0 
            ? loadedClasses.iterator().next() : null;
    }    

    /**
     * Convenience form that does not collect referring ids.
     */
    public static LinkedHashSet<IDiagnosticComControl> dbClassLoadDiagnosticComControl(TresosDB tresosDB,
                                                                                            PreparedStatement statement, 
                                                                                            List<String> attributes,
                                                                                            boolean recurse)
    {
        return dbClassLoadDiagnosticComControl(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Runs the given statement and returns objects in row order; rows of unknown or unrelated
     * types are skipped, and cached objects are reused, so one id always maps to the same
     * instance. Errors never propagate as exceptions: they are queued and the objects gathered so
     * far are returned.
     */
    public static LinkedHashSet<IDiagnosticComControl> dbClassLoadDiagnosticComControl(TresosDB tresosDB,
                                                                                            PreparedStatement statement, 
                                                                                            List<String> attributes,
                                                                                            boolean recurse,
                                                                                            List<Pair<Long, IDiagnosticComControl>> referingIds)
    {
        LinkedHashSet<IDiagnosticComControl> classes = new LinkedHashSet<>();
        
        try
        {
            // lock is needed for transactions
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {		
                ResultSet result = null;
                
                try
                {
                    // A failed execution ends the call with an empty set after queueing
                    // FAILED_SELECT.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                // The accessor may return no result set, which also yields an empty set.
                if(result == null) return classes;
                
                // create objects
                int columns = referingIds != null ?
                              result.getMetaData().getColumnCount() : -1;
                // When referingIds is supplied, the last column of the row is read as the id of
                // the entity that refers to the loaded object; for example, a three-column join
                // pairs each loaded object with the value in column 3. With no list, the column
                // count is never used.
                while(result.next())
                {
                    IDiagnosticComControl o = dbClassLoadCreateClassDiagnosticComControl(tresosDB, result, attributes);
                    // A null from the factory step means the row's discriminator did not resolve
                    // to an IDiagnosticComControl type, so the row is left out.
                    if(o == null) continue;
                    
                    classes.add(o);
                    // Pairs are added for every accepted row, so one object can appear in several
                    // pairs when more than one referrer points to it.
                    if(referingIds != null)
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                }               
                // Closed here because the loader runs the query itself; an SQLException thrown
                // before this point skips the close and jumps to the outer handler.
                result.close();
            }
                        
            // recurse is done outside of synchronized() of accessor,
            // because db access can interfere with other objects
            if(recurse)
                for(IDiagnosticComControl o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
        
        }
        catch (SQLException e)
        {
            // An SQLException while reading rows still returns the objects created before the
            // failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }    
        
        return classes;
    }

    /**
     * Same as the set-returning loader but keyed by short name; convenience form without referring
     * ids.
     */
    public static LinkedHashMap<String, IDiagnosticComControl> dbClassLoadIdentifiableDiagnosticComControl(TresosDB tresosDB,
                                                                                            PreparedStatement statement, 
                                                                                            List<String> attributes,
                                                                                            boolean recurse)
    {
        return dbClassLoadIdentifiableDiagnosticComControl(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashMap<String, IDiagnosticComControl> dbClassLoadIdentifiableDiagnosticComControl(TresosDB tresosDB,
                                                                                            PreparedStatement statement, 
                                                                                            List<String> attributes,
                                                                                            boolean recurse,
                                                                                            List<Pair<Long, IDiagnosticComControl>> referingIds)
    {
        // LinkedHashMap keeps the order of first insertion for each short name.
        LinkedHashMap<String, IDiagnosticComControl> classes = new LinkedHashMap<>();
        
        try
        {
            // lock is needed for transactions
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor)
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
                
                if(result == null) return classes;
                
                // create objects
                int columns = referingIds != null ?
                            result.getMetaData().getColumnCount() : -1;
                while(result.next())
                {
                    IDiagnosticComControl o = dbClassLoadCreateClassDiagnosticComControl(tresosDB, result, attributes);
                    if(o == null) continue;
                    
                    // Two rows with the same short name keep a single entry: the later object
                    // replaces the earlier value while the key keeps its first position.
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
                        
            // recurse is done outside of synchronized() of accessor,
            // because db access can interfere with other objects
            if(recurse)
                for(IDiagnosticComControl o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
                
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Turns the current row into an object: resolves the class from the discriminator, reuses a
     * cached instance when present, and otherwise constructs one by reflection and caches it.
     */
    private static IDiagnosticComControl dbClassLoadCreateClassDiagnosticComControl(TresosDB tresosDB, ResultSet result, 
                                                                                    		   List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Every select used with this method must put the row id in column 1 and the
            // discriminator in column 2.
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            
            // The factory can map the discriminator to a subclass; any class that implements
            // IDiagnosticComControl is accepted, and anything else ends with null.
            if(type == null || !IDiagnosticComControl.class.isAssignableFrom(type))
                return null; // type not known or no IDiagnosticComControl
                
            // The cache key uses the common base class, so all elements in the shared table share
            // one id space, and an id already cached under another element type comes back as that
            // object.
            IDiagnosticComControl o = (IDiagnosticComControl) 
                accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if(o == null)
            {
                // not found in cache -> create new object
                try
                {
                    // With no attribute list the object queries its own row; with a list it reads
                    // the columns of the current row, which avoids one query per row.
                    if(attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, 
                        long.class);
                        o = (IDiagnosticComControl) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, 
                        long.class, ResultSet.class, List.class);
                        o = (IDiagnosticComControl) c.newInstance(tresosDB, id, result, attributes);
                    }  
                    
                    // Caching straight after construction means later rows or reference loads with
                    // the same id receive this same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch(Exception e)
                {
                    // Any reflection failure, such as a missing constructor or one that throws,
                    // becomes an unchecked IllegalStateException and leaves the loop of the
                    // caller.
                    throw new IllegalStateException("Cannot access class " 
                        + type.getName() + ": " + e.getMessage(), e);
                }
            }
            
            return o;            
        }
        catch (SQLException e)
        {
            // A column read failure is queued, and the null return makes the caller skip this row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads all attributes with a dedicated single-row query for the current id.
     */
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }  
    
    /**
     * Fills the attributes from a row and returns true on success; when result or attributes is
     * null, it queries the row itself first. It returns false when the row is absent, of another
     * type or unreadable, with the reason queued on the TresosDB.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both the id and the TresosDB must already be set, which the deprecated constructors do
        // before calling here.
        if(m_dbId < 0)
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        
        // lock is needed for transactions
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor)
        {		
            // check if we need to query all attributes ...
            boolean ownQuery = false;
            // Missing either argument triggers the own query; both the result and the attribute
            // list are then replaced.
            if(result == null || attributes == null) 
            {
                ownQuery = true;
                
                // get the sql statement
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticComControl_selectClassSingleAttributes");
                // The column order is fixed by this array and matches the insert and update
                // statements, so the index arithmetic below finds each column.
                String[] attrs = new String[] { "category","uuid","shortName","customSubFunctionNumber" };
                
                try
                {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("DiagnosticComControl_selectClassSingleAttributes",
                        accessor.createSelectRowById("DIA2_DiagnosticCommonElement", 
                        "ID",
                        "DiagnosticCommonElement_Type",
                        attrs));
                    
                    attributes = Arrays.asList(attrs);
                    // Binds the only parameter, the row id.
                    stmnt.setLong(1, m_dbId); // where ID = ?
                    
                    result = accessor.executeQuery(stmnt);
                    // Advancing the cursor here is needed because a caller-supplied result is
                    // expected to be positioned already, and the code below reads the current row
                    // in both cases.
                    if(result == null || !result.next())
                        // statement does not return any data
                        return false;
                }
                catch(SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }                
            }           
    
            // check if element is of correct type
            try
            {
                // Column 2 holds the type; an exact match to this class's discriminator is
                // required, so a row stored for any other type is refused with INVALID_TYPE.
                String discriminator = result.getString(2);
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
                
            try
            {
                // Each setter below calls dbSave(), which returns at once while this flag is set,
                // so loading does not write the same values back to the row.
                m_dbLoop = true; // do not call setter functions --> dbSave()
                int idx;
                    
                
                // Attribute positions are 0-based while JDBC columns start at 1 and the first two
                // columns are ID and type, hence +3: "category" at position 0 reads column 3, and
                // "customSubFunctionNumber" at position 3 reads column 6.
                idx = attributes.indexOf("category") + 3; // + ID + TYPE in result
                // The column's reported SQL type decides between the setter and the invalidator,
                // so a NULL column leaves the attribute unset rather than empty.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                  setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3; // + ID + TYPE in result
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                  setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3; // + ID + TYPE in result
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                  setShortNameInvalid();
                idx = attributes.indexOf("customSubFunctionNumber") + 3; // + ID + TYPE in result
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCustomSubFunctionNumber(result.getLong(idx));
                else
                  setCustomSubFunctionNumberInvalid();
                    
    
                // Only a result set opened by this method is closed; a caller's result set remains
                // the caller's to manage.
                if(ownQuery) result.close();
            }
            catch(SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Cleared in finally so that a read failure does not leave the object ignoring
                // every later setter write.
                m_dbLoop = false;
            }
                
            // Discards m_customAttributes after a successful load.
            m_customAttributes = null;
            return true;
        }
    }    
  	
    /**
     * Called by the loaders when recurse is true; each reference is loaded non-recursively, and
     * each step can return early when its reference was already loaded for this type.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
        dbLoadComControlClass(false);
    }
       
    /**
     * Does nothing for objects not yet bound to a database or without a row, so setters on new
     * objects only change memory until an explicit dbSave(tresosDB).
     */
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0) return;
        
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Saves the row and, when it is newly inserted, its references too.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * refs must have bit 1 or bit 2 set. refs == DB_SAVE_ASSOCIATIONS only writes the references and requires an
     * existing row. Any other value inserts or updates the row, and on insert the references are
     * also written when bit 2 is set. For example, refs 3 on a new object inserts the row and then
     * the references; refs 1 inserts the row only.
     */
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
    {
        // Set while dbLoad copies row values into the setters; returning here prevents each setter
        // from writing the row back.
        if (m_dbLoop) return;
        // An object that already has a row in one TresosDB cannot be saved into a different one.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // At least one of the save bits must be present; refs 0 is refused before any database
        // access.
        if((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // Passing the database explicitly to an object that already has a row is a no-op unless
        // only the associations are requested; attribute updates therefore go through dbSave() or
        // dbSave(null, refs).
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return; // already saved
        
        // A null argument means save to the bound database; a non-null one binds the object to it.
        if(tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        
        // A parent package must live in the same TresosDB; an object with no parent skips this
        // check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if(parentEntity != null 
            && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        // lock is needed for transactions
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether the caller already opened a transaction, so this method begins, commits
        // and rolls back only its own.
        boolean hasTransaction = accessor.hasTransaction();
        
        try
        {
            // Nested calls join the outer transaction, so its owner decides about commit.
            if(!hasTransaction)
                accessor.beginTransaction();
            
            // Association-only saves write the reference columns and never touch the attribute
            // columns.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                // The reference columns belong to an existing row, so an object without an id
                // cannot have them saved.
                if(m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                else
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    dbSaveComControlClass(DB_SAVE_ASSOCIATIONS);
                }
            }
            else if(m_dbId < 0)
            {
                // object does not exist in the database yet
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticComControl_insertSingleAttributes");
                // Insert path: bind discriminator and attributes, insert, fetch the generated id,
                // then write custom attributes, the cache entry and optionally references.
                try
                {
                    // The insert statement is built once and reused by name, like the other
                    // statements in this class.
                    if(insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticComControl_insertSingleAttributes", 
                        accessor.createInsertRow("DIA2_DiagnosticCommonElement",
                        "DiagnosticCommonElement_Type",
                        new String[] { "category","uuid","shortName","customSubFunctionNumber" }));
                
                    // set the discriminator and the single attributes
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // Parameter 1 holds the discriminator and parameters 2 to 5 follow the
                    // attribute order of dbLoad; any invalid attribute is written as SQL NULL of a
                    // matching type.
                    if(isCategoryValid())
                      insertSingleAttributes.setString(2, getCategory());
                    else
                      insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if(isUuidValid())
                      insertSingleAttributes.setString(3, getUuid());
                    else
                      insertSingleAttributes.setNull(3, Types.VARCHAR);
                    if(isShortNameValid())
                      insertSingleAttributes.setString(4, getShortName());
                    else
                      insertSingleAttributes.setNull(4, Types.VARCHAR);
                    if(isCustomSubFunctionNumberValid())
                      insertSingleAttributes.setLong(5, getCustomSubFunctionNumber());
                    else
                      insertSingleAttributes.setNull(5, Types.INTEGER);
                    
                    // execute the update statement
                    if(accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        // Anything other than exactly one inserted row is queued as an error;
                        // returning here skips the commit, so the finally block rolls back a
                        // transaction opened by this call.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE
                            ("Failed to add " + getClass().getSimpleName() + 
                            " to database"));
                        return;
                    }
                    
                    // query and set the object id
                    m_dbId = accessor.queryId();
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                    
                // Custom attributes are saved only after the id is known, and the object is cached
                // under that id before references are written.
                dbSaveCustomAttributes();
                    
                // add to cache
                accessor.getPersistentEntityCache().addEntity(this);
                
                // The association bit decides whether references set before persistence are
                // written now; with refs equal to the row bit alone, they stay unsaved.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    dbSaveComControlClass(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // object does exist in the database
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticComControl_updateSingleAttributes");
                // Update path: same bindings as the insert plus the id as the WHERE parameter;
                // references are not rewritten here.
                try
                {
                    // Built once and reused by name.
                    if(updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement(
                        "DiagnosticComControl_updateSingleAttributes", 
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", 
                        "ID", 
                        "DiagnosticCommonElement_Type",
                        new String[] { "category","uuid","shortName","customSubFunctionNumber" }));
                        
                    // The discriminator is rewritten on each update, so the row's type always
                    // matches this class after a save.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isCategoryValid())
                      updateSingleAttributes.setString(2, getCategory());
                    else
                      updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if(isUuidValid())
                      updateSingleAttributes.setString(3, getUuid());
                    else
                      updateSingleAttributes.setNull(3, Types.VARCHAR);
                    if(isShortNameValid())
                      updateSingleAttributes.setString(4, getShortName());
                    else
                      updateSingleAttributes.setNull(4, Types.VARCHAR);
                    if(isCustomSubFunctionNumberValid())
                      updateSingleAttributes.setLong(5, getCustomSubFunctionNumber());
                    else
                      updateSingleAttributes.setNull(5, Types.INTEGER);
                    // Parameter 6 is the WHERE id, placed after the five SET values.
                    updateSingleAttributes.setLong(6, m_dbId); // where ID = ?

                    // execute the update statement
                    if(accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        // An update count other than one, such as 0 when the row was deleted
                        // elsewhere, is queued and the call returns without commit, so a
                        // transaction begun here is rolled back.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE
                            ("Failed to update row " + Long.toString(m_dbId)
                            + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                    
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            // Reached only when no branch returned early, so only fully successful saves commit a
            // transaction opened here.
            if(!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            // SQL failures are queued as FAILED_UPDATE rather than thrown.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back only a transaction this call began and did not commit, which covers every
            // early return and exception above.
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }  
    
    /**
     * Removes the row and detaches the object: clears references, deletes custom attributes and
     * the row, drops the cache entry, then resets the database binding.
     */
    public void dbDelete() throws TresosDBException
    { 
    	// Deleting an object without a row does nothing.
    	if(!dbIsPersistent()) return;
    	
    	// References are cleared while the row still exists so their columns are set back to NULL;
    	// clearing the package reference can delete this entity itself, which the next check
    	// handles.
    	unsetAllAccessPermission();
    	unsetAllComControlClass();
    	unsetAllARPackage();
    	// Unsetting the parent may already have deleted this entity.
    	if(!dbIsPersistent()) return;

        // Custom attributes go first, before the row they belong to.
        dbDeleteCustomAttributes();
    	
    	// lock is needed for transactions
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction ownership rule as in dbSave: begin, commit and roll back only when no
        // transaction was active.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
        	try
        	{
                if(!hasTransaction)
                    accessor.beginTransaction();

                try
                {
                    // Delete statement built once and reused by name.
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticComControl_removeSingleAttributes");
                    if(removeSingleAttributes == null)
                        removeSingleAttributes = accessor.createPreparedStatement(
                        "DiagnosticComControl_removeSingleAttributes",
                        accessor.deleteRowById("DIA2_DiagnosticCommonElement",
                        "ID"));
                    
                    removeSingleAttributes.setLong(1, m_dbId);
                    // The affected row count is not checked; a missing row ends the delete
                    // normally.
                    accessor.executeUpdate(removeSingleAttributes);
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
	        	
                // Commits only when this call opened the transaction; a queued delete error does
                // not prevent the commit.
                if(!hasTransaction)
                    accessor.commitTransaction();
        	}
        	catch(SQLException e)
        	{
        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	}
        }
        finally
        {
            // Rolls back a transaction begun here that is still open after an SQLException.
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        } 
        
        // The cache entry is removed and the binding reset even when the delete failed and only an
        // error was queued.
        accessor.getPersistentEntityCache().removeEntity(this);      
        // With the TresosDB null and the id -1, dbSave() returns at its first check, so later
        // setter calls only change memory.
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory instance, whatever database the object is bound to.
        return TresosDBFactory.getInstance();
    }         
    
           
    /**
     * In-memory side of the foreign-key column DiagnosticComControl_ComControlClass_ID; null means
     * no reference, and the value is filled lazily by dbLoadComControlClass.
     */
    private IDiagnosticComControlClass m_comControlClass = null; 

   /**
    * Marks the value valid with bit 0x01 and then saves the whole row, so a persistent object's
    * row is updated immediately.
    */
   public synchronized void setCustomSubFunctionNumber(long customSubFunctionNumber) throws TresosDBException
   {           
       m_customSubFunctionNumber = customSubFunctionNumber;
       m_validMask |= 0x01L;
       dbSave();
   }   
       
   /**
    * Returns the stored number even while it is invalid, in which case it is 0 or the last value
    * before invalidation.
    */
   public synchronized long getCustomSubFunctionNumber() 
   {
       return m_customSubFunctionNumber;
   }
   
   /**
    * Strict variant: throws instead of returning a value that was never set or has been
    * invalidated.
    */
   public synchronized long getValidCustomSubFunctionNumber() throws TresosDBException
   {
       if(!isCustomSubFunctionNumberValid())
           throw newInvalidQueryException("CustomSubFunctionNumber");
       
       return getCustomSubFunctionNumber();
   }
   
    /**
    * isSet = true -> id is valid
    * isSet = false -> id is not valid
    * @return has value
    */
    public synchronized boolean isCustomSubFunctionNumberValid()
    {
        // Only bit 0x01 is tested, so other bits in the mask have no effect on this answer.
        return (m_validMask & 0x01L) == 0x01L;
    }

    /**
    * @return is optional
    */
    public synchronized boolean isCustomSubFunctionNumberOptional()
    {
        // Always optional; the insert and update statements write NULL when it is unset.
        return true;
    }

   /**
    * Invalidates custom sub function number.<br> 
    * The value is then <i>unset</i>.
    */
   public synchronized void setCustomSubFunctionNumberInvalid() throws TresosDBException
   {
       // Clears only bit 0x01 while keeping the stored number, then saves so the column becomes
       // NULL in the row.
       m_validMask &= 0xFFFFFFFFFFFFFFFEL;
       dbSave();
   }
        
    protected void setComControlClass_(IDiagnosticComControlClass comControlClass)
    {
        // Protected alias for the public setter.
        setComControlClass(comControlClass);
    }
    
    /**
     * Same as getComControlClass but cast to the concrete class; a reference of another
     * implementation type would fail the cast.
     */
    protected DiagnosticComControlClass getComControlClass_()
    {        
        dbLoadComControlClass(false);
        checkComControlClass();
        return (DiagnosticComControlClass) m_comControlClass;
    }

    
    /**
     * Sets the reference to a <code>IDiagnosticComControlClass</code>.
     * 
     * @param comControlClass a <code>IDiagnosticComControlClass</code> object
    */
    public void setComControlClass(IDiagnosticComControlClass comControlClass) throws TresosDBException
    {
    	// Loads the reference first so the comparison below and the unset of the old value work on
    	// the state stored in the database, not on an unloaded null.
    	dbLoadComControlClass(false); // make sure that unset deleted the referenced object      
        // Setting the current reference again does nothing and writes nothing.
        if(m_comControlClass == comControlClass) return;
        // A reference from a different TresosDB is refused before any state changes.
        checkSetComControlClass(comControlClass);
        
        // Clearing the old column first also clears m_dbIsSetComControlClass; without that,
        // dbSetComControlClass would skip writing the new id.
        if(m_comControlClass != null)
            dbUnsetComControlClass(m_comControlClass);
      
        // The field changes even when the object has no row, so the reference is written later by
        // dbSaveComControlClass on insert.
        m_comControlClass = comControlClass;
        
        // Writes the new id only for persistent objects, and throws when the referenced object has
        // no row yet.
        if(m_comControlClass != null)
            dbSetComControlClass(m_comControlClass);
    }
    
    private void checkSetComControlClass(IDiagnosticComControlClass comControlClass) throws TresosDBException
    {
        // Null always passes, because clearing a reference needs no database check.
        if(comControlClass == null) return;
        
        // A mismatch counts only when both sides are bound; an unbound object on either side may
        // be linked.
        if(dbGetTresosDB() != null
            && comControlClass.dbGetTresosDB() != null
            && dbGetTresosDB() != comControlClass.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
    * Removes all <code>ComControlClass</code> references. 
    */
    protected void unsetAllComControlClass() throws TresosDBException
    {
        // The reference is single-valued, so setting null removes it and writes NULL to the
        // column.
        setComControlClass(null);
    }
      
    /**
     * Gets the reference to the <code>IDiagnosticComControlClass</code> object. 
     * @return a <code>IDiagnosticComControlClass</code> object or <code>null</code>
    */
    public IDiagnosticComControlClass getComControlClass() throws TresosDBException
    {
        // Loading and the check run on every read, so a reference whose target lost its row is
        // cleared before it is returned.
        dbLoadComControlClass(false); // make sure that unset deleted the referenced object  
        checkComControlClass();    
        return m_comControlClass;
    }
  
    /**
     * Gets the reference to the <code>IDiagnosticComControlClass</code> object. If the reference 
     * is not set, an exception is thrown. 
     * @return a <code>IDiagnosticComControlClass</code> object
    */
    public IDiagnosticComControlClass getValidComControlClass() throws TresosDBException
    {
        // Throws when no reference is set, including one just cleared because its target was
        // deleted.
        if(!isComControlClassValid())
        {
            throw newInvalidQueryException("ComControlClass");
        }
        // Repeats the load and check, which cost little once the loaded flag is set.
        return getComControlClass();
    }
      
    /**
     * Returns true if the reference to the <code>IDiagnosticComControlClass</code> object is set,
     * otherwise false is returned. 
    */
    public boolean isComControlClassValid() throws TresosDBException
    {
        // Runs the same loading and clearing as the getter, so asking for validity can also update
        // the stored column.
        dbLoadComControlClass(false); // make sure that unset deleted the referenced object   
        checkComControlClass();    
        return m_comControlClass != null;
    }
  
    /**
     * Returns true if the reference to the <code>IDiagnosticComControlClass</code> object is optional,
     * otherwise false is returned. 
    */
    public boolean isComControlClassOptional()
    {
        // Always optional, so a null reference is a legal state.
        return true;
    }
   
    private void checkComControlClass() throws TresosDBException
    {
        // When this object has a row but the referenced one no longer does, the reference is
        // cleared through the setter, which also writes NULL to the column.
        if(dbIsPersistent() && m_comControlClass != null 
            && !m_comControlClass.dbIsPersistent())
        {
            setComControlClass(null);
        }
    }
      
    /**
     * Writes the reference with both save bits.
     */
    private void dbSetComControlClass(IDiagnosticComControlClass comControlClass) throws TresosDBException
    {
        dbSetComControlClass(comControlClass, 
                                     DB_SAVE_BOTH);
    }
        
    /**
     * True once the column holds the current reference id, either written here or read by
     * dbLoadComControlClass; it prevents writing the same id twice and is cleared by
     * dbUnsetComControlClass.
     */
    private boolean m_dbIsSetComControlClass = false;  
    
    /**
     * Writes the referenced id into this row's foreign-key column; objects without a row return
     * without writing.
     */
    private void dbSetComControlClass(IDiagnosticComControlClass comControlClass, int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();                
            synchronized(accessor)
            {	
                // A column can hold only an existing row id, so a referenced object that was never
                // saved is refused with the path of this element in the message.
                if(!comControlClass.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DiagnosticComControl", // clsType
                            "comControlClass", // attrName
                            getNearestIdentifiableAsPath(), // atPath
                            "IDiagnosticComControlClass")); // entityName
                }   
                
                // Skipped when the column already holds the reference, for example after loading
                // or a previous write.
                if(!m_dbIsSetComControlClass)
                {
                    long otherId = comControlClass.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControl_dbSetComControlClass");
                    try
                    {
                        if (query == null)
                        {
                            // does not exist yet
                            query =
                                accessor.createPreparedStatement("DiagnosticComControl_dbSetComControlClass", 
                                                                  accessor.createUpdateRow("DIA2_DiagnosticCommonElement", 
                                                                                            "ID", 
                                                                                            null, 
                                                                                            new String[] {"DiagnosticComControl_ComControlClass_ID"}));
                        }

                        // The new id is parameter 1 and this row's id is parameter 2, the WHERE
                        // parameter.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update ran, so a failed write leaves the flag false
                        // and a later save tries again.
                        m_dbIsSetComControlClass = true;
                    }
                    catch(SQLException e)
                    {
                        // Write failures are queued, not thrown, and leave the in-memory reference
                        // unchanged.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Writes NULL into the foreign-key column when a value was written before; the referenced
     * object passed in is not used.
     */
    private void dbUnsetComControlClass(IDiagnosticComControlClass comControlClass)
    {
        if(dbIsPersistent())
        {                
            // When the column was never written there is nothing to clear in the database.
            if(m_dbIsSetComControlClass)
            {    
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor)
                {	
                    // Reuses the statement of dbSetComControlClass, since clearing is the same
                    // update with a NULL value.
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControl_dbSetComControlClass");
                    try
                    {
                        if(query == null)
                            query = accessor.createPreparedStatement("DiagnosticComControl_dbSetComControlClass",
                                                                      accessor.createUpdateRow("DIA2_DiagnosticCommonElement", 
                                                                                                "ID", 
                                                                                                null, 
                                                                                                new String[] { "DiagnosticComControl_ComControlClass_ID" }));

                        // NULL is bound as INTEGER, the type of the id column.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    }
                    catch(SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        
        // Cleared in every case, also for objects without a row, so the next set always writes its
        // id.
        m_dbIsSetComControlClass = false;
    }
        
    /**
     * Loads the comControlClass reference for every DiagnosticComControl in one join query and
     * marks this type as loaded in the entity cache; with recurse false, later calls return at
     * once.
     */
    protected void dbLoadComControlClass(boolean recurse)
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Checks the loaded flag for this reference, kept in the cache under this type and
                // the same key that setLoaded uses below; recurse forces a reload.
                if(!recurse && cache.isLoaded(dbGetType(), 
                                               54))
                    return;

                // Columns read for each referenced DiagnosticComControlClass; the same list builds
                // the join and is passed to its loader so that loader can read the columns by
                // position.
                List<String> dbLoadAttributesComControlClass = 
                    Arrays.asList(new String[] { "accessPermissionValidity","category","uuid","shortName", });
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControl_dbLoadComControlClass");
                try
                {
                    if(query == null)
                        query = accessor.createPreparedStatement("DiagnosticComControl_dbLoadComControlClass", 
                                                                  accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", 
                                                                                                    "ID", 
                                                                                                    "DiagnosticCommonElement_Type", 
                                                                                                    "DIA2_DiagnosticCommonElement", 
                                                                                                    "ID", 
                                                                                                    "DiagnosticComControl_ComControlClass_ID", 
                                                                                                    dbLoadAttributesComControlClass.toArray(
                                                                                                        new String[dbLoadAttributesComControlClass.size()])));
        
                    // The join yields each referenced DiagnosticComControlClass with the id of the
                    // DiagnosticComControl row that points at it.
                    List<Pair<Long, IDiagnosticComControlClass>> referencedIds = new ArrayList<>();
                    
                    // Loading through the other class's loader reuses cached instances, so
                    // references point at the same objects the rest of the model holds.
                    DiagnosticComControlClass.dbClassLoadDiagnosticComControlClass(m_tresosDB, query, dbLoadAttributesComControlClass, recurse, referencedIds);
                    
                    // Cleared first so that this object ends up null when no row of the join
                    // refers to it, for example after its reference was removed elsewhere.
                    m_comControlClass = null;
                    // Guards the fallback below, so all DiagnosticComControl rows are loaded at
                    // most once per call, however many referrers are missing from the cache.
                    boolean isDbClassLoadDiagnosticComControl = false;
                    for(Pair<Long, IDiagnosticComControlClass> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst().longValue();
                        IDiagnosticComControl other = (IDiagnosticComControl) 
                                cache.getEntity(dbGetType(), id);
                        // When a referrer is not cached yet, loading every instance brings it in,
                        // so its reference can still be set.
                        if(other == null && !isDbClassLoadDiagnosticComControl)
                        {
                            // referring entity not cached yet -> load all instances once
                            dbClassLoadDiagnosticComControl(m_tresosDB, false);
                            isDbClassLoadDiagnosticComControl = true;
                            other = (IDiagnosticComControl) 
                                cache.getEntity(dbGetType(), id);
                        }

                        // The field and flag are set directly, not through the setter, so nothing
                        // is written back and cached referrers receive the reference loaded from
                        // the database.
                        if(other instanceof DiagnosticComControl)
                        {
                            ((DiagnosticComControl) other).m_comControlClass = 
                                referencedId.getLast();
                            ((DiagnosticComControl) other).m_dbIsSetComControlClass = true;
                        }
                    }
                    
                    // Marked only after a query without TresosDB errors; a failure leaves the flag
                    // unset so the next call queries again.
                    cache.setLoaded(dbGetType(), 
                        54);
                }
                catch(TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }        
            }
        }
    }

    /**
     * Writes the current reference during an insert or an association-only save; with no reference
     * or no row nothing is written, and an id already in the column is not written again.
     */
    protected void dbSaveComControlClass(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_comControlClass != null)
                dbSetComControlClass(m_comControlClass, 
                                             ref);                
        }
    }
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists both parent types, while modelGetParent consults only the package reference.
        return Arrays.<Class<? extends IEntity>>asList(
                IARPackage.class,
                IAUTOSAR.class);
    }
    
    /**
    * Returns parent of this element or null if there is no parent.
    * @return parent if exist, otherwise null
    */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;

        // The ARPackage reference is the only parent source, so an element without a package
        // reports no parent.
        parent = (IClassEntity) getARPackage();
        if(parent != null)
        {
            return parent;
        }        
				
    	return null;
    }
   
   /** Has this element a parent ?
    * @return true/false
    */
    public boolean modelHasParent()
    {
        // Depends on getARPackage, so it reflects the package reference as currently loaded.
        return modelGetParent() != null;
    }
    
    /**
     * Creates new instance of ComControl for ClassModel handling
     * @return instance
     */
    public IClassEntity newInstance()
    {
        // Creates an unbound object with only a random UUID set.
        return new DiagnosticComControl();
    }

    /**
     * Returns name of node. (In case of a "Code First" like model, name of the corresponding child.)
     * @param entity the child node for which the name is requested.
     * @return corresponding name of given child
     */
    public String modelGetName(IClassEntity entity)
    {
        // Always null, as this element has no child kinds to name.
        return null;   
    }
                     
    /**
     * Returns true if node accepts childs/children.
     * @return true if this node accepts child(s)
     */
    public boolean modelAcceptsChilds()
    {
        // Always false; every child operation below rejects any name.
        return false;    
    }
    
    
    /**
     * Fills list with available children type
     * @return list
     */
    public List<String> modelGetChildNames() 
    {
        // The shared immutable empty list, so callers must not add to it.
        return Collections.emptyList();
    }

    /**
     * Fills the passed vector with all the sub nodes
     * @return list of childs
     */
    public List<IClassEntity> modelGetChilds()
    {
        // A fresh empty list on every call, which callers may change freely.
        List<IClassEntity> results = new LinkedList<>();
                
        return results;
    }
    
    /**
     * Fills list with available children 
     * @param name name of requested child type
     * @return list
     */
    public List<IClassEntity> modelGetChilds(String name)        
    {        
        // The name is not checked and the list is always empty.
        List<IClassEntity> results = new LinkedList<>();
        
        return results; 
    }
    
    
     /**
     * Add node to specified type.
     * @param child node to be added
     */
    public void modelAddChild(String name, IClassEntity child)
    {  
        // Only the default branch exists, so every child name is rejected with CODE_INVALID_TYPE.
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    

    /**
     * Remove model specific node.
     * @param child node to be removed
     */    
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Every name is rejected, since no child kinds are defined.
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
         
    /**
     * Returns true if type is single value.
     * @param name child type
     * @return true if valid
     */
    public boolean modelIsSingleValueChild(String name)
    {
        // Every name throws, as there is no child type to answer for.
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * ATP:Chain
     * @param name child type
     * @return true if the child is splitable
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Every name throws, as there is no child type to answer for.
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Is child ordered ?
     * @return true if ordered
     */
    public boolean modelIsChildOrdered(String name) 
    {
        // Every name throws, as there is no child type to answer for.
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
         
    /**
     * Built on the first call to modelGetReferenceNames and shared by all instances afterwards.
     */
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Returns class of expected children.
     */
    public Class<?> modelGetChildType(String name)
    {
        // Every name throws, as there is no child type to answer for.
        switch(name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Fills list with supported references
     * @return list
     */
    public List<String> modelGetReferenceNames()        
    {
	     // Built lazily and wrapped as unmodifiable, so callers cannot change the shared list.
	     if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                                               "accessPermission",
                                               "comControlClass"
        });
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	     }
       return s_modelReferenceNames;
    }
    
    /**
     * Fills list with all references
     * @return list
     */
    public List<IClassEntity> modelGetReferences()        
    {
        // Each getter can load references, and getComControlClass can also clear one whose target
        // has no row, so building this list may write to the database.
        List<IClassEntity> results = new LinkedList<>();
        
        if (getAccessPermission() != null) {
            results.add((IClassEntity) getAccessPermission());
        }
        
        // The getter runs twice, but its second call finds the loaded flag set and the reference
        // already checked.
        if (getComControlClass() != null) {
            results.add((IClassEntity) getComControlClass());
        }
        
        return results;   
    }
            
    /**
     * Fills list with referenced entities
     * @return list
     */
    public List<IClassEntity> modelGetReferences(String name)        
    {
	
        List<IClassEntity> results = new LinkedList<>();
        
        // Each reference is single-valued, so the list holds zero or one element; an unknown name
        // throws.
        switch(name)
	{
            case "accessPermission":
                if (getAccessPermission() != null) {
                    results.add((IClassEntity) getAccessPermission());
                }
                break;
            case "comControlClass":
                if (getComControlClass() != null) {
                    results.add((IClassEntity) getComControlClass());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }
    
    
            
    /**
     * Is reference ordered ?
     * @return true if ordered
     */
    public boolean modelIsReferenceOrdered(String name) 
    {
        // Both references are single-valued, so neither is ordered.
        switch(name)
        {
            case "accessPermission":
                return false;

            case "comControlClass":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
        /**
         * Returns true if the reference is an original AUTOSAR reference.
         * @param name reference name
         * @return true if original AUTOSAR reference
         */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Both names return true; only names from modelGetReferenceNames are accepted.
        switch(name)
        {
            case "accessPermission":
                return true;

            case "comControlClass":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }            
    /**
     * ATP:Chain
     * @param name reference name
     * @return true if the reference is splitable
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Neither reference is splitable; unknown names throw.
        switch(name)
        {
            case "accessPermission":
                return false;

            case "comControlClass":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Returns true if type is single value.
     * @param name reference name
     * @return true if valid
     */
    public boolean modelIsSingleValueReference(String name)
    {
        // Both references are single-valued, matching the lists of at most one element above.
        switch(name)
        {
            case "accessPermission":
                return true;

            case "comControlClass":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }          
    
    /**
     * Add a reference
     * 
     * @param ref Reference
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Adding replaces the current reference, since each is single-valued; the type is checked
        // first so a wrong object is refused before any change.
        switch(name)
        {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission)) 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                // The cast is safe after the instanceof check, and the setter applies its own
                // database checks.
                setAccessPermission((IDiagnosticAccessPermission) ref);
                break;                
            case "comControlClass":
                if (!(ref instanceof IDiagnosticComControlClass)) 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticComControlClass.class.getSimpleName());
                // Goes through the setter, so the new id is written at once for persistent
                // objects.
                setComControlClass((IDiagnosticComControlClass) ref);
                break;                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }    
    
    /**
     * Remove a reference
     * 
     * @param ref Reference
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // After the type check the reference is cleared regardless of whether ref is the object
        // currently referenced.
        switch(name)
        {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission)) 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());

                // Setting null removes the access permission reference.
                setAccessPermission(null);                
                break;
                
            case "comControlClass":
                if (!(ref instanceof IDiagnosticComControlClass)) 
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IDiagnosticComControlClass.class.getSimpleName());

                // Clears the column through the setter, which writes NULL for persistent objects.
                setComControlClass(null);                
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }             
          
    /**
     * Built on the first call to modelGetAttributeNames and shared by all instances afterwards.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the interface types that modelAddReference checks against.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name)
        {
            case "accessPermission":
                return IDiagnosticAccessPermission.class;

            case "comControlClass":
                return IDiagnosticComControlClass.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Fills list with supported attribute names
     * @return list
     */
    public List<String> modelGetAttributeNames()        
    {   
       // Built lazily and wrapped as unmodifiable; the order matches the column order used by
       // dbLoad and dbSave.
       if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                                               "category",
                                               "uuid",
                                               "shortName",
                                               "customSubFunctionNumber"
        });
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	   }
       return s_modelAttributeNames;
    }
                 
    /**
    * Gets the value of a single valued attribute of the current element.
    * If the attribute is not set, the returned list is empty.
    *
    * @return the value (if set), an empty list otherwise.
    * @param name support attribute names
    */
    public List<Object> modelGetAttribute(String name)
    {
        // Returns at most one value; an unset attribute gives an empty list, not a null element.
        List<Object> results = new LinkedList<>();
        
        switch(name)
        {
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
            break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
            break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
            break;
            case "customSubFunctionNumber":
                if (isCustomSubFunctionNumberValid()) {
                    // The primitive value is boxed to a Long in the list.
                    results.add(getCustomSubFunctionNumber());
                }
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }       
        
        return results;
    }
    
    /**
     * Gets the attribute values.
     * @return liste of values of the attribute
     */
    public List<Object> modelGetAttributes()
    {
        // Values carry no names and invalid attributes are left out, so positions shift: with
        // category unset, the uuid comes first.
        List<Object> results = new LinkedList<>();
        
        if (isCategoryValid()) {
        	results.add(getCategory());            
        }
        if (isUuidValid()) {
        	results.add(getUuid());            
        }
        if (isShortNameValid()) {
        	results.add(getShortName());            
        }
        // Added last, following the attribute-name order.
        if (isCustomSubFunctionNumberValid()) {
        	results.add(getCustomSubFunctionNumber());            
        }
        
        return results;
    }
    
    
    /**
    * Sets the value of a single valued attribute of the current element.
    *
    * @param name support attribute names
    * @param value the value to set
    */
    public void modelAddAttribute(String name, Object value)
    {
        // Each value is cast to the attribute's type; a wrong type throws ClassCastException
        // before any change.
        switch(name)
        {
            case "category":
                setCategory((String)value);
            break;
            case "uuid":
                setUuid((String)value);
            break;
            case "shortName":
                setShortName((String)value);
            break;
            case "customSubFunctionNumber":
                // Needs a Long: an Integer value fails the cast, and null fails on unboxing with
                // NullPointerException.
                setCustomSubFunctionNumber((Long)value);
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }   
    }

    /**
    * Invalidates the value of a single valued attribute of the current element.
    *
    * @param name support attribute names
    * @param value the value to remove
    */
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the named attribute is invalidated whatever was passed.
        switch(name)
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
            case "customSubFunctionNumber":
                setCustomSubFunctionNumberInvalid();
            break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }   

    }
      
    /**
    * Returns true if type is single value.
    * @param name support attribute names
    */
    public boolean modelIsSingleValueAttribute(String name) 
    {
        // Every attribute here is single-valued; unknown names throw.
        switch(name)
        {
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "customSubFunctionNumber":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }   

    }
    
    /**
     * Returns the class of expected attribute values.
     * @param name support attribute names
     * @return class of value
     */
    public Class<?> modelGetAttributeType(String name)
    {
        // Gives the types that modelAddAttribute expects.
        switch(name)
        {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "customSubFunctionNumber":
                // Reported as the primitive type, while modelAddAttribute expects a boxed Long.
                return long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }   

    }
    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this element: the inherited checks run first, then
        // the checks specific to this type.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticComControl(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControl"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControl"));
            }
        }
    }
                        
@Override
         public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                       "DiagnosticComControl");
  }
    
    @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Single-attribute lookup using the same model type and entity name as the map variant.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                              "DiagnosticComControl",
                                                              attributeName);
  }
}
