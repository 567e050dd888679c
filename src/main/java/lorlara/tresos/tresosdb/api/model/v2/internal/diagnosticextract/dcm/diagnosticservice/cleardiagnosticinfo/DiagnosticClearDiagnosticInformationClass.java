/*
 * Stores one diagnostic service element in the shared DIA2_DiagnosticCommonElement table and
 * exposes it through a generic model interface of named attributes, references and children. The
 * element has four single-valued attributes (access permission validity, category, uuid, short
 * name) and one single-valued reference to an access permission. Static loaders run a select and
 * turn each row into an instance, either from the persistent entity cache or by reflective
 * construction, and can then load each instance's referenced entities. Instance methods read the
 * row by id, insert or update it inside a transaction they open only when none is active, and
 * delete it after detaching its references. SQL failures are mostly queued as errors on the
 * TresosDB instead of thrown, so callers must check that queue as well as the return values.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Rows of several types share one table and are told apart by the DiagnosticCommonElement_Type
 * column. The loaders map that string back to a Java class through the factory, and dbLoad
 * compares it with DB_DISCRIMINATOR_VALUE.
 */
public class DiagnosticClearDiagnosticInformationClass
        extends AbstractDiagnosticServiceClass
        implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticClearDiagnosticInformationClass, IConstants, IModelElementNames
{
    /**
     * Used by newInstance. The short name stays unset, but the instance still gets a valid uuid
     * attribute from the start.
     */
    protected DiagnosticClearDiagnosticInformationClass()
    {
        setUuid(UUID.randomUUID().toString());
    }
    public DiagnosticClearDiagnosticInformationClass(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // A random UUID is made per instance, so two elements created with the same short name
        // still carry different uuid values.
        setUuid(UUID.randomUUID().toString());
    }
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than this implementation class, so callers comparing
        // types see IDiagnosticClearDiagnosticInformationClass.
        return IDiagnosticClearDiagnosticInformationClass.class;
    }

    //--------------------------------------------------------------------------
    // Static database information
    //--------------------------------------------------------------------------

 
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticClearDiagnosticInformationClass.class);

    //--------------------------------------------------------------------------
    // Constructors/destructors
    //--------------------------------------------------------------------------

    @Deprecated
    public DiagnosticClearDiagnosticInformationClass(TresosDB tresosDB, long id)
    {
        // Loads the row immediately through dbLoad(), which runs its own single-row query. The
        // reflective loader picks this constructor when no attribute list is supplied. The boolean
        // result is ignored, so a missing row leaves the object partly filled instead of failing
        // construction.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Chosen by the reflective loader when a ResultSet and attribute list are available.
     * Attributes are read from the row the ResultSet is currently positioned on, with no extra
     * query. The list must name the columns that follow ID and type, in select order.
     */
    @Deprecated
    public DiagnosticClearDiagnosticInformationClass(TresosDB tresosDB,
                                         long id,
                                         ResultSet result,
                                         List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Passing the same database again does nothing and skips the superclass handling; only a
        // different instance, or null, reaches super.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    //------------------------------------------------------------------------

    public static LinkedHashSet<IDiagnosticClearDiagnosticInformationClass> dbClassLoadDiagnosticClearDiagnosticInformationClass(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every row reachable through the '_selectIds' statement, which is built on first
        // use and then reused by name. Because attributes is null, each new entity is built with
        // the (TresosDB, long) constructor and so runs its own dbLoad query for its row. Rows of
        // other types are dropped by the discriminator check in the row factory.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticClearDiagnosticInformationClass_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("DiagnosticClearDiagnosticInformationClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        
        return dbClassLoadDiagnosticClearDiagnosticInformationClass(tresosDB, selectIds, null, recurse);
    }
    
    //------------------------------------------------------------------------

    public static IDiagnosticClearDiagnosticInformationClass dbClassLoadDiagnosticClearDiagnosticInformationClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the other loaders, this one builds the prepared statement on every call instead
        // of first looking up a cached one.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticClearDiagnosticInformationClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

        try
        {
            // Parameter 1 of the by-id select is the row id. A failure while binding it is queued
            // and reported as a null result.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticClearDiagnosticInformationClass> loadedClasses = dbClassLoadDiagnosticClearDiagnosticInformationClass(tresosDB, selectClassById, null, recurse);

        // The set holds at most the one matching row, so its first element is the answer. An empty
        // set, for example for an unknown id or a row of another type, yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    
    //------------------------------------------------------------------------

    public static LinkedHashSet<IDiagnosticClearDiagnosticInformationClass> dbClassLoadDiagnosticClearDiagnosticInformationClass(TresosDB tresosDB,
                                                                                              PreparedStatement statement,
                                                                                              List<String> attributes,
                                                                                              boolean recurse)
    {
        // Same as the five-argument loader, but no referring ids are collected.
        return dbClassLoadDiagnosticClearDiagnosticInformationClass(tresosDB, statement, attributes, recurse, null);
    }

    //------------------------------------------------------------------------

    public static LinkedHashSet<IDiagnosticClearDiagnosticInformationClass> dbClassLoadDiagnosticClearDiagnosticInformationClass(TresosDB tresosDB,
                                                                                              PreparedStatement statement,
                                                                                              List<String> attributes,
                                                                                              boolean recurse,
                                                                                              List<Pair<Long, IDiagnosticClearDiagnosticInformationClass>> referingIds)
    {
        // Runs the statement, turns each row into an entity and keeps the entities in row order. A
        // repeated entity is kept once, because a LinkedHashSet ignores an element already
        // present. When referingIds is given, the statement's last column is read as the referring
        // row's id and paired with each entity.
        LinkedHashSet<IDiagnosticClearDiagnosticInformationClass> classes = new LinkedHashSet<IDiagnosticClearDiagnosticInformationClass>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Other code that synchronizes on the same accessor cannot interleave its statements
            // with this iteration over the ResultSet.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is queued and returns the empty set. Callers can only tell
                    // this apart from a query that matched nothing by inspecting the error queue.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result with no exception is treated as a query without rows.
                if (result == null)
                {
                    return classes;
                }

                // The column count is needed only for referingIds; -1 marks it unused. Example: a
                // select returning ID, type and a referrer column has three columns, so
                // result.getLong(3) becomes the referring id.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : - 1;

                while (result.next())
                {
                    IDiagnosticClearDiagnosticInformationClass o = dbClassLoadCreateClassDiagnosticClearDiagnosticInformationClass(tresosDB, result, attributes);
                    // A row whose discriminator maps to no class, or to a class outside this
                    // interface, comes back null and is skipped without an error.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticClearDiagnosticInformationClass>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // References are loaded after the synchronized block has ended and the ResultSet is
            // closed, so dbLoadReferenced runs for each entity without this iteration still
            // holding the accessor lock.
            if (recurse)
            {
                for (IDiagnosticClearDiagnosticInformationClass o : classes)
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

    //------------------------------------------------------------------------

    public static LinkedHashMap<String, IDiagnosticClearDiagnosticInformationClass> dbClassLoadIdentifiableDiagnosticClearDiagnosticInformationClass(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse)
    {
        // Same as the keyed loader below, but no referring ids are collected.
        return dbClassLoadIdentifiableDiagnosticClearDiagnosticInformationClass(tresosDB, statement, attributes, recurse, null);
    }

    //------------------------------------------------------------------------

    public static LinkedHashMap<String, IDiagnosticClearDiagnosticInformationClass> dbClassLoadIdentifiableDiagnosticClearDiagnosticInformationClass(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticClearDiagnosticInformationClass>> referingIds)
    {
        // Same flow as the set loader, but results are keyed by short name. If two rows share a
        // short name, the later entity replaces the earlier value while the key keeps its first
        // position. Only the surviving entity has its references loaded when recurse is set, yet
        // referingIds still receives a pair for both rows.
        LinkedHashMap<String, IDiagnosticClearDiagnosticInformationClass> classes = new LinkedHashMap<String, IDiagnosticClearDiagnosticInformationClass>();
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

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : - 1;

                while (result.next())
                {
                    IDiagnosticClearDiagnosticInformationClass o = dbClassLoadCreateClassDiagnosticClearDiagnosticInformationClass(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticClearDiagnosticInformationClass>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse)
            {
                for (IDiagnosticClearDiagnosticInformationClass o : classes.values())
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
    
    //------------------------------------------------------------------------

    private static IDiagnosticClearDiagnosticInformationClass dbClassLoadCreateClassDiagnosticClearDiagnosticInformationClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Builds or reuses the entity for the current row. Column 1 is the id and column 2 the
        // type string, which the factory maps to a Java class. The cache is keyed by the common
        // base class AbstractDiagnosticCommonElement and the id, so an object already cached for
        // that id is returned as it is, without re-reading its attributes.
        try
        {
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();            
            String discriminator = result.getString(2);
            
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A type string unknown to the factory, or one for another type that shares the table,
            // yields null and the caller skips the row.
            if (type == null || !IDiagnosticClearDiagnosticInformationClass.class.isAssignableFrom(type))
            {
                return null;
            }
            
            IDiagnosticClearDiagnosticInformationClass o = (IDiagnosticClearDiagnosticInformationClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the entity loads itself by id with a separate
                    // query; with one it reads the row already fetched. The class resolved from
                    // the type string may be a subtype, so the constructor is looked up on that
                    // class rather than called directly.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
                        o = (IDiagnosticClearDiagnosticInformationClass) c.newInstance(new Object[]
                        { tresosDB, id });
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (IDiagnosticClearDiagnosticInformationClass) c.newInstance(new Object[]
                        { tresosDB, id, result, attributes });
                    }
                    // Putting the new object in the cache makes later loads of the same id return
                    // this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflection failure is wrapped in an unchecked IllegalStateException
                    // instead of being queued. This includes a subtype lacking the expected
                    // constructor signature, or an exception thrown by dbLoad inside the
                    // constructor.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    //--------------------------------------------------------------------------
    // Database access
    //--------------------------------------------------------------------------

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Both arguments are null, which makes dbLoad run its own query by m_dbId.
        return dbLoad(null, null);
    }
    
    //------------------------------------------------------------------------

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Fills the four attributes from one row. If either argument is null it queries the row by
        // m_dbId itself and closes that result afterwards; otherwise it reads the caller's current
        // row and leaves the ResultSet open. It returns false when the row is missing, has another
        // type or cannot be read, and queues an error in the last two cases. The unset id or
        // database checks throw instead.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The whole read, including the own query and the setting of attributes, runs while
        // holding the accessor's monitor.
        synchronized (accessor)
        {
            boolean ownQuery = false;

            // A ResultSet supplied without its attribute list cannot be mapped to columns, so it
            // is ignored and the own query replaces it.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticClearDiagnosticInformationClass_selectClassSingleAttributes");

                // This order defines the column layout of the own query. With ID and type in
                // columns 1 and 2, accessPermissionValidity is column 3 and shortName is column 6.
                String[] attrs = new String[]
                { "accessPermissionValidity", "category", "uuid", "shortName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("DiagnosticClearDiagnosticInformationClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
    
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single matching row. If there is no row the id does not
                    // exist, and false is returned without queuing an error.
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
                String discriminator = result.getString(2);
                // Rejects an id that belongs to a row of another type in the shared table. The
                // stored type string must equal this class's discriminator exactly; otherwise
                // INVALID_TYPE is queued.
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
                m_dbLoop = true; // dbSave does nothing while the attributes are loaded
    
                // The column index is the position in attributes plus 3, which skips ID and type.
                // Example: in the own attribute order category has index 1 and is read from column
                // 4. All four names must be present, because a missing name gives indexOf -1 and
                // thus column 2, the type column.
                int idx = attributes.indexOf("accessPermissionValidity") + 3;
                // Whether a value is read depends on the column's metadata type. A column typed as
                // SQL NULL marks the attribute invalid instead of setting a value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    // valueOf accepts only text equal to an enum constant's name. Any other text
                    // throws IllegalArgumentException, which is not caught here.
                    setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setAccessPermissionValidityInvalid();
                }
                
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                
                // Only a result this method opened itself is closed. A caller's ResultSet stays
                // open so the caller can move on to its next row.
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
                // Reset in finally so that a failed read does not leave dbSave switched off for
                // good.
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
    }
    
    //------------------------------------------------------------------------

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads both associations after the row itself: the package that modelGetParent reports as
        // parent, and the access permission. The loaders call this for each entity when recurse is
        // set.
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
    }
    
    //------------------------------------------------------------------------


    @Override
    public void dbSave() throws TresosDBException
    {
        // Without a database or a stored row there is nothing to update, so this overload never
        // inserts. New objects must be saved through dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }
    
    //------------------------------------------------------------------------

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Requests both the own row and the associations through DB_SAVE_BOTH.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    //------------------------------------------------------------------------

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // A save requested while dbLoad is filling attributes is ignored, so partly read values
        // are never written back.
        if (m_dbLoop)
        {
            return;
        }
        
        // An object stored in one TresosDB cannot be saved into another. A detached object (m_dbId
        // < 0) may be given any database, which then becomes its own.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH. Zero, or only bits outside that
        // mask, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // If a database is passed and the entity is already stored, only refs == DB_SAVE_ASSOCIATIONS does anything.
        // So dbSave(db) with the default 3 on a stored entity returns without writing.
        if (tresosDB != null && m_dbId >= 0)
        {
            if (refs != DB_SAVE_ASSOCIATIONS)
            {
                return;
            }
        }
        
        // A null argument means the current database. A non-null one is adopted before anything is
        // written, and it stays adopted even if a later step fails.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // If parent element exists, the child elemement must be stored last!
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null)
        {
            // The parent must already belong to the same TresosDB. A parent in another database,
            // or in none, stops the save before any transaction starts.
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is owned here only if none was open. Nested saves join the caller's
        // transaction, and then commit and rollback are left to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS saves only the references and needs an existing row. Anything else inserts
            // or updates the own row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                
                // This path never touches the own row; it only writes the package and access
                // permission links of an entity that is already stored.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // Insert path. The statement is cached under its name and built on first use,
                    // with the type column followed by the four attribute columns.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticClearDiagnosticInformationClass_insertSingleAttributes");
                    
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticClearDiagnosticInformationClass_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]
                            { "accessPermissionValidity", "category", "uuid", "shortName" }));
                        }

                        // Parameter 1 is the type string that dbLoad later compares. Parameters 2
                        // to 5 follow the order accessPermissionValidity, category, uuid,
                        // shortName, and any attribute not marked valid is written as a VARCHAR
                        // NULL.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            
                        if (isAccessPermissionValidityValid())
                        {
                            // The enum is stored through toString, and dbLoad reads it back with
                            // valueOf, so the two must produce and accept the same text.
                            insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
            
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
            
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
            
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(5, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        
                        // Exactly one row must be inserted. Any other count queues an error and
                        // returns, which skips the commit, so the finally block rolls back a
                        // transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated id is fetched right after the insert on the same accessor.
                        // From then on m_dbId >= 0, so later saves of this object take the update
                        // path.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and the cache entry both need the new id, so they come
                    // after queryId. The cache entry lets loaders return this same object for that
                    // id.
                    dbSaveCustomAttributes();
                    
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With DB_SAVE_BOTH the associations are written right after the row, in the
                    // same transaction. Without the DB_SAVE_ASSOCIATIONS bit the insert stops
                    // here.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // Update path. It rewrites the type string and all four attributes of the
                    // existing row; the associations are not written on this branch.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticClearDiagnosticInformationClass_updateSingleAttributes");
                    
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticClearDiagnosticInformationClass_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]
                            { "accessPermissionValidity", "category", "uuid", "shortName" }));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            
                        if (isAccessPermissionValidityValid())
                        {
                            updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
            
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(3, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
            
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(4, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
            
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(5, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
            
                        // Parameter 6 is the row id used to select the row, placed after the type
                        // string and the four attributes.
                        updateSingleAttributes.setLong(6, m_dbId);
                        
                        // A count other than one, for example 0 when the row no longer exists,
                        // queues an error and returns. If the transaction is owned here, the
                        // finally block then rolls it back.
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
            
            // The commit happens only on the full success path; every early return above skips it.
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
            // If this call began the transaction and it is still open, something stopped before
            // the commit, so the transaction is rolled back. A transaction opened by the caller is
            // never touched here.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }
    
    //------------------------------------------------------------------------

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Removes the entity in order: first its links to the access permission and the package,
        // then its custom attributes, then its own row, and last its cache entry and database
        // binding. An object that is not stored is left as it is.
        if (!dbIsPersistent())
        {
            return;
        }

        unsetAllAccessPermission();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }

        // Custom attributes are deleted before the row, and outside the transaction opened below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticClearDiagnosticInformationClass_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticClearDiagnosticInformationClass_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                
                // The number of deleted rows is not examined; only a thrown TresosDBException
                // queues an error.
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

        // These steps run after the transaction block whatever its outcome. Afterwards the object
        // is no longer cached, has no database and has id -1, so a later dbSave(TresosDB) inserts
        // it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    //------------------------------------------------------------------------

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory instance, whatever TresosDB holds the entity. The
        // custom attribute lookups at the end of the class use this factory's model type.
        return TresosDBFactory.getInstance();
    }
    
    //--------------------------------------------------------------------------
    // Model access
    //--------------------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // The types allowed as parent, returned as a new fixed-size list on each call.
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
    }
    @Override
    public IClassEntity modelGetParent()
    {
        // Only the ARPackage reference is consulted. An element whose package is null therefore
        // has no parent, even though IAUTOSAR is listed among the parent types.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null)
        {
            return parent;
        }
        
        return null;
    }
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a blank instance with a new UUID and no short name.
        return new DiagnosticClearDiagnosticInformationClass();
    }

    //------------------------------------------------------------------------

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // No name is derived for any entity; null is returned whatever the argument.
        return null;
    }
    
    //------------------------------------------------------------------------

    public boolean modelAcceptsChilds()
    {
        // This element has no child roles, so the child methods below either return empty results
        // or reject every name.
        return false;
    }

    //------------------------------------------------------------------------

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }
    
    //------------------------------------------------------------------------

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new mutable list on each call, which is always empty.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

    //------------------------------------------------------------------------

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    //------------------------------------------------------------------------

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // With no cases, every name reaches the default branch and throws. A null name fails
        // earlier, with the NullPointerException that a switch on a null String raises.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //------------------------------------------------------------------------

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Like modelAddChild, every name is unknown here and throws.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    //------------------------------------------------------------------------

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // No child roles exist, so no name can be answered and every call throws.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //------------------------------------------------------------------------
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Throws for every name, because there are no child roles.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //------------------------------------------------------------------------

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Throws for every name, because there are no child roles.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //------------------------------------------------------------------------

    private static List<String> s_modelReferenceNames = null;
    /**
     * There is no child type to report, so every name throws.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Returns the names of all association attributes
     * 
     * @return List of names
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on the first call and then shared by all instances as an unmodifiable list, so
        // callers cannot change it.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "accessPermission" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        
        return s_modelReferenceNames;
    }

    /**
     * Returns all associations as values
     * 
     * @return List of associations as values
    */
    
    //------------------------------------------------------------------------

    public List<IClassEntity> modelGetReferences()
    {
        // Holds at most one element, because accessPermission is single-valued. An empty list
        // means the reference is unset.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        if (getAccessPermission() != null)
        {
            results.add((IClassEntity)getAccessPermission());
        }

        return results;
    }
    
    //------------------------------------------------------------------------

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Only "accessPermission" is known. The result is either empty or holds the one referenced
        // permission.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name)
        {
        case "accessPermission":
           if (getAccessPermission() != null)
           {
               results.add((IClassEntity)getAccessPermission());
           }
           return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    //------------------------------------------------------------------------

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // The single known reference is reported as not splitable.
        switch (name)
        {
            case "accessPermission":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    //------------------------------------------------------------------------

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // The single known reference is reported as true here; any other name throws.
        switch (name)
        {
            case "accessPermission":
                return true;
       
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    //------------------------------------------------------------------------

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // A single-valued reference has no ordering, so false is returned for it.
        switch (name)
        {
            case "accessPermission":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    //------------------------------------------------------------------------

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // The reference is type-checked before it is assigned. Because it is single-valued, adding
        // replaces any earlier permission rather than appending.
        switch (name)
        {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission((IDiagnosticAccessPermission)ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    //------------------------------------------------------------------------

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // ref is only type-checked, not compared with the current value, so removing any
        // IDiagnosticAccessPermission clears the reference. A null ref fails the instanceof test
        // and throws.
        switch (name)
        {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                setAccessPermission(null);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    //------------------------------------------------------------------------

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Agrees with modelGetReferences, which never returns more than one element.
        switch (name)
        {
            case "accessPermission":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    //------------------------------------------------------------------------

    private static List<String> s_modelAttributeNames = null;
    /**
     * Names the interface a referenced object must implement, which is the same type
     * modelAddReference checks.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
          case "accessPermission":
            return IDiagnosticAccessPermission.class;
          default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Returns the names of all attributes
     * 
     * @return List of names
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The order matches the column order used by dbLoad and dbSave. Like the reference names,
        // the list is built once and then shared.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "accessPermissionValidity", "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        
        return s_modelAttributeNames;
    }

    /**
     * Returns the attribute value
     * @param name Name of the attribute
     * 
     * @return attribute value as list
     */
    
    //------------------------------------------------------------------------

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns a list of zero or one value. An attribute that is not valid yields an empty list
        // rather than null.
        List<Object> results = new LinkedList<Object>();
        
        switch (name)
        {
            case "accessPermissionValidity":
                if (isAccessPermissionValidityValid())
                {
                    results.add(getAccessPermissionValidity());
                }
                break;
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }
    
    //------------------------------------------------------------------------
    
    public List<Object> modelGetAttributes()
    {
        // Values follow the fixed attribute order, but invalid ones are left out, so positions are
        // not stable. For example, with category invalid the list is [validity, uuid, shortName],
        // and index 1 holds the uuid.
        List<Object> results = new LinkedList<Object>();
        
        if (isAccessPermissionValidityValid())
        {
            results.add(getAccessPermissionValidity());
        }
        
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        
        if (isShortNameValid())
        {
            results.add(getShortName());
        }

        return results;
    }

    //------------------------------------------------------------------------

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // value is cast to the type that modelGetAttributeType reports, and a value of another
        // type throws ClassCastException. Each attribute is single-valued, so the value overwrites
        // rather than appends.
        switch (name)
        {
            case "accessPermissionValidity":
                setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
                break;
            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    //------------------------------------------------------------------------

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the attribute is marked invalid whatever value is passed.
        switch (name)
        {
            case "accessPermissionValidity":
                setAccessPermissionValidityInvalid();
                break;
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    //------------------------------------------------------------------------

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Each of the four attributes holds one value; any other name throws.
        switch (name)
        {
            case "accessPermissionValidity":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    //------------------------------------------------------------------------

    public Class<?> modelGetAttributeType(String name)
    {
        // Gives the enum type for the validity and String for the other three. Unknown names
        // throw, as in the other attribute methods.
        switch (name)
        {
            case "accessPermissionValidity":
                return DiagnosticAccessPermissionValidityEnum.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * Only an AbstractVerifier can check this type: it first runs the superclass checks, then the
     * check specific to this type. A null verifier, or one of another kind, only adds a status
     * entry, and only when status is not null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticClearDiagnosticInformationClass(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                // The fully qualified class name is passed as text to identify the element type in
                // the status entry.
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.DiagnosticClearDiagnosticInformationClass"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.DiagnosticClearDiagnosticInformationClass"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and a fixed entity name, so they are
     * shared by all instances of this class.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticClearDiagnosticInformationClass");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one definition by the same model type and entity name; what an unknown
        // attribute name yields is up to the registry.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticClearDiagnosticInformationClass", attributeName);
    }
}
