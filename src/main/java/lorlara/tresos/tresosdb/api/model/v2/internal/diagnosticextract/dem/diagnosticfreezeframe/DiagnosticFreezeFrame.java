/*
 * Stores a diagnostic freeze frame as one row of the shared DIA2_DiagnosticCommonElement table,
 * told apart from sibling types by the type tag in DiagnosticCommonElement_Type, and exposes its
 * seven attributes through a generic name-based model interface. Static loaders run a query, map
 * each row's type tag to a class through the factory, reuse a cached instance or build one by
 * reflection, and can then load each entity's owning package. Each instance fills its fields in
 * dbLoad, either from its own single-row query or from a row and column list that a loader hands
 * over. Each setter shown here updates the field and its validity, then calls dbSave, and the
 * m_dbLoop flag stops the setters that dbLoad calls from writing the row back. Saving inserts or
 * updates inside a transaction that it opens only when none is active; deletion calls
 * unsetAllARPackage first, then removes the row and the cache entry and detaches the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticfreezeframe;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticRecordTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame;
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
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Class implementation for DiagnosticFreezeFrame.
 */
public class DiagnosticFreezeFrame 
extends
    AbstractDiagnosticCommonElement 
implements
    IPersistentEntity,
    IIdentifiableClassEntity,
    IDiagnosticFreezeFrame,
    IConstants,
    IModelElementNames
{
    /**
     * Validity bits for the two primitive attributes, which cannot use null to mean unset: bit 0
     * is recordNumber and bit 1 is update. For example, setRecordNumber(5) followed by
     * setUpdate(true) gives 0b11 = 3, and a later setRecordNumberInvalid() clears bit 0 and leaves
     * 2. The object-typed attributes trigger and customTrigger have no bit; for them a null field
     * means invalid.
     */
    private long m_validMask = 0;

    /**
     * Used by newInstance to build a bare entity that has a fresh random UUID, no short name and
     * no attribute values set.
     */
    protected DiagnosticFreezeFrame()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Assert.assertNotEmpty checks the short name before anything is stored. A new random UUID is
     * drawn on every call, so two frames built with the same short name still have different
     * UUIDs.
     */
    public DiagnosticFreezeFrame(final String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /*
     * (non-Javadoc)
     * 
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Returns the public interface rather than this implementation class, so type comparisons
        // made through the model see IDiagnosticFreezeFrame.
        return IDiagnosticFreezeFrame.class;
    }

	/**
	 * Type tag that dbSave writes into DiagnosticCommonElement_Type and that dbLoad compares
	 * against. It comes from the factory's mapping for this class and is fixed when the class is
	 * initialised.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticFreezeFrame.class);

    /**
     * Attribute storage. m_recordNumber and m_update depend on m_validMask for validity, so their
     * default values 0 and false are also what the getters return while they are unset. m_trigger
     * and m_customTrigger are invalid exactly when they are null.
     */
    protected long m_recordNumber;
    protected DiagnosticRecordTriggerEnum m_trigger;
    protected boolean m_update;
    protected String m_customTrigger;

	/**
     * This constructor must not be used by API client classes.
     */
    @Deprecated
    public DiagnosticFreezeFrame(TresosDB tresosDB, long id)
    {
        // Loader path used when no column list is given. The database and id must be set before
        // dbLoad runs its own single-row query for this id. A negative id or a null database makes
        // dbLoad throw the unchecked TresosDBException out of this constructor. No UUID is
        // generated here; the uuid comes from the row.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }    
    
    /**
     * This constructor must not be used by API client classes.
     */
    @Deprecated
    public DiagnosticFreezeFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Loader path used when the caller has already moved result to this entity's row. dbLoad
        // reads the columns at the positions given by attributes and neither advances nor closes
        // the result set, so the caller's loop keeps ownership of it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }    

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the entity is already attached to the same database, so the
        // superclass method runs only when the database actually changes.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }    
    
    public static LinkedHashSet<IDiagnosticFreezeFrame> dbClassLoadDiagnosticFreezeFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // retrieve the selectIds statement
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticFreezeFrame_selectIds");
        // The statement is created once and cached in the accessor under
        // DiagnosticFreezeFrame_selectIds, and later calls reuse it. Its rows must provide the id
        // in column 1 and the type tag in column 2, which
        // dbClassLoadCreateClassDiagnosticFreezeFrame reads. Because the attribute list passed
        // below is null, each new entity loads its own fields with a separate query in dbLoad.
        if (selectIds == null)
        {
            PreparedStatement sqlStatement = accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null);
            selectIds = accessor.createPreparedStatement("DiagnosticFreezeFrame_selectIds", sqlStatement);
        }
        
        return dbClassLoadDiagnosticFreezeFrame(tresosDB, selectIds, null, recurse);
    }
    
    public static IDiagnosticFreezeFrame dbClassLoadDiagnosticFreezeFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // Unlike the all-rows loader, this method calls createPreparedStatement on every call
        // without first asking getPreparedStatement. The id is bound to parameter 1. If binding
        // fails, FAILED_SELECT is queued and null is returned.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // create the selectClassById statement
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticFreezeFrame_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IDiagnosticFreezeFrame> loadedClasses = dbClassLoadDiagnosticFreezeFrame(tresosDB, selectClassById, null, recurse);
        // Returns the first entity in the set. It returns null when the row is missing, when its
        // type is not a freeze frame, or when the query failed; in those cases errors are queued
        // on tresosDB rather than thrown.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    public static LinkedHashSet<IDiagnosticFreezeFrame> dbClassLoadDiagnosticFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadDiagnosticFreezeFrame(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashSet<IDiagnosticFreezeFrame> dbClassLoadDiagnosticFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFreezeFrame>> referingIds)
    {
        // The set keeps query order and drops duplicates. Because entities come from the
        // persistent-entity cache, a row that is read twice maps to the same object and appears
        // only once.
        LinkedHashSet<IDiagnosticFreezeFrame> classes = new LinkedHashSet<IDiagnosticFreezeFrame>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
            // All reading from the result set happens while the accessor's lock is held, so other
            // code that synchronizes on the same accessor cannot interleave statements. The
            // recursive loading of referenced elements runs only after the lock is released.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // A failed query queues FAILED_SELECT and returns the still-empty set. A null
                    // result set, checked next, also returns the empty set but queues nothing.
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
                // When referingIds is requested, the last column of each row is taken as the
                // referring id. For example, with 10 columns each pair holds getLong(10) and the
                // entity built from that row. With no list requested, -1 is used as a marker and
                // never read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
                while (result.next())
                {
                    // A row whose type tag maps to a class outside the freeze-frame hierarchy
                    // yields null and is skipped, so it never reaches the set or referingIds.
                    IDiagnosticFreezeFrame o = dbClassLoadCreateClassDiagnosticFreezeFrame(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticFreezeFrame>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            // With recurse set, each collected entity then loads its referenced elements; for this
            // class that means dbLoadARPackage on the owning package.
            if (recurse)
            {
                for (IDiagnosticFreezeFrame o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQLException at any point ends the loading. The entities gathered so far are
            // still returned, and the error is only queued on tresosDB.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }    
    
    public static LinkedHashMap<String, IDiagnosticFreezeFrame> dbClassLoadIdentifiableDiagnosticFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableDiagnosticFreezeFrame(tresosDB, statement, attributes, recurse, null);
    }
    
    public static LinkedHashMap<String, IDiagnosticFreezeFrame> dbClassLoadIdentifiableDiagnosticFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticFreezeFrame>> referingIds)
    {
        LinkedHashMap<String, IDiagnosticFreezeFrame> classes = new LinkedHashMap<String, IDiagnosticFreezeFrame>();
        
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
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
                while (result.next())
                {
                    IDiagnosticFreezeFrame o = dbClassLoadCreateClassDiagnosticFreezeFrame(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // Entries are keyed by short name. If two rows share a short name, the later
                    // entity replaces the earlier value but the key keeps its first insertion
                    // position. referingIds still receives a pair for both rows.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticFreezeFrame>(result.getLong(columns), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
               // Only the entities that remain in the map after replacement by short name get
               // their references loaded.
               for (IDiagnosticFreezeFrame o : classes.values())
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

    private static IDiagnosticFreezeFrame dbClassLoadCreateClassDiagnosticFreezeFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 holds the row id and column 2 the type tag, which the factory maps to a
            // concrete class. A null mapping, or a class that is not an IDiagnosticFreezeFrame,
            // returns null so that the caller skips the row.
            long id = result.getLong(1);
            IDiagnosticFreezeFrame o = null;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticFreezeFrame.class.isAssignableFrom(type))
            {
               return null;
            }
            // The cache is keyed by the common base class and the id, so an entity already loaded
            // through any loader of the shared table is returned as it is, without its row being
            // read again.
            o = (IDiagnosticFreezeFrame) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

            if (o == null)
            {
                try
                {
                    Constructor<?> c;
                    // The constructor is chosen by whether a column list was given. Without one,
                    // the (TresosDB, long) constructor makes the entity run its own query; with
                    // one, the four-argument constructor reads the current row. Both are looked up
                    // on the concrete class from the type tag, so that class must declare a
                    // matching public constructor.
                    if (attributes == null)
                    {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (IDiagnosticFreezeFrame) c.newInstance(new Object[] {tresosDB, id});
                    }
                    else
                    {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IDiagnosticFreezeFrame) c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // The entity is added to the cache only after construction has finished, so
                    // the next lookup of this id returns the same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e)
                {
                    // Any reflection failure, including an exception thrown inside the
                    // constructor, is rethrown unchecked as IllegalStateException instead of being
                    // queued like the SQL errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // An SQL error while reading the id or the type tag is queued, and null is returned,
            // which the callers treat as a row to skip.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
                        
    }
    

    @Override 
    public boolean dbLoad() throws TresosDBException
    {
        // With neither a row nor a column list, dbLoad(result, attributes) runs its own query for
        // m_dbId.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Preconditions: the id must be non-negative and a database must be attached. If either
        // fails, TresosDBException is thrown instead of an error being queued.
        if (m_dbId < 0) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either argument is null, both are replaced by this method's own query and column
            // list, so a row is never read with a missing position list.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticFreezeFrame_selectClassSingleAttributes");

                // This list sets the column order of the private query and gives the positions
                // read below. The database column is named update_, while modelGetAttributeNames
                // uses update.
                String[] attrs = { 
                    "category", 
                    "uuid", 
                    "shortName", 
                    "recordNumber", 
                    "trigger", 
                    "update_", 
                    "customTrigger", 
                };
                
                try
                {
                    // The single-row statement is created on first use and then reused from the
                    // accessor's cache under DiagnosticFreezeFrame_selectClassSingleAttributes.
                    if (stmnt == null)
                    {
                        PreparedStatement sqlStatement = accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs);
                        stmnt = accessor.createPreparedStatement("DiagnosticFreezeFrame_selectClassSingleAttributes", sqlStatement);
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error, and the fields keep
                    // whatever values they held before.
                    if (result == null || !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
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
    
            try
            {
                // Confirms that the row really is a freeze frame. Column 2 must equal
                // DB_DISCRIMINATOR_VALUE exactly; otherwise INVALID_TYPE is queued, false is
                // returned and no attribute is read.
                String discriminator = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
                // m_dbLoop makes every dbSave reached from the setters below return at once, so
                // filling the fields from the row never writes them back. The finally block clears
                // the flag on every way out.
                m_dbLoop = true;
                // Attribute columns start at 3 because columns 1 and 2 hold the id and the type
                // tag; each position is the name's index in attributes plus 3. With the private
                // query, category (index 0) is column 3 and customTrigger (index 6) is column 9. A
                // column whose metadata type is Types.NULL sets the attribute invalid instead of
                // reading it.
                int idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
                else setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
                else setUuidInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
                else setShortNameInvalid();
                idx = attributes.indexOf("recordNumber") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setRecordNumber(result.getLong(idx));
                else setRecordNumberInvalid();
                idx = attributes.indexOf("trigger") + 3;
                // The stored text goes through DiagnosticRecordTriggerEnum.valueOf, so it must be
                // an exact constant name. dbSave writes getTrigger().toString(), and the two match
                // as long as toString returns the constant name. Unknown text makes valueOf throw
                // IllegalArgumentException, which the SQLException handler below does not catch.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setTrigger(DiagnosticRecordTriggerEnum.valueOf(result.getString(idx)));
                else setTriggerInvalid();
                idx = attributes.indexOf("update_") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setUpdate(result.getBoolean(idx));
                else setUpdateInvalid();
                idx = attributes.indexOf("customTrigger") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setCustomTrigger(result.getString(idx));
                else setCustomTriggerInvalid();
    
                // Only a result set opened by this method is closed; one handed in by a loader
                // stays open for that loader's loop.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }    
            
            // Reached only after a successful read; the custom-attribute field is reset to null at
            // this point.
            m_customAttributes = null;
        }
        return true;
    }    
    
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // The owning ARPackage is the only referenced element loaded here; the false argument is
        // passed on unchanged.
        dbLoadARPackage(false);
    }    

    @Override
    public void dbSave() throws TresosDBException 
    {
        // Auto-save path used by every setter. It writes only when the entity is attached and has
        // an id, so edits to a detached entity stay in memory until dbSave(TresosDB) is called.
        // The null argument means the database already attached.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Explicit save into the given database, requesting both attribute data and associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException 
    {
        // While dbLoad is filling the fields, every save returns here without writing.
        if (m_dbLoop)
        {
            return;
        }

        // An entity that already has an id in one database cannot be saved into a different one. A
        // detached entity, or a save into the same database, passes this check.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must carry at least one of the bits contained in DB_SAVE_BOTH; a zero value is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a database is passed and the entity already has an ID, it counts as saved. Only a
        // references-only save (refs == DB_SAVE_ASSOCIATIONS) goes further.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // For example, dbSave(db) on an entity that already has id 42 returns here without
            // touching the row, while the auto-save path passes null for the database and goes on
            // to the update branch.
            return;
        }

        // A null argument means the database already attached. A non-null one attaches the entity
        // to that database before anything is written, so the errors queued below go to that
        // database.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        
        // The owning package, if there is one, must already belong to the same database; otherwise
        // the save is refused with CODE_DATABASE before any transaction starts.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // If the caller already holds a transaction, this method joins it and neither commits nor
        // rolls back. Otherwise it owns the transaction it begins here.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            // With refs == DB_SAVE_ASSOCIATIONS only the aggregation is written, so the row must already exist.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else 
            {
                // First save: insert a new row and read back its id. Then save custom attributes,
                // add the entity to the cache and, if requested, write the package association,
                // all after the id is known.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticFreezeFrame_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            PreparedStatement sqlStatement = accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
                                  new String[] { "category","uuid","shortName","recordNumber","trigger","update_","customTrigger" });
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticFreezeFrame_insertSingleAttributes", sqlStatement);
                        }
                        // Parameter 1 is the type tag and parameters 2 to 8 follow the column list
                        // above. An invalid attribute is bound as SQL NULL with a type matching
                        // its kind: INTEGER for recordNumber, BOOLEAN for update and VARCHAR for
                        // the rest.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
                        if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory());
                        else insertSingleAttributes.setNull(2, Types.VARCHAR);
                        if (isUuidValid()) insertSingleAttributes.setString(3, getUuid());
                        else insertSingleAttributes.setNull(3, Types.VARCHAR);
                        if (isShortNameValid()) insertSingleAttributes.setString(4, getShortName());
                        else insertSingleAttributes.setNull(4, Types.VARCHAR);
                        if (isRecordNumberValid()) insertSingleAttributes.setLong(5, getRecordNumber());
                        else insertSingleAttributes.setNull(5, Types.INTEGER);
                        if (isTriggerValid()) insertSingleAttributes.setString(6, getTrigger().toString());
                        else insertSingleAttributes.setNull(6, Types.VARCHAR);
                        if (isUpdateValid()) insertSingleAttributes.setBoolean(7, getUpdate());
                        else insertSingleAttributes.setNull(7, Types.BOOLEAN);
                        if (isCustomTriggerValid()) insertSingleAttributes.setString(8, getCustomTrigger());
                        else insertSingleAttributes.setNull(8, Types.VARCHAR);

                        // Exactly one row must be inserted. Any other count queues FAILED_UPDATE
                        // and returns, and because the commit below is skipped, the finally block
                        // rolls back a transaction that this method began.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
    
                        // The id comes from accessor.queryId() straight after the insert. Once it
                        // is non-negative, dbSave() calls from the setters take the update branch
                        // below.
                        m_dbId = accessor.queryId();    
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
    
                    dbSaveCustomAttributes();
    
                    accessor.getPersistentEntityCache().addEntity(this);
    
                    // The package association is written only when refs includes the
                    // DB_SAVE_ASSOCIATIONS bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // update all single attributes
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticFreezeFrame_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            PreparedStatement sqlStatement = accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
                                    new String[] { "category","uuid","shortName","recordNumber","trigger","update_","customTrigger" });
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticFreezeFrame_updateSingleAttributes", sqlStatement);
                        }
                        // Uses the same parameter layout as the insert, with parameter 9 binding
                        // m_dbId. Every single attribute and the type tag are rewritten on each
                        // call; the package association is not touched in this branch.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        
                        if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory());
                        else updateSingleAttributes.setNull(2, Types.VARCHAR);
                        if (isUuidValid()) updateSingleAttributes.setString(3, getUuid());
                        else updateSingleAttributes.setNull(3, Types.VARCHAR);
                        if (isShortNameValid()) updateSingleAttributes.setString(4, getShortName());
                        else updateSingleAttributes.setNull(4, Types.VARCHAR);
                        if (isRecordNumberValid()) updateSingleAttributes.setLong(5, getRecordNumber());
                        else updateSingleAttributes.setNull(5, Types.INTEGER);
                        if (isTriggerValid()) updateSingleAttributes.setString(6, getTrigger().toString());
                        else updateSingleAttributes.setNull(6, Types.VARCHAR);
                        if (isUpdateValid()) updateSingleAttributes.setBoolean(7, getUpdate());
                        else updateSingleAttributes.setNull(7, Types.BOOLEAN);
                        if (isCustomTriggerValid()) updateSingleAttributes.setString(8, getCustomTrigger());
                        else updateSingleAttributes.setNull(8, Types.VARCHAR);
                        
                        updateSingleAttributes.setLong(9, m_dbId);
                        // A count other than 1, for example 0 when no row with this id exists,
                        // queues FAILED_UPDATE naming the row id and returns, which leaves a
                        // transaction this method opened to the rollback in finally.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    }    
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
           
            // Commits only a transaction that this method began itself; a caller's transaction is
            // left for the caller to commit.
            if (!hasTransaction)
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
            // A transaction this method began is still open here only after an early return or an
            // exception, so it is rolled back. A caller's transaction is never touched here.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
	@Override
    public void dbDelete() throws TresosDBException 
    {
        // Deleting a detached or never-saved entity does nothing.
        if (!dbIsPersistent())
        {
            return;
        }

        //
        // delete aggregation ARPackage
        //
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        //
        // delete custom attributes
        //
        dbDeleteCustomAttributes();

        //
        // delete single attributes and references
        //
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        // The row delete uses the same join-or-own transaction scheme as dbSave; a failed
        // statement only queues FAILED_UPDATE.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticFreezeFrame_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    PreparedStatement sqlStatement = accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID");
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticFreezeFrame_removeSingleAttributes", sqlStatement);
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if (!hasTransaction)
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
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // These steps run whatever the outcome of the delete statement. The entity leaves the
        // cache and is detached with id -1, so later setter calls no longer reach the database,
        // because dbSave() needs both an attached database and a non-negative id.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
	public ITresosDBFactory dbGetFactory() 
    {
		// Each instance reports the shared factory singleton, which getCustomAttributeDefinitions
		// also uses for its model type.
		return TresosDBFactory.getInstance();
	}
    
    /**
     * Sets the attribute value of the RecordNumber persistent field.
     * @param recordNumber the value to be set
     * @throws TresosDBException if an error occurs while accessing the database
     */
    @Override
    public synchronized void setRecordNumber(long recordNumber) throws TresosDBException
    {
        // Stores the value, sets bit 0 of m_validMask and then auto-saves. On an attached,
        // persistent entity this rewrites every single attribute of the row, not only this column.
        m_recordNumber = recordNumber;
        m_validMask |= 1L << 0;
        dbSave();
    }
    
    /**
     * Returns the attribute value of the RecordNumber persistent field. The value is only valid if a value has set before.
     * @return the attribute value
     */
    @Override
    public synchronized long getRecordNumber()
    {
        // Returns the stored value even while bit 0 is clear: 0 if nothing was ever stored, or the
        // last value kept after setRecordNumberInvalid.
        return m_recordNumber;
    }
    
    /**
     * Returns the attribute value of the RecordNumber persistent field. 
     * @return the attribute value
     * @throws TresosDBException if current value is invalid
     */
    @Override
    public synchronized long getValidRecordNumber() throws TresosDBException
    {
        if (!isRecordNumberValid())
        {
            throw newInvalidQueryException("RecordNumber");
        }
        return getRecordNumber();
    }
    
    /**
     * Returns true if the content of attribute RecordNumber is valid 
     * @return true if the content is valid
     */
    @Override
    public synchronized boolean isRecordNumberValid()
    {
        // Tests bit 0 only; for example, a mask of 2, where only update is valid, gives false.
        return (m_validMask & (1L << 0)) == (1L << 0);
    }
    
    /**
     * Returns true if the attribute RecordNumber is optional 
     * @return true if the attribute is optional
     */
    @Override
    public synchronized boolean isRecordNumberOptional()
    {
        return true;
    }
    
    /**
     * Sets the RecordNumber attribute invalid
     * @throws TresosDBException if an error occurs while accessing the database
     */
    @Override
    public synchronized void setRecordNumberInvalid() throws TresosDBException
    {
        // Clears only bit 0. m_recordNumber keeps its old value, which getRecordNumber still
        // returns.
        m_validMask &= ~(1L << 0);
        dbSave();
    }
    
    /**
     * Sets the attribute value of the Trigger persistent field.
     * @param trigger the value to be set
     * @throws TresosDBException if an error occurs while accessing the database
     */
    @Override
    public synchronized void setTrigger(DiagnosticRecordTriggerEnum trigger) throws TresosDBException
    {
        // Passing null has the same effect as setTriggerInvalid, because validity is defined as
        // m_trigger != null.
        m_trigger = trigger;
        dbSave();
    }
    
    /**
     * Returns the attribute value of the Trigger persistent field. The value is only valid if a value has set before.
     * @return the attribute value
     */
    @Override
    public synchronized DiagnosticRecordTriggerEnum getTrigger()
    {
        return m_trigger;
    }
    
    /**
     * Returns the attribute value of the Trigger persistent field. 
     * @return the attribute value
     * @throws TresosDBException if current value is invalid
     */
    @Override
    public synchronized DiagnosticRecordTriggerEnum getValidTrigger() throws TresosDBException
    {
        if (!isTriggerValid())
        {
            throw newInvalidQueryException("Trigger");
        }
        return getTrigger();
    }
    
    /**
     * Returns true if the content of attribute Trigger is valid 
     * @return true if the content is valid
     */
    @Override
    public synchronized boolean isTriggerValid()
    {
        return m_trigger != null;
    }
    
    /**
     * Returns true if the attribute Trigger is optional 
     * @return true if the attribute is optional
     */
    @Override
    public synchronized boolean isTriggerOptional()
    {
        return true;
    }
    
    /**
     * Sets the Trigger attribute invalid
     * @throws TresosDBException if an error occurs while accessing the database
     */
    @Override
    public synchronized void setTriggerInvalid() throws TresosDBException
    {
        m_trigger = null;
        dbSave();
    }
    
    /**
     * Sets the attribute value of the Update persistent field.
     * @param update the value to be set
     * @throws TresosDBException if an error occurs while accessing the database
     */
    @Override
    public synchronized void setUpdate(boolean update) throws TresosDBException
    {
        m_update = update;
        // Bit 1 of m_validMask marks update as set; for example, a mask of 1 becomes 3.
        m_validMask |= 1L << 1;
        dbSave();
    }
    
    /**
     * Returns the attribute value of the Update persistent field. The value is only valid if a value has set before.
     * @return the attribute value
     */
    @Override
    public synchronized boolean getUpdate()
    {
        // Returns false while the bit is clear and nothing has been stored, so use isUpdateValid
        // or getValidUpdate to tell an unset value from false.
        return m_update;
    }
    
    /**
     * Returns the attribute value of the Update persistent field. 
     * @return the attribute value
     * @throws TresosDBException if current value is invalid
     */
    @Override
    public synchronized boolean getValidUpdate() throws TresosDBException
    {
        if (!isUpdateValid())
        {
            throw newInvalidQueryException("Update");
        }
        return getUpdate();
    }
    
    /**
     * Returns true if the content of attribute Update is valid 
     * @return true if the content is valid
     */
    @Override
    public synchronized boolean isUpdateValid()
    {
        return (m_validMask & (1L << 1)) == (1L << 1);
    }
    
    /**
     * Returns true if the attribute Update is optional 
     * @return true if the attribute is optional
     */
    @Override
    public synchronized boolean isUpdateOptional()
    {
        return true;
    }
    
    /**
     * Sets the Update attribute invalid
     * @throws TresosDBException if an error occurs while accessing the database
     */
    @Override
    public synchronized void setUpdateInvalid() throws TresosDBException
    {
        // Clears bit 1 only; bit 0 for recordNumber is left as it is.
        m_validMask &= ~(1L << 1);
        dbSave();
    }
    
    /**
     * Sets the attribute value of the CustomTrigger persistent field.
     * @param customTrigger the value to be set
     * @throws TresosDBException if an error occurs while accessing the database
     */
    @Override
    public synchronized void setCustomTrigger(String customTrigger) throws TresosDBException
    {
        // A null argument makes customTrigger invalid, because validity is defined as
        // m_customTrigger != null.
        m_customTrigger = customTrigger;
        dbSave();
    }
    
    /**
     * Returns the attribute value of the CustomTrigger persistent field. The value is only valid if a value has set before.
     * @return the attribute value
     */
    @Override
    public synchronized String getCustomTrigger()
    {
        return m_customTrigger;
    }
    
    /**
     * Returns the attribute value of the CustomTrigger persistent field. 
     * @return the attribute value
     * @throws TresosDBException if current value is invalid
     */
    @Override
    public synchronized String getValidCustomTrigger() throws TresosDBException
    {
        if (!isCustomTriggerValid())
        {
            throw newInvalidQueryException("CustomTrigger");
        }
        return getCustomTrigger();
    }
    
    /**
     * Returns true if the content of attribute CustomTrigger is valid 
     * @return true if the content is valid
     */
    @Override
    public synchronized boolean isCustomTriggerValid()
    {
        return m_customTrigger != null;
    }
    
    /**
     * Returns true if the attribute CustomTrigger is optional 
     * @return true if the attribute is optional
     */
    @Override
    public synchronized boolean isCustomTriggerOptional()
    {
        return true;
    }
    
    /**
     * Sets the CustomTrigger attribute invalid
     * @throws TresosDBException if an error occurs while accessing the database
     */
    @Override
    public synchronized void setCustomTriggerInvalid() throws TresosDBException
    {
        m_customTrigger = null;
        dbSave();
    }
    

    //
    // IClassEntity implementation
    //

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the types that may own a freeze frame; modelGetParent below resolves only the
        // ARPackage.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
    }
    
    /**
     * Get the model parent (IClassEntity implementation).
     *
     * @return     IClassEntity
     */
    @Override
	public IClassEntity modelGetParent()
    {
        // The parent is the ARPackage, or null when none is set. modelHasParent and the parent
        // check in dbSave both use this result.
        IClassEntity parent;

        // the parent is the owning ARPackage
        if ((parent = (IClassEntity) getARPackage()) != null) return parent;

        return null;
    }

    /**
     * Check if model has a parent (IClassEntity implementation).
     *
     * @return     boolean
     */
    @Override
	public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
	public IClassEntity newInstance()
    {
        // Returns a fresh entity with a new UUID and no values set, not a copy of this one.
        return new DiagnosticFreezeFrame();
    }

    /**
     * Get the name of the entity.
     *
     * @param entity   IClassEntity entity to get name for
     * @return         String
     */
    @Override
	public String modelGetName(IClassEntity entity)
    {
        // No display name is derived here; null is returned for any entity passed in.
        return null;
    }

	public boolean modelAcceptsChilds()
    {
        // This entity has no child roles, so the child queries below either return empty lists or
        // throw for any name.
        return false;
    }

    /*
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    @Override
	public List<String> modelGetChildNames()
    {
        return Collections.<String>emptyList();
    }

    /*
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    @Override
	public List<IClassEntity> modelGetChilds()
    {
        // A new mutable list is built on each call, so a caller may change it without affecting
        // this entity.
        return new LinkedList<IClassEntity>();
    }

    /*
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
     */
    @Override
	public List<IClassEntity> modelGetChilds(String name)
    {
        // Returns an empty list for any name, whereas modelAddChild and the other child lookups by
        // name throw.
        return new LinkedList<IClassEntity>();
    }

    @Override
	@SuppressWarnings("unused")
    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only its default case, so every name throws CODE_INVALID_TYPE; the same
        // holds for the child lookups by name that follow.
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	@SuppressWarnings("unused")
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
     */
    @Override
	public List<String> modelGetReferenceNames()
    {
        // No reference roles exist, so the name list is empty.
        return Collections.<String>emptyList();
    }

	public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    /*
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(java.lang.String)
     */
    @Override
	public List<IClassEntity> modelGetReferences(String name)
    {
        // Always throws, since this entity declares no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
	@SuppressWarnings("unused")
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Like the child-role lookups above, these reference lookups reject every name with
        // CODE_INVALID_TYPE.
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
	@SuppressWarnings("unused")
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Cache for modelGetAttributeNames, built on the first call and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;
    
	@SuppressWarnings("unused")
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
	public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // These are the model-facing names: update here corresponds to the update_ column used
            // by dbLoad and dbSave. The order matches the order in which modelGetAttributes adds
            // values.
            List<String> modelAttributeNames = Arrays.<String>asList(new String[] { 
                "category", 
                "uuid", 
                "shortName", 
                "recordNumber", 
                "trigger", 
                "update", 
                "customTrigger" 
             });
            // The list is wrapped as unmodifiable so that callers cannot change the shared list.
            s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    @Override
	public List<Object> modelGetAttribute(String name)
    {
        // Returns a list of zero or one element: empty when the named attribute is invalid,
        // otherwise its value, with recordNumber boxed as Long and update as Boolean.
        List<Object> results = new LinkedList<Object>();
    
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
            case "recordNumber":
                if (isRecordNumberValid()) results.add(getRecordNumber());
                break;
            case "trigger":
                if (isTriggerValid()) results.add(getTrigger());
                break;
            case "update":
                if (isUpdateValid()) results.add(getUpdate());
                break;
            case "customTrigger":
                if (isCustomTriggerValid()) results.add(getCustomTrigger());
                break;
        	
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
	public List<Object> modelGetAttributes()
    {
        // Only valid attributes are added, so positions do not line up with modelGetAttributeNames
        // when some are unset. For example, with only shortName and trigger valid, the result has
        // two elements.
        List<Object> results = new LinkedList<Object>();

        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        if (isRecordNumberValid()) results.add(getRecordNumber());
        if (isTriggerValid()) results.add(getTrigger());
        if (isUpdateValid()) results.add(getUpdate());
        if (isCustomTriggerValid()) results.add(getCustomTrigger());

        return results;
    }
    
    @Override
	public void modelAddAttribute(String name, Object value)
    {
        // value must already have the attribute's boxed type: recordNumber needs a Long, so an
        // Integer throws ClassCastException, and a null for recordNumber or update fails on
        // unboxing. Each case goes through the normal setter and so triggers an auto-save.
        switch (name)
        {
            case "category": setCategory((String) value); break;
            case "uuid": setUuid((String) value); break;
            case "shortName": setShortName((String) value); break;
            case "recordNumber": setRecordNumber((Long) value); break;
            case "trigger": setTrigger((DiagnosticRecordTriggerEnum) value); break;
            case "update": setUpdate((Boolean) value); break;
            case "customTrigger": setCustomTrigger((String) value); break;
        	
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
	public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the named attribute is simply set invalid, which also
        // auto-saves.
        switch (name)
        {
            case "category": setCategoryInvalid(); break;
            case "uuid": setUuidInvalid(); break;
            case "shortName": setShortNameInvalid(); break;
            case "recordNumber": setRecordNumberInvalid(); break;
            case "trigger": setTriggerInvalid(); break;
            case "update": setUpdateInvalid(); break;
            case "customTrigger": setCustomTriggerInvalid(); break;
        	
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
	public boolean modelIsSingleValueAttribute(String name)
    {
        // Every known attribute is single-valued; unknown names throw, as in the other lookups by
        // name.
        switch (name)
        {
            case "category": return true;
            case "uuid": return true;
            case "shortName": return true;
            case "recordNumber": return true;
            case "trigger": return true;
            case "update": return true;
            case "customTrigger": return true;
        	
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        // Primitive classes are reported for recordNumber and update, while modelGetAttribute
        // returns their boxed values.
        switch (name)
        {
            case "category": return String.class;
            case "uuid": return String.class;
            case "shortName": return String.class;
            case "recordNumber": return long.class;
            case "trigger": return DiagnosticRecordTriggerEnum.class;
            case "update": return boolean.class;
            case "customTrigger": return String.class;
        	
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this class: it runs the superclass checks first, then
        // verifyDiagnosticFreezeFrame. A null verifier reports MISSING_VERIFIER and any other
        // verifier reports INCOMPATIBLE_VERIFIER, each only when a status object is given; nothing
        // is thrown.
        if (verifier instanceof AbstractVerifier)
        {
            // First do basic verification
            super.verify(verifier, recursive, status);
    
           // then do verification for this class
           ((AbstractVerifier) verifier).verifyDiagnosticFreezeFrame(this, status);
        } 
        else if (verifier == null)
        {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticFreezeFrame"));
        }
        else
        {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticFreezeFrame"));
        }
    }

    // custom attributes
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up in the registry by the factory's model type and the fixed
        // entity name DiagnosticFreezeFrame, so the result is the same for every instance.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticFreezeFrame");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one definition by attribute name within the same registry scope; what it
        // returns for an unknown name depends on AttributeDefinitionRegistry.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticFreezeFrame", attributeName);
    }    
}
