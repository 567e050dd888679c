package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults;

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
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticTestResult;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

public class DiagnosticRequestOnBoardMonitoringTestResults extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestOnBoardMonitoringTestResults, IConstants, IModelElementNames
{
    /**
     * Every new instance gets a fresh random UUID; dbLoad overwrites it from the row.
     */
    protected DiagnosticRequestOnBoardMonitoringTestResults()
    {
        // default constructor has to set the UUID!
        this.setUuid(UUID.randomUUID().toString());
    }

    public DiagnosticRequestOnBoardMonitoringTestResults(String shortName)
    {
        // persistent attributes should use setXX() methods
        Assert.assertNotEmpty("shortName", shortName);
        // shortName must be non-null and non-empty, checked before any attribute is set.
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

    public Class<? extends IEntity> getClassType()
    {
        return IDiagnosticRequestOnBoardMonitoringTestResults.class;
    }

    /**
     * Written to DiagnosticCommonElement_Type on every insert and update, and required by dbLoad.
     * The factory's getClass must map it back to this class for the class loaders to accept these
     * rows.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestOnBoardMonitoringTestResults.class);

    /** 
     * Creates an entity of this class by loading it from the database.
     * 
     * @param tresosDB is the tresosDB this entity belongs to.
     * @param id is the id of the entity in the database.
     */
    @Deprecated
    public DiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, long id)
    {
        // dbClassLoadCreateClassDiagnosticRequestOnBoardMonitoringTestResults calls this
        // reflectively with a row ID from its query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad();
    }

    /**
     * Creates an entity from a query. The query scheme has to be compliant to
     * the 'dbLoad' or the 'dbSelectIds' operation.
     * 
     * @param tresosDB is the tresosDB this entity belongs to.
     * @param id is the id of the entity in the database.
     * @param result is the result set of the query.
     * @param attributes are the attributes loaded from the query.
     */
    @Deprecated
    public DiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // result must already be positioned on the row and laid out as attributes describes;
        // dbLoad reads it without advancing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad(result, attributes);
    }

    public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
    {
        // Re-setting the same database does nothing and skips the superclass handling.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads all elements of this type and its subtypes from the shared table. Rows of other types
     * are filtered out in dbClassLoadCreateClassDiagnosticRequestOnBoardMonitoringTestResults.
     */
    public static java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResults> dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // get all elements of this class
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_selectIds");
        if (stmnt == null)
        {
            // PreparedStatement currently not in use -> create it
            stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        // No attribute list is passed, so each new entity is built with the (TresosDB, long)
        // constructor and fetches its own row through dbLoad.
        return dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(tresosDB, stmnt, null, recurse);
    }

    public static IDiagnosticRequestOnBoardMonitoringTestResults dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // get the element with the given id
        PreparedStatement stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try
        {
            stmnt.setLong(1, id);
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResults> set =  dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(tresosDB, stmnt, null, recurse);
        // Only the first entity is returned. Null covers a missing row, a row of an unrelated type
        // and a failed query.
        return (set != null && set.size() > 0) ? set.iterator().next() : null;
    }

    public static java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResults> dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, PreparedStatement stmnt, java.util.List<String> attributes, boolean recurse)
    {
        return dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(tresosDB, stmnt, attributes, recurse, null);
    }

    /**
     * This method returns a list of DiagnosticRequestOnBoardMonitoringTestResults elements. The prepared statement
     * contains at least the ids (create a statement with tresosDB.db.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)).
     * If attributes is not null, the statement has to contain the attributes in the specified order.
     * If |referingIds| is not null, it will be filled with pairs of the referring id
     * (taken from the last result set column) and the corresponding entity. The returned entities are sorted in the
     * same order as the result of the query.
     * 
     * @param tresosDB is the tresosDB the elements shall belong to.
     * @param stmnt is the prepared statement that delivers data for retrieving
     * the elements.
     * @param attributes are the column names of single attributes that shall
     * be retrieved and pre-initialized.
     * @param recurse denotes whether the references and contents of the
     * returned elements should be loaded too (in deep) or not.
     * @param referingIds is a list that will be filled with pairs of the long
     * id and the entity. This is used for queries which contain a refering
     * entity as last column (single- or bi-directional reference queries).
     * @return a list of elements.
     */
    public static java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResults> dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, PreparedStatement stmnt, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticRequestOnBoardMonitoringTestResults>> referingIds)
    {
        java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResults> set = new java.util.LinkedHashSet<IDiagnosticRequestOnBoardMonitoringTestResults>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor stays locked while the result set is open and rows become entities.
            // Recursive loading below runs only after the result is closed and the lock released.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(stmnt);
                }
                catch (TresosDBException ex)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    // A failed query is queued as an error and yields an empty set rather than an
                    // exception.
                    return set;
                }
                if (result == null)
                {
                    return set;
                }
                // determine result set column id for 'referingIds';
                // -1: referingIds is null
                // otherwise the last column holds the referring id
                int referingColId = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                // get the pre-generated instances
                while (result.next())
                {
                    IDiagnosticRequestOnBoardMonitoringTestResults o = dbClassLoadCreateClassDiagnosticRequestOnBoardMonitoringTestResults(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // Rows with the same ID resolve to the same cached instance, so the set holds
                    // each entity once, in first-seen order.
                    set.add(o);
                    if (referingIds != null)
                    {
                        // The referring ID comes from the last column; with 5 columns, column 5 is
                        // read. A pair is added for every row, so an entity referred to from
                        // several rows appears in several pairs while the set holds it once.
                        referingIds.add(new Pair<Long, IDiagnosticRequestOnBoardMonitoringTestResults>(result.getLong(referingColId), o));
                    }
                }
                result.close();
            }
            // recursive loading
            if (recurse)
            {
                // With recurse, every returned entity loads all its references, each of which
                // queries again.
                for (IDiagnosticRequestOnBoardMonitoringTestResults o : set)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return set;
    }

    public static java.util.LinkedHashMap<String, IDiagnosticRequestOnBoardMonitoringTestResults> dbClassLoadIdentifiableDiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, PreparedStatement stmnt, java.util.List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableDiagnosticRequestOnBoardMonitoringTestResults(tresosDB, stmnt, attributes, recurse, null);
    }

    /**
     * This method returns a list of DiagnosticRequestOnBoardMonitoringTestResults elements. The prepared statement
     * contains at least the ids (create a statement with tresosDB.db.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)).
     * If attributes is not null, the statement has to contain the attributes in the specified order.
     * If |referingIds| is not null, it will be filled with pairs of the referring id
     * (taken from the last result set column) and the corresponding entity. The returned elements in the map are sorted in the
     * same order as the result of the query.
     * 
     * @param tresosDB is the tresosDB the elements shall belong to.
     * @param stmnt is the prepared statement that delivers data for retrieving
     * the elements.
     * @param attributes are the column names of single attributes that shall
     * be retrieved and pre-initialized.
     * @param recurse denotes whether the references and contents of the
     * returned elements should be loaded too (in deep) or not.
     * @param referingIds is a list that will be filled with pairs of the long
     * id and the entity. This is used for queries which contain a refering
     * entity as last column (single- or bi-directional reference queries).
     * @return a map of the elements by their short name.
     */
    public static java.util.LinkedHashMap<String, IDiagnosticRequestOnBoardMonitoringTestResults> dbClassLoadIdentifiableDiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, PreparedStatement stmnt, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticRequestOnBoardMonitoringTestResults>> referingIds)
    {
        java.util.LinkedHashMap<String, IDiagnosticRequestOnBoardMonitoringTestResults> map = new java.util.LinkedHashMap<String, IDiagnosticRequestOnBoardMonitoringTestResults>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(stmnt);
                }
                catch (TresosDBException ex)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return map;
                }
                if (result == null)
                {
                    return map;
                }
                // determine result set column id for 'referingIds';
                // -1: referingIds is null
                // otherwise the last column holds the referring id
                int referingColId = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                // get the pre-generated instances
                while (result.next())
                {
                    IDiagnosticRequestOnBoardMonitoringTestResults o = dbClassLoadCreateClassDiagnosticRequestOnBoardMonitoringTestResults(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The map is keyed by short name. A later row with an equal short name
                    // replaces the earlier entity but keeps its first position in iteration order,
                    // while referingIds still receives both pairs.
                    map.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IDiagnosticRequestOnBoardMonitoringTestResults>(result.getLong(referingColId), o));
                    }
                }
                result.close();
            }
            // recursive loading
            if (recurse)
            {
                for (IDiagnosticRequestOnBoardMonitoringTestResults o : map.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return map;
    }

    private static IDiagnosticRequestOnBoardMonitoringTestResults dbClassLoadCreateClassDiagnosticRequestOnBoardMonitoringTestResults(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 must be the element ID and column 2 the discriminator. Statements from
            // createSelectIds, createSelectRowById and createSelectIdsFromJoin are used with this
            // layout.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // column 2 is the column with the discriminator type
            String recordType = result.getString(2);
            Class<?> clazz;
            // The factory maps the discriminator back to a class. Rows whose class is unknown, or
            // is neither this type nor a subtype, give null and are skipped by the callers. That
            // is how one table shared by many element types can be scanned.
            clazz = tresosDB.getFactory().getClass(recordType);
            if (clazz == null
                || !IDiagnosticRequestOnBoardMonitoringTestResults.class.isAssignableFrom(clazz))
            {
                // discriminator type does not represent this class or a sub-class of this
                return null;
            }
            // The cache is keyed by AbstractDiagnosticCommonElement.class for every type stored in
            // this table. A row already loaded through any other query returns that same object,
            // which is not refilled from this row.
            IDiagnosticRequestOnBoardMonitoringTestResults o;
            // Reuse existing instance, if present in PersistentEntityCache
            o = (IDiagnosticRequestOnBoardMonitoringTestResults)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            // or create new entity and put to cache now.
            if (o == null)
            {
                try
                {
                    if (attributes == null)
                    {
                        // Instances are built reflectively, so this class and every subclass need
                        // public constructors (TresosDB, long) and (TresosDB, long, ResultSet,
                        // List). getConstructor only finds public ones.
                        Constructor<?> c = clazz.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (IDiagnosticRequestOnBoardMonitoringTestResults)c.newInstance(new Object[] {tresosDB, id});
                    }
                    else
                    {
                        Constructor<?> c = clazz.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, java.util.List.class});
                        o = (IDiagnosticRequestOnBoardMonitoringTestResults)c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // The instance is cached right after construction, so later rows and
                    // references with the same ID resolve to it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception ex)
                {
                    // Reflection failures escape as an unchecked IllegalStateException, which the
                    // SQLException handlers of the calling loaders do not catch.
                    throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + ex.getMessage(), ex);
                }
            }
            return o;
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return null;
    }

    /**
     * This method loads the single-valued attributes from
     * the database into the object. It doesn't use referenced objects.
     * 
     * @see  lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     * @throws TresosDBException if load into this object is not possible.
     */
    public boolean dbLoad() throws TresosDBException
    {
        return this.dbLoad(null, null);
    }

    /**
     * This method retrieves selected attributes from the database. If
     * 'attributes' is set, the specified attributes of the ResultSet will be
     * loaded. Attribute names in `attributes` have to match to the underlying
     * database column names.
     * No foreign keys (i.e. raw DB references) are loaded, though.
     * 
     * @see  lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(ResultSet, java.util.List)
     * @param result is a ResultSet with rows from the database table to fill
     * into this object.
     * @param attributes describes the layout of the ResultSet
     * @throws TresosDBException if load into this object is not possible.
     */
    public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException
    {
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
            int idx;
            boolean ownQuery = false;
            // A caller's result is used only when both it and its attribute layout are given.
            // Otherwise the row is fetched here with a fixed three-attribute list, and this method
            // owns that result and closes it itself.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                // result is not as expected -> request data explicitly.
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_selectClassSingleAttributes");
                String[] attrs = null;
                try
                {
                    attrs = new String[] { "category", "uuid", "shortName" };
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if (result == null )
                    {
                        return false;
                    }
                    if (!result.next()) {
                        // no entry in database with the specified id
                        return false;
                    }
                }
                catch (SQLException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
            }
            try
            {
                // column 2 is the column with the discriminator type
                String discriminator = result.getString(2);
                // The type column must hold exactly this class's discriminator. A row of a
                // subclass or of another type in the same table is rejected here as INVALID_TYPE,
                // whereas the class loaders accept subclasses.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    // wrong type in database
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (java.sql.SQLException sex)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sex.getMessage()));
                return false;
            }
            try
            {
                // While m_dbLoop is true, dbSave returns at once. Any save reached from the
                // setters below therefore does not write back the values that are just being read.
                // The finally block always clears the flag, also when a read fails.
                m_dbLoop = true;
                // set the single-valued simple attributes (if present in result and non-null)
                idx = attributes.indexOf("category") + 3;
                // This checks the column type the result reports, not the row value. A Types.NULL
                // column marks the attribute invalid instead of reading it, which pairs with
                // dbSave writing invalid attributes as SQL NULL.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                if (ownQuery)
                {
                    // the result was requested by this method, so the used
                    // statement is bound to this method and shall not be used
                    // by someone else.
                    result.close();
                }
            }
            catch (java.sql.SQLException sex)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sex.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // reset custom-attributes, which will be loaded on demand.
            m_customAttributes = null;
            return true;
        }
    }

    // load all referenced objects
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
        dbLoadRequestOnBoardMonitoringTestResultsClass(false);
        dbLoadTestResult(false);
        dbLoadDiagnosticTestResult(false);
    }

    /**
     * This method saves the element to the database, if it is already persistent.
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB)
     * @throws TresosDBException if saving of elements is not possible.
     */
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0)
        {
            // object cannot be saved without tresosDB
            return;
        }
        // Without a database or an ID nothing is saved. With both set, this reaches the update
        // branch.
        this.dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        if (m_dbLoop)
        {
            return;
        }
        // check given db parameter
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            // oops, user wants to save to another TresosDB
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // check parameter to save
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // when being created before and only references have to be saved;
        // nothing to do.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // ensure, db has to be set:
        if (tresosDB == null)
        {
            // Once the entity has an ID it stays bound to its database (see the check above). A
            // different database is adopted only while the entity has no ID yet.
            tresosDB = m_tresosDB;
        }
        else
        {
            // first save to this database or save to another TresosDB.
            m_tresosDB = tresosDB;
        }
        // check, if parent entity is part of the same TresosDB
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already belong to the database being saved to, so parents are saved
        // before their children. An entity without a parent passes this check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            // parent entity is not yet added to TresosDB
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        // start a transaction unless one is already running
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when the caller has none open. Inside a
        // caller's transaction, this method neither commits nor rolls back.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // Reference writes bind this row's ID, hence the persistence check. This branch leaves
            // the attribute row untouched.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                dbSaveRequestOnBoardMonitoringTestResultsClass(DB_SAVE_ASSOCIATIONS);
                dbSaveTestResult(DB_SAVE_ASSOCIATIONS);
                dbSaveDiagnosticTestResult(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_insertSingleAttributes");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        String[] attrs = { "category", "uuid", "shortName" };
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", attrs));
                    }
                    // set DiscriminatorValue to the right class name
                    stmnt.setString(1, DiagnosticRequestOnBoardMonitoringTestResults.DB_DISCRIMINATOR_VALUE);
                    // set the attributes to the correct values
                    if (isCategoryValid())
                    {
                        stmnt.setString(2, getCategory());
                    }
                    else
                    {
                        stmnt.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        stmnt.setString(3, getUuid());
                    }
                    else
                    {
                        stmnt.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        stmnt.setString(4, getShortName());
                    }
                    else
                    {
                        stmnt.setNull(4, Types.VARCHAR);
                    }
                    // execute query and determine id
                    if (accessor.executeUpdate(stmnt) != 1)
                    {
                        // Abort, cannot add element to table
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated ID is read straight after the insert. The cache entry and the
                    // reference writes below all use m_dbId, so it must be set first.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException ex)
                {
                    // report the error
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
                // save the custom attributes
                dbSaveCustomAttributes();
                // add this entity to the PersistentEntityCache;
                // add has to done _after_ dbId is set.
                accessor.getPersistentEntityCache().addEntity(this);
                // save or update the references with respect to the dereference
                // flag and the id
                if ( (refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                    dbSaveRequestOnBoardMonitoringTestResultsClass(DB_SAVE_ASSOCIATIONS);
                    dbSaveTestResult(DB_SAVE_ASSOCIATIONS);
                    dbSaveDiagnosticTestResult(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // m_dbId >= 0
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_updateSingleAttributes");
                // An existing row only gets its attributes rewritten. References are not saved on
                // this path, even with refs 3.
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        String[] cols = { "category", "uuid", "shortName" };
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", cols));
                    }
                    // set DiscriminatorValue to the right class name
                    stmnt.setString(1, DiagnosticRequestOnBoardMonitoringTestResults.DB_DISCRIMINATOR_VALUE);
                    // set the attributes to the correct values
                    if (isCategoryValid())
                    {
                        stmnt.setString(2, getCategory());
                    }
                    else
                    {
                        stmnt.setNull(2, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        stmnt.setString(3, getUuid());
                    }
                    else
                    {
                        stmnt.setNull(3, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        stmnt.setString(4, getShortName());
                    }
                    else
                    {
                        stmnt.setNull(4, Types.VARCHAR);
                    }
                    // set id where clause
                    stmnt.setLong(5, m_dbId);
                    // execute query to update attributes
                    if (accessor.executeUpdate(stmnt) != 1)
                    {
                        // Abort, cannot update element in table
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                }
                catch (TresosDBException ex)
                {
                    // report the error
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException sex)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
        }
        finally
        {
            // This rolls back only a transaction started by this call that is still reported open.
            // That is the case after the early returns on a failed insert or update, or after an
            // SQLException.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * This method deletes the element from the database
     * 
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    public void dbDelete() throws TresosDBException
    {
        // only works for persistent instances
        if (!dbIsPersistent())
        {
            // An entity that is not persistent has nothing to delete and keeps its in-memory
            // references.
            return;
        }
        // unset all references: prevents dangling references or not up-to-date data
        this.unsetAllAccessPermission();
        this.unsetAllRequestOnBoardMonitoringTestResultsClass();
        this.unsetAllTestResult();
        this.unsetAllDiagnosticTestResult();
        this.unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete all custom attributes
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                // As in dbSave, a transaction is begun and committed here only when the caller has
                // none open.
                accessor.beginTransaction();
            }
            try
            {
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_removeSingleAttributes");
                if (stmnt == null)
                {
                    // PreparedStatement currently not in use -> create it
                    stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }
                // set the where clause
                stmnt.setLong(1, m_dbId);
                // execute deletion
                accessor.executeUpdate(stmnt);
            }
            catch (TresosDBException ex)
            {
                // report the error
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException sex)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // These steps run even when the delete statement failed. Afterwards the object has no
        // database and ID -1, so dbSave(tresosDB) would insert it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    private IDiagnosticRequestOnBoardMonitoringTestResultsClass m_requestOnBoardMonitoringTestResultsClass = null;
    protected void setRequestOnBoardMonitoringTestResultsClass_(IDiagnosticRequestOnBoardMonitoringTestResultsClass requestOnBoardMonitoringTestResultsClass) {
        this.setRequestOnBoardMonitoringTestResultsClass(requestOnBoardMonitoringTestResultsClass);
    }

    protected DiagnosticRequestOnBoardMonitoringTestResultsClass getRequestOnBoardMonitoringTestResultsClass_() {
        this.dbLoadRequestOnBoardMonitoringTestResultsClass(false);
        this.checkRequestOnBoardMonitoringTestResultsClass();
        return (DiagnosticRequestOnBoardMonitoringTestResultsClass)m_requestOnBoardMonitoringTestResultsClass;
    }


    /**
     * Sets a reference to the *requestOnBoardMonitoringTestResultsClass* ([0-1]) in the model.
     * 
     * @param requestOnBoardMonitoringTestResultsClass is the target of the reference.
     * @see #unsetAllRequestOnBoardMonitoringTestResultsClass()
     * @see #getValidRequestOnBoardMonitoringTestResultsClass()
     * @see #getRequestOnBoardMonitoringTestResultsClass()
     * @throws TresosDBException in case of errors.
     */
    public void setRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass requestOnBoardMonitoringTestResultsClass) throws TresosDBException
    {
        // load the reference before changing it
        dbLoadRequestOnBoardMonitoringTestResultsClass(false);
        // prevent setting the same value twice
        if (m_requestOnBoardMonitoringTestResultsClass==requestOnBoardMonitoringTestResultsClass)
        {
            // requestOnBoardMonitoringTestResultsClass is already set;
            // unsetting will not be performed.
            return;
        }
        // check 'requestOnBoardMonitoringTestResultsClass' for validity.
        checkSetRequestOnBoardMonitoringTestResultsClass(requestOnBoardMonitoringTestResultsClass);
        // unset the old value (if present)
        if (m_requestOnBoardMonitoringTestResultsClass!=null)
        {
            // Loading first makes the identity check above compare against the stored target. The
            // old column value is cleared before the new one is written, and both writes happen
            // only for persistent entities.
            dbUnsetRequestOnBoardMonitoringTestResultsClass(m_requestOnBoardMonitoringTestResultsClass);
        }
        // The field changes even for an entity that is not persistent. dbSave writes it later
        // through dbSaveRequestOnBoardMonitoringTestResultsClass when references are saved.
        m_requestOnBoardMonitoringTestResultsClass = requestOnBoardMonitoringTestResultsClass;
        if (m_requestOnBoardMonitoringTestResultsClass!=null)
        {
            dbSetRequestOnBoardMonitoringTestResultsClass(m_requestOnBoardMonitoringTestResultsClass);
        }
    }

    private void checkSetRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass requestOnBoardMonitoringTestResultsClass) throws TresosDBException
    {
        if (requestOnBoardMonitoringTestResultsClass == null)
        {
            return;
        }
        // Either side without a database passes; only two different databases are rejected.
        if (dbGetTresosDB()!= null &&
                requestOnBoardMonitoringTestResultsClass.dbGetTresosDB()!= null &&
                dbGetTresosDB() != requestOnBoardMonitoringTestResultsClass.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes an existing reference to a *requestOnBoardMonitoringTestResultsClass* ([0-1]) from the model.
     * If no reference existed, this operation has no effect.
    
     * @see #setRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass)
     * @see #getValidRequestOnBoardMonitoringTestResultsClass()
     * @see #getRequestOnBoardMonitoringTestResultsClass()
     * @throws TresosDBException in case of errors.
     */
    protected void unsetAllRequestOnBoardMonitoringTestResultsClass() throws TresosDBException
    {
        // unset the associated reference
        this.setRequestOnBoardMonitoringTestResultsClass(null);
    }


    /**
     * Gets the target of a reference to the *requestOnBoardMonitoringTestResultsClass* ([0-1]) from the model.
     * 
     * Warning: If the reference is not set, it returns null.
     * 
     * @return the requestOnBoardMonitoringTestResultsClass or null if the reference is not set.
     * @see #unsetAllRequestOnBoardMonitoringTestResultsClass()
     * @see #setRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass)
     * @see #getValidRequestOnBoardMonitoringTestResultsClass()
     * @throws TresosDBException in case of errors.
     */
    public IDiagnosticRequestOnBoardMonitoringTestResultsClass getRequestOnBoardMonitoringTestResultsClass() throws TresosDBException
    {
        dbLoadRequestOnBoardMonitoringTestResultsClass(false);
        this.checkRequestOnBoardMonitoringTestResultsClass();
        return m_requestOnBoardMonitoringTestResultsClass;
    }

    /**
     * Gets the target of a reference to the *requestOnBoardMonitoringTestResultsClass* ([0-1]) from the model.
     * 
     * Warning: If the reference is not set, it throws an exception.
     * 
     * @return the requestOnBoardMonitoringTestResultsClass -- It is guaranteed that this is never null.
     * @see #getRequestOnBoardMonitoringTestResultsClass()
     * @see #setRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass)
     * @see #unsetAllRequestOnBoardMonitoringTestResultsClass()
     * @throws TresosDBException in case of errors or when the reference is not set.
     */
    public IDiagnosticRequestOnBoardMonitoringTestResultsClass getValidRequestOnBoardMonitoringTestResultsClass() throws TresosDBException
    {
        if (!isRequestOnBoardMonitoringTestResultsClassValid())
        {
            throw newInvalidQueryException("RequestOnBoardMonitoringTestResultsClass");
        }
        return getRequestOnBoardMonitoringTestResultsClass();
    }

    /**
     * Returns whether the reference to *requestOnBoardMonitoringTestResultsClass* ([0-1]) is set.
     * If the reference is set, it points to the element which can be retrieved with getRequestOnBoardMonitoringTestResultsClass().
     * If no reference is set, calling getValidRequestOnBoardMonitoringTestResultsClass() will throw an exception.
     * 
     * @return true, if a reference to the RequestOnBoardMonitoringTestResultsClass exists, else false.
     * @see #getValidRequestOnBoardMonitoringTestResultsClass()
     * @see #getRequestOnBoardMonitoringTestResultsClass()
     * @see #setRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass)
     * @see #unsetAllRequestOnBoardMonitoringTestResultsClass()
     * @throws TresosDBException in case of errors.
     */
    public boolean isRequestOnBoardMonitoringTestResultsClassValid() throws TresosDBException
    {
        dbLoadRequestOnBoardMonitoringTestResultsClass(false);
        this.checkRequestOnBoardMonitoringTestResultsClass();
        return m_requestOnBoardMonitoringTestResultsClass != null;
    }
    
    /**
     * Returns whether the reference to *requestOnBoardMonitoringTestResultsClass* ([0-1]) is optional.
     * 
     * @return true, if the reference is optional, else false.
     */
    public boolean isRequestOnBoardMonitoringTestResultsClassOptional() {
        return true;
    }

    private void checkRequestOnBoardMonitoringTestResultsClass() throws TresosDBException
    {
        // Called from the getters, so reading a reference whose target is no longer persistent
        // clears it and writes NULL to this row.
        if (this.dbIsPersistent() && m_requestOnBoardMonitoringTestResultsClass != null && !m_requestOnBoardMonitoringTestResultsClass.dbIsPersistent())
        {
            // referenced Object is marked as deleted -> remove it
            this.setRequestOnBoardMonitoringTestResultsClass(null);
        }
    }

    private void dbSetRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass requestOnBoardMonitoringTestResultsClass) throws TresosDBException
    {
        this.dbSetRequestOnBoardMonitoringTestResultsClass(requestOnBoardMonitoringTestResultsClass, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetRequestOnBoardMonitoringTestResultsClass = false;
    private void dbSetRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass requestOnBoardMonitoringTestResultsClass, int ref) throws TresosDBException
    {
        // An entity that is not persistent keeps the reference only in memory.
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // The target must already be persistent, since its ID is stored in this row;
                // otherwise this throws instead of queuing an error.
                if (!requestOnBoardMonitoringTestResultsClass.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestOnBoardMonitoringTestResults", "requestOnBoardMonitoringTestResultsClass", this.getNearestIdentifiableAsPath(), "IDiagnosticRequestOnBoardMonitoringTestResultsClass"));
                }
                // The flag means the column already holds the target, so repeated saves skip the
                // update. It is set only after the update ran without error, leaving a failed
                // write to be tried again on the next save.
                if (!m_dbIsSetRequestOnBoardMonitoringTestResultsClass)
                {
                    // entities already persistent or freshly saved.
                    long otherId = requestOnBoardMonitoringTestResultsClass.dbGetId();
                    PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetRequestOnBoardMonitoringTestResultsClass");
                    try
                    {
                        if (stmnt == null)
                        {
                            // PreparedStatement currently not in use -> create it
                            String[] attrs = new String[1];
                            attrs[0] = "DiagnosticRequestOnBoardMonitoringTestResults_RequestOnBoardMonitoringTestResultsClass_ID";
                            stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetRequestOnBoardMonitoringTestResultsClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, attrs));
                        }
                        stmnt.setLong(1, otherId);
                        stmnt.setLong(2, m_dbId);
                        dbExecuteUpdate(stmnt);
                        m_dbIsSetRequestOnBoardMonitoringTestResultsClass = true;
                    }
                    catch (java.sql.SQLException sex)
                    {
                        // report the error
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
                    }
                    catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass requestOnBoardMonitoringTestResultsClass)
    {
        if (this.dbIsPersistent() && m_dbIsSetRequestOnBoardMonitoringTestResultsClass)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // This reuses the set statement, which updates only the reference column; binding
                // NULL clears it.
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetRequestOnBoardMonitoringTestResultsClass");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        String[] attrs = new String[1];
                        attrs[0] = "DiagnosticRequestOnBoardMonitoringTestResults_RequestOnBoardMonitoringTestResultsClass_ID";
                        // use direct update statement with NULLs
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetRequestOnBoardMonitoringTestResultsClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, attrs));
                    }
                    stmnt.setNull(1, Types.INTEGER);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                }
                catch (java.sql.SQLException sex)
                {
                    // report the error
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // The flag is cleared in every case, so the next set writes the column again.
        m_dbIsSetRequestOnBoardMonitoringTestResultsClass = false;
    }

    /**
     * This method loads the reference and its subclasses from the database.
     * After a call of this method the reference is usable.
     * 
     * @see IDiagnosticRequestOnBoardMonitoringTestResultsClass
     */
    protected void dbLoadRequestOnBoardMonitoringTestResultsClass(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // The loaded flag is kept per type, not per instance. One query fills this
                // reference for every cached instance of this type, so later calls from any of
                // them return here. With recurse the query always runs again.
                if (!recurse && cache.isLoaded(this.dbGetType(), 102))
                {
                    return;
                }
                // load the attributes from the object
                java.util.List<String> dbLoadAttributesRequestOnBoardMonitoringTestResultsClass = java.util.Arrays.asList(new String[] { "accessPermissionValidity", "category", "uuid", "shortName" });
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbLoadRequestOnBoardMonitoringTestResultsClass");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        // create statement for tablename
                        // attributes of superclasses could be loaded too,
                        // with the downside that if an object of this class
                        // will be instantiated, the same values are set twice.
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbLoadRequestOnBoardMonitoringTestResultsClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestOnBoardMonitoringTestResults_RequestOnBoardMonitoringTestResultsClass_ID", dbLoadAttributesRequestOnBoardMonitoringTestResultsClass.toArray(new String[dbLoadAttributesRequestOnBoardMonitoringTestResultsClass.size()])));
                    }
                    // load the referenced objects
                    java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticRequestOnBoardMonitoringTestResultsClass>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticRequestOnBoardMonitoringTestResultsClass>>();
                    // No parameter is bound, so the join covers every element of this type. Each
                    // pair holds the ID of a referring element and its target, and the attribute
                    // list must match the order of the selected columns.
                    DiagnosticRequestOnBoardMonitoringTestResultsClass.dbClassLoadDiagnosticRequestOnBoardMonitoringTestResultsClass(m_tresosDB, stmnt, dbLoadAttributesRequestOnBoardMonitoringTestResultsClass, recurse, referencedIds);
                    // now set single reference for all children
                    m_requestOnBoardMonitoringTestResultsClass = null;
                    // This instance is reset before the loop, so it keeps null when no row refers
                    // from it. Only the first cache miss triggers a full class load; an ID still
                    // missing afterwards is skipped.
                    boolean isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults = false;
                    for (lorlara.tresos.lib2.util.Pair<Long, IDiagnosticRequestOnBoardMonitoringTestResultsClass> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IDiagnosticRequestOnBoardMonitoringTestResults other = (IDiagnosticRequestOnBoardMonitoringTestResults)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults)
                        {
                            // no DiagnosticRequestOnBoardMonitoringTestResults loaded in cache -> load it
                            DiagnosticRequestOnBoardMonitoringTestResults.dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(m_tresosDB, false);
                            isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults = true;
                            other = (IDiagnosticRequestOnBoardMonitoringTestResults)cache.getEntity(dbGetType(), id);
                        }
                        // instanceof also rules out null, so pairs whose referrer is not cached
                        // are ignored. Setting the flag records that the column already holds this
                        // target, so the next save does not rewrite it.
                        if (other instanceof DiagnosticRequestOnBoardMonitoringTestResults)
                        {
                            ((DiagnosticRequestOnBoardMonitoringTestResults)other).m_requestOnBoardMonitoringTestResultsClass = referencedId.getLast();
                            ((DiagnosticRequestOnBoardMonitoringTestResults)other).m_dbIsSetRequestOnBoardMonitoringTestResultsClass = true;
                        }
                    }
                    // whole list is loaded -> set the flag
                    cache.setLoaded(dbGetType(), 102);
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveRequestOnBoardMonitoringTestResultsClass(int ref) throws TresosDBException
    {
        if (this.dbIsPersistent() && m_requestOnBoardMonitoringTestResultsClass != null)
        {
            this.dbSetRequestOnBoardMonitoringTestResultsClass(m_requestOnBoardMonitoringTestResultsClass, ref);
        }
    }

    private IDiagnosticTestResult m_testResult = null;
    protected void setTestResult_(IDiagnosticTestResult testResult) {
        this.setTestResult(testResult);
    }

    protected DiagnosticTestResult getTestResult_() {
        this.dbLoadTestResult(false);
        this.checkTestResult();
        return (DiagnosticTestResult)m_testResult;
    }


    /**
     * Sets a reference to the *testResult* ([0-1]) in the model.
     * 
     * @param testResult is the target of the reference.
     * @see #unsetAllTestResult()
     * @see #getValidTestResult()
     * @see #getTestResult()
     * @throws TresosDBException in case of errors.
     */
    public void setTestResult(IDiagnosticTestResult testResult) throws TresosDBException
    {
        // load the reference before changing it
        dbLoadTestResult(false);
        // prevent setting the same value twice
        if (m_testResult==testResult)
        {
            // testResult is already set;
            // unsetting will not be performed.
            return;
        }
        // check 'testResult' for validity.
        checkSetTestResult(testResult);
        // unset the old value (if present)
        if (m_testResult!=null)
        {
            dbUnsetTestResult(m_testResult);
        }
        m_testResult = testResult;
        if (m_testResult!=null)
        {
            dbSetTestResult(m_testResult);
        }
    }

    private void checkSetTestResult(IDiagnosticTestResult testResult) throws TresosDBException
    {
        if (testResult == null)
        {
            return;
        }
        if (dbGetTresosDB()!= null &&
                testResult.dbGetTresosDB()!= null &&
                dbGetTresosDB() != testResult.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes an existing reference to a *testResult* ([0-1]) from the model.
     * If no reference existed, this operation has no effect.
    
     * @see #setTestResult(IDiagnosticTestResult)
     * @see #getValidTestResult()
     * @see #getTestResult()
     * @throws TresosDBException in case of errors.
     */
    protected void unsetAllTestResult() throws TresosDBException
    {
        // unset the associated reference
        this.setTestResult(null);
    }


    /**
     * Gets the target of a reference to the *testResult* ([0-1]) from the model.
     * 
     * Warning: If the reference is not set, it returns null.
     * 
     * @return the testResult or null if the reference is not set.
     * @see #unsetAllTestResult()
     * @see #setTestResult(IDiagnosticTestResult)
     * @see #getValidTestResult()
     * @throws TresosDBException in case of errors.
     */
    public IDiagnosticTestResult getTestResult() throws TresosDBException
    {
        dbLoadTestResult(false);
        this.checkTestResult();
        return m_testResult;
    }

    /**
     * Gets the target of a reference to the *testResult* ([0-1]) from the model.
     * 
     * Warning: If the reference is not set, it throws an exception.
     * 
     * @return the testResult -- It is guaranteed that this is never null.
     * @see #getTestResult()
     * @see #setTestResult(IDiagnosticTestResult)
     * @see #unsetAllTestResult()
     * @throws TresosDBException in case of errors or when the reference is not set.
     */
    public IDiagnosticTestResult getValidTestResult() throws TresosDBException
    {
        if (!isTestResultValid())
        {
            throw newInvalidQueryException("TestResult");
        }
        return getTestResult();
    }

    /**
     * Returns whether the reference to *testResult* ([0-1]) is set.
     * If the reference is set, it points to the element which can be retrieved with getTestResult().
     * If no reference is set, calling getValidTestResult() will throw an exception.
     * 
     * @return true, if a reference to the TestResult exists, else false.
     * @see #getValidTestResult()
     * @see #getTestResult()
     * @see #setTestResult(lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult)
     * @see #unsetAllTestResult()
     * @throws TresosDBException in case of errors.
     */
    public boolean isTestResultValid() throws TresosDBException
    {
        dbLoadTestResult(false);
        this.checkTestResult();
        return m_testResult != null;
    }
    
    /**
     * Returns whether the reference to *testResult* ([0-1]) is optional.
     * 
     * @return true, if the reference is optional, else false.
     */
    public boolean isTestResultOptional() {
        return true;
    }

    private void checkTestResult() throws TresosDBException
    {
        // Getters reach this, so they can write NULL to the column when the target is no longer
        // persistent.
        if (this.dbIsPersistent() && m_testResult != null && !m_testResult.dbIsPersistent())
        {
            // referenced Object is marked as deleted -> remove it
            this.setTestResult(null);
        }
    }

    private void dbSetTestResult(IDiagnosticTestResult testResult) throws TresosDBException
    {
        this.dbSetTestResult(testResult, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetTestResult = false;
    private void dbSetTestResult(IDiagnosticTestResult testResult, int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                // The target must be persistent before its ID can be stored in this row.
                if (!testResult.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestOnBoardMonitoringTestResults", "testResult", this.getNearestIdentifiableAsPath(), "IDiagnosticTestResult"));
                }
                // Set only after a successful update, so a failed write is attempted again by the
                // next save.
                if (!m_dbIsSetTestResult)
                {
                    // entities already persistent or freshly saved.
                    long otherId = testResult.dbGetId();
                    PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetTestResult");
                    try
                    {
                        if (stmnt == null)
                        {
                            // PreparedStatement currently not in use -> create it
                            String[] attrs = new String[1];
                            attrs[0] = "DiagnosticRequestOnBoardMonitoringTestResults_TestResult_ID";
                            stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetTestResult", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, attrs));
                        }
                        stmnt.setLong(1, otherId);
                        stmnt.setLong(2, m_dbId);
                        dbExecuteUpdate(stmnt);
                        m_dbIsSetTestResult = true;
                    }
                    catch (java.sql.SQLException sex)
                    {
                        // report the error
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
                    }
                    catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTestResult(IDiagnosticTestResult testResult)
    {
        if (this.dbIsPersistent() && m_dbIsSetTestResult)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetTestResult");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        String[] attrs = new String[1];
                        attrs[0] = "DiagnosticRequestOnBoardMonitoringTestResults_TestResult_ID";
                        // use direct update statement with NULLs
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetTestResult", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, attrs));
                    }
                    // The shared set statement is used with NULL to clear the column.
                    stmnt.setNull(1, Types.INTEGER);
                    stmnt.setLong(2, m_dbId);
                    dbExecuteUpdate(stmnt);
                }
                catch (java.sql.SQLException sex)
                {
                    // report the error
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // Cleared unconditionally, so a following set writes the column again.
        m_dbIsSetTestResult = false;
    }

    /**
     * This method loads the reference and its subclasses from the database.
     * After a call of this method the reference is usable.
     * 
     * @see IDiagnosticTestResult
     */
    protected void dbLoadTestResult(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Same per-type scheme as requestOnBoardMonitoringTestResultsClass, with its own
                // loaded flag 103 that must match the setLoaded call below.
                if (!recurse && cache.isLoaded(this.dbGetType(), 103))
                {
                    return;
                }
                // load the attributes from the object
                java.util.List<String> dbLoadAttributesTestResult = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName", "updateKind" });
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbLoadTestResult");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        // create statement for tablename
                        // attributes of superclasses could be loaded too,
                        // with the downside that if an object of this class
                        // will be instantiated, the same values are set twice.
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbLoadTestResult", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticRequestOnBoardMonitoringTestResults_TestResult_ID", dbLoadAttributesTestResult.toArray(new String[dbLoadAttributesTestResult.size()])));
                    }
                    // load the referenced objects
                    java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTestResult>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTestResult>>();
                    // No parameter is bound, so every referring element of this type is filled in
                    // one pass. Pairs whose referrer is not cached after one class load are
                    // skipped.
                    DiagnosticTestResult.dbClassLoadDiagnosticTestResult(m_tresosDB, stmnt, dbLoadAttributesTestResult, recurse, referencedIds);
                    // now set single reference for all children
                    m_testResult = null;
                    boolean isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults = false;
                    for (lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTestResult> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IDiagnosticRequestOnBoardMonitoringTestResults other = (IDiagnosticRequestOnBoardMonitoringTestResults)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults)
                        {
                            // no DiagnosticRequestOnBoardMonitoringTestResults loaded in cache -> load it
                            DiagnosticRequestOnBoardMonitoringTestResults.dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(m_tresosDB, false);
                            isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults = true;
                            other = (IDiagnosticRequestOnBoardMonitoringTestResults)cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof DiagnosticRequestOnBoardMonitoringTestResults)
                        {
                            ((DiagnosticRequestOnBoardMonitoringTestResults)other).m_testResult = referencedId.getLast();
                            ((DiagnosticRequestOnBoardMonitoringTestResults)other).m_dbIsSetTestResult = true;
                        }
                    }
                    // whole list is loaded -> set the flag
                    cache.setLoaded(dbGetType(), 103);
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    protected void dbSaveTestResult(int ref) throws TresosDBException
    {
        if (this.dbIsPersistent() && m_testResult != null)
        {
            this.dbSetTestResult(m_testResult, ref);
        }
    }

    /* unordered */
    private java.util.LinkedHashSet<IDiagnosticTestResult> m_diagnosticTestResults = null;


    protected void setDiagnosticTestResults_(java.util.Set<IDiagnosticTestResult> diagnosticTestResults) {
        // diagnosticTestResults
        java.util.Set<? extends IDiagnosticTestResult> entities = this.getDiagnosticTestResults();
        if (entities!=null)
        {
            for (IDiagnosticTestResult entity : new ArrayList<IDiagnosticTestResult>(entities))
            {
                this.removeDiagnosticTestResult(entity);
            }
        }
        if (diagnosticTestResults!=null)
        {
            for (IDiagnosticTestResult entity : diagnosticTestResults)
            {
                this.addDiagnosticTestResult(entity);
            }
        }
    }

    protected java.util.LinkedHashSet<DiagnosticTestResult> getDiagnosticTestResults_() {
        this.dbLoadDiagnosticTestResult(false);
        this.checkDiagnosticTestResult();
        // need to do a object cast here because of generics
        Object list = m_diagnosticTestResults;
        @SuppressWarnings("unchecked")
        java.util.LinkedHashSet<DiagnosticTestResult> objList =
            (java.util.LinkedHashSet<DiagnosticTestResult>)list;
        // Returns the field itself, not a copy. Changes made through it do not touch the reference
        // rows.
        return objList;
    }


    /**
     * Adds a reference to a *diagnosticTestResult* (0-*) in the model.
     * 
     * @param diagnosticTestResult is the target of the reference.
     * @see #getDiagnosticTestResults()
     * @see #removeDiagnosticTestResult(IDiagnosticTestResult)
     * @see #unsetAllDiagnosticTestResult()
     * @throws TresosDBException in case of errors.
     */
    public void addDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException
    {
        // Null is rejected before any loading or database access.
        Assert.assertNotNull("diagnosticTestResult", diagnosticTestResult);
        // load the reference before changing it
        dbLoadDiagnosticTestResult(false);
        // Adding an entity already in the set does nothing, and no second row is written.
        if (m_diagnosticTestResults.contains(diagnosticTestResult))
        {
            // diagnosticTestResult is already in the list
            return;
        }
        checkAddDiagnosticTestResult(diagnosticTestResult);
        // set the reference
        m_diagnosticTestResults.add(diagnosticTestResult);
        // The in-memory set changes first. The row is written only when this entity is persistent;
        // otherwise dbSave writes it later.
        dbSetDiagnosticTestResult(diagnosticTestResult);
    }

    private void checkAddDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException
    {
        if (dbGetTresosDB()!= null &&
                diagnosticTestResult.dbGetTresosDB()!= null &&
                dbGetTresosDB() != diagnosticTestResult.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes an existing reference to a *diagnosticTestResult* (0-*) from the model.
     * If no reference existed, this operation has no effect.
    
     * @see #getDiagnosticTestResults()
     * @see #addDiagnosticTestResult(IDiagnosticTestResult)
     * @see #unsetAllDiagnosticTestResult()
     * @throws TresosDBException in case of errors.
     */
    public void removeDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException
    {
        Assert.assertNotNull("diagnosticTestResult", diagnosticTestResult);
        // load the reference before changing it
        dbLoadDiagnosticTestResult(false);
        if (!m_diagnosticTestResults.contains(diagnosticTestResult))
        {
            // diagnosticTestResult is not in the list
            return;
        }
        // remove the reference
        m_diagnosticTestResults.remove(diagnosticTestResult);
        // The row is deleted only when both sides are persistent and a row is recorded as stored.
        dbUnsetDiagnosticTestResult(diagnosticTestResult);
    }

    /**
     * Removes all references to *diagnosticTestResult* from the model.
     * 
     * @see #getDiagnosticTestResults()
     * @see #addDiagnosticTestResult(IDiagnosticTestResult)
     * @see #removeDiagnosticTestResult(IDiagnosticTestResult)
     * @throws TresosDBException in case of errors.
     */
    protected void unsetAllDiagnosticTestResult() throws TresosDBException
    {
        // remember the removed references
        java.util.Set<? extends IDiagnosticTestResult> diagnosticTestResults = m_diagnosticTestResults;
        // The set is dropped rather than emptied; the next dbLoadDiagnosticTestResult recreates it
        // empty. All reference rows of this element are deleted in one statement.
        m_diagnosticTestResults = null;
        dbUnsetDiagnosticTestResult(diagnosticTestResults);
    }


    /**
     * Returns all references to *diagnosticTestResult* (0-*).
     * If the references are not set, the returned list is empty.
     * If at least one reference is set, the list returned by this method will be not empty.
     * 
     * @return the list of references to diagnosticTestResult; the list will be empty if no references exist.
     * @see #addDiagnosticTestResult(IDiagnosticTestResult)
     * @see #removeDiagnosticTestResult(IDiagnosticTestResult)
     * @see #unsetAllDiagnosticTestResult()
     * @throws TresosDBException in case of errors.
     */
    public java.util.Set<? extends IDiagnosticTestResult> getDiagnosticTestResults() throws TresosDBException
    {
        dbLoadDiagnosticTestResult(false);
        this.checkDiagnosticTestResult();
        // The returned view is read-only but live: it reflects later add and remove calls.
        return java.util.Collections.unmodifiableSet(m_diagnosticTestResults);
    }

    /**
     * Returns whether the reference to *diagnosticTestResult* (0-*) is optional.
     * 
     * @return true, if the reference is optional, else false.
     */
    public boolean isDiagnosticTestResultOptional() {
        return true;
    }

    private void checkDiagnosticTestResult() throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            // look for elements, which don't belong to the database
            // (non-persistent elements, deleted elements)
            java.util.Set<IDiagnosticTestResult> dangling = null;
            for(IDiagnosticTestResult diagnosticTestResult : m_diagnosticTestResults)
            {
                if (!diagnosticTestResult.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new java.util.HashSet<IDiagnosticTestResult>();
                    }
                    dangling.add(diagnosticTestResult);
                }
            }
            // only iterate once over the list of results, so modify after iterating over it.
            if (dangling != null)
            {
                // Dangling entries are removed after the loop, because removing from the set while
                // iterating it would throw ConcurrentModificationException.
                m_diagnosticTestResults.removeAll(dangling);
                dbUnsetDiagnosticTestResults_Dangling(dangling);
            }
        }
    }

    private void dbSetDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult) throws TresosDBException
    {
        this.dbSetDiagnosticTestResult(diagnosticTestResult, DB_SAVE_BOTH);
    }

    // the referenced entities whose reference rows are stored in the database
    private java.util.HashSet<IDiagnosticTestResult> m_dbIsSetDiagnosticTestResults = new java.util.HashSet<IDiagnosticTestResult>(4);
    private void dbSetDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                if (!diagnosticTestResult.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRequestOnBoardMonitoringTestResults", "diagnosticTestResult", this.getNearestIdentifiableAsPath(), "IDiagnosticTestResult"));
                }
                // Only targets without a stored row are inserted, so repeated saves create no
                // duplicate rows.
                if (!m_dbIsSetDiagnosticTestResults.contains(diagnosticTestResult))
                {
                    // entities already persistent or freshly saved.
                    long otherId = diagnosticTestResult.dbGetId();
                    PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetDiagnosticTestResult");
                    try
                    {
                        if (stmnt == null)
                        {
                            // PreparedStatement currently not in use -> create it
                            String[] attrs = new String[2];
                            // Row layout of the reference table: this element's ID, then the
                            // target ID, bound as parameters 1 and 2.
                            attrs[0] = "ID";
                            attrs[1] = "DiagnosticRequestOnBoardMonitoringTestResults_DiagnosticTestResult_ID";
                            stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbSetDiagnosticTestResult", accessor.createInsertRow("REF2_DiagnosticRequestOnBoardMonitoringTestResults_diagnosticTestResult", null, attrs));
                        }
                        stmnt.setLong(1, m_dbId);
                        stmnt.setLong(2, otherId);
                        dbExecuteUpdate(stmnt);
                        m_dbIsSetDiagnosticTestResults.add(diagnosticTestResult);
                    }
                    catch (java.sql.SQLException sex)
                    {
                        // report the error
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
                    }
                    catch (TresosDBException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult)
    {
        // Rows of targets that are no longer persistent are not deleted here.
        // dbUnsetDiagnosticTestResults_Dangling removes those by the targets' absence from
        // DIA2_DiagnosticCommonElement.
        if (this.dbIsPersistent() && diagnosticTestResult.dbIsPersistent() && m_dbIsSetDiagnosticTestResults.contains(diagnosticTestResult))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbUnSetDiagnosticTestResult");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        // use a direct delete query to remove the relation
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbUnSetDiagnosticTestResult", accessor.deleteRowById2("REF2_DiagnosticRequestOnBoardMonitoringTestResults_diagnosticTestResult", "ID", "DiagnosticRequestOnBoardMonitoringTestResults_DiagnosticTestResult_ID"));
                    }
                    stmnt.setLong(1, m_dbId);
                    stmnt.setLong(2, diagnosticTestResult.dbGetId());
                    dbExecuteUpdate(stmnt);
                }
                catch (java.sql.SQLException sex)
                {
                    // report the error
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        m_dbIsSetDiagnosticTestResults.remove(diagnosticTestResult);
    }

    private void dbUnsetDiagnosticTestResults_Dangling(java.util.Set<IDiagnosticTestResult> diagnosticTestResults)
    {
        // remove reference rows of this entity whose targets no longer exist
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbUnSetDiagnosticTestResults_Dangling");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbUnSetDiagnosticTestResults_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticRequestOnBoardMonitoringTestResults_diagnosticTestResult", "ID", "DiagnosticRequestOnBoardMonitoringTestResults_DiagnosticTestResult_ID", "DIA2_DiagnosticCommonElement", "ID"));
                    }
                    // Only this element's ID is bound. The passed set is used just to update the
                    // tracking set below.
                    stmnt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmnt);
                }
                catch (java.sql.SQLException sex)
                {
                    // report the error
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        m_dbIsSetDiagnosticTestResults.removeAll(diagnosticTestResults);
    }

    private void dbUnsetDiagnosticTestResult(java.util.Set<? extends IDiagnosticTestResult> diagnosticTestResults)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor)
            {
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbUnSetAllDiagnosticTestResult");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        // use a direct delete query to remove the relations
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbUnSetAllDiagnosticTestResult", accessor.deleteRowById("REF2_DiagnosticRequestOnBoardMonitoringTestResults_diagnosticTestResult", "ID"));
                    }
                    // Deletes every reference row of this element at once. The passed set, which
                    // may be null, only updates the tracking set.
                    stmnt.setLong(1, m_dbId);
                    dbExecuteUpdate(stmnt);
                }
                catch (java.sql.SQLException sex)
                {
                    // report the error
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sex.getMessage()));
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        if (diagnosticTestResults != null)
        {
            for (IDiagnosticTestResult diagnosticTestResult : diagnosticTestResults)
            {
                m_dbIsSetDiagnosticTestResults.remove(diagnosticTestResult);
            }
        }
    }

    /**
     * This method loads the _all_ references and their subclasses from the database.
     * After a call of this method the references are usable.
     * 
     * @see IDiagnosticTestResult
     */
    protected void dbLoadDiagnosticTestResult(boolean recurse)
    {
        if (this.dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor)
            {
                // Once flag 104 is set, recurse discards this instance's set so the query below
                // rebuilds it. Without recurse, an empty set is created if none exists and the
                // method returns.
                if (cache.isLoaded(this.dbGetType(), 104))
                {
                    if (recurse)
                    {
                        // 'unload' the children by destroying these lists
                        m_diagnosticTestResults = null;
                    }
                    else
                    {
                        if (m_diagnosticTestResults == null)
                        {
                            m_diagnosticTestResults = new java.util.LinkedHashSet<IDiagnosticTestResult>();
                        }
                        return;
                    }
                }
                // load the attributes from the object
                java.util.List<String> dbLoadAttributesDiagnosticTestResult = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName", "updateKind" });
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbLoadDiagnosticTestResult");
                try
                {
                    if (stmnt == null)
                    {
                        // PreparedStatement currently not in use -> create it
                        // create statement for tablename
                        // attributes of superclasses could be loaded too,
                        // with the downside that if an object of this class
                        // will be instantiated, the same values are set twice.
                        stmnt = accessor.createPreparedStatement("DiagnosticRequestOnBoardMonitoringTestResults_dbLoadDiagnosticTestResult", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticRequestOnBoardMonitoringTestResults_diagnosticTestResult", "ID", "DiagnosticRequestOnBoardMonitoringTestResults_DiagnosticTestResult_ID", dbLoadAttributesDiagnosticTestResult.toArray(new String[dbLoadAttributesDiagnosticTestResult.size()])));
                    }
                    // read references for this object
                    java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTestResult>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTestResult>>();
                    // No parameter is bound, so every row of the reference table is read for all
                    // elements of this type. Each target is added to its referrer's set and to
                    // m_dbIsSetDiagnosticTestResults, which mirrors the rows already stored.
                    DiagnosticTestResult.dbClassLoadDiagnosticTestResult(m_tresosDB, stmnt, dbLoadAttributesDiagnosticTestResult, recurse, referencedIds);
                    //now set location for all children
                    boolean isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults = false;
                    for (lorlara.tresos.lib2.util.Pair<Long, IDiagnosticTestResult> referencedId : referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IDiagnosticRequestOnBoardMonitoringTestResults other = (IDiagnosticRequestOnBoardMonitoringTestResults)cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults)
                        {
                            // no DiagnosticRequestOnBoardMonitoringTestResults loaded in cache -> load it
                            DiagnosticRequestOnBoardMonitoringTestResults.dbClassLoadDiagnosticRequestOnBoardMonitoringTestResults(m_tresosDB, false);
                            isDbClassLoadDiagnosticRequestOnBoardMonitoringTestResults = true;
                            other = (IDiagnosticRequestOnBoardMonitoringTestResults)cache.getEntity(dbGetType(), id);
                        }
                        if (other != null)
                        {
                            // Sets of other instances are created on demand. Adding to a
                            // LinkedHashSet ignores targets already present, so repeated loads do
                            // not duplicate entries.
                            if (((DiagnosticRequestOnBoardMonitoringTestResults)other).m_diagnosticTestResults == null)
                            {
                                ((DiagnosticRequestOnBoardMonitoringTestResults)other).m_diagnosticTestResults = new java.util.LinkedHashSet<IDiagnosticTestResult>();
                            }
                            ((DiagnosticRequestOnBoardMonitoringTestResults)other).m_diagnosticTestResults.add(referencedId.getLast());
                            ((DiagnosticRequestOnBoardMonitoringTestResults)other).m_dbIsSetDiagnosticTestResults.add(referencedId.getLast());
                        }
                    }
                    // whole list is loaded -> set the flag
                    cache.setLoaded(this.dbGetType(), 104);
                }
                catch (TresosDBException ex)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        // After this method m_diagnosticTestResults is never null, also for entities that are not
        // persistent.
        if (m_diagnosticTestResults == null)
        {
            m_diagnosticTestResults = new java.util.LinkedHashSet<IDiagnosticTestResult>();
        }
    }

    protected void dbSaveDiagnosticTestResult(int ref) throws TresosDBException
    {
        if (this.dbIsPersistent())
        {
            if (m_diagnosticTestResults != null)
            {
                // Writes rows for targets not yet stored. A missing set is replaced by an empty
                // one.
                for (IDiagnosticTestResult o : m_diagnosticTestResults)
                {
                    this.dbSetDiagnosticTestResult(o, ref);
                }
            }
            else
            {
                m_diagnosticTestResults = new java.util.LinkedHashSet<IDiagnosticTestResult>();
            }
        }
    }
    public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes()
    {
        return java.util.Arrays.asList(new java.lang.Class[] {
            IARPackage.class, IAUTOSAR.class
        });
    }

    public IClassEntity modelGetParent()
    {
        // The parent is the ARPackage reference; with none set the result is null, which dbSave
        // accepts.
        IClassEntity parent = (IClassEntity)this.getARPackage();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        return new DiagnosticRequestOnBoardMonitoringTestResults();
    }

    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return false;
    }

    public java.util.List<String> modelGetChildNames()
    {
        return java.util.Collections.emptyList();
    }

    public java.util.List<IClassEntity> modelGetChilds()
    {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    public java.util.List<IClassEntity> modelGetChilds(String name)
    {
        return new java.util.LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child)
    {
        // This type has no children. Every name is rejected, and a null name throws
        // NullPointerException from the String switch.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    private static java.util.List<String> s_modelReferenceNames = null;

    public java.lang.Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public java.util.List<String> modelGetReferenceNames()
    {
        // Built once and shared by all instances as an unmodifiable list.
        if (s_modelReferenceNames == null)
        {
            java.util.List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {
                "accessPermission", "requestOnBoardMonitoringTestResultsClass", "testResult", "diagnosticTestResult"
                });
            s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public java.util.List<IClassEntity> modelGetReferences()
    {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        // Each getter may load from the database and drop a reference whose target is no longer
        // persistent.
        if (this.getAccessPermission() != null)
        {
            results.add((IClassEntity)this.getAccessPermission());
        }
        if (this.getRequestOnBoardMonitoringTestResultsClass() != null)
        {
            results.add((IClassEntity)this.getRequestOnBoardMonitoringTestResultsClass());
        }
        if (this.getTestResult() != null)
        {
            results.add((IClassEntity)this.getTestResult());
        }
        results.addAll((java.util.Collection<? extends IClassEntity>)this.getDiagnosticTestResults());
        return results;
    }

    public java.util.List<IClassEntity> modelGetReferences(String name)
    {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        switch (name)
        {
            case "accessPermission":
                if (this.getAccessPermission() != null)
                {
                    results.add((IClassEntity)this.getAccessPermission());
                }
                break;
            case "requestOnBoardMonitoringTestResultsClass":
                if (this.getRequestOnBoardMonitoringTestResultsClass() != null)
                {
                    results.add((IClassEntity)this.getRequestOnBoardMonitoringTestResultsClass());
                }
                break;
            case "testResult":
                if (this.getTestResult() != null)
                {
                    results.add((IClassEntity)this.getTestResult());
                }
                break;
            case "diagnosticTestResult":
                results.addAll((java.util.Collection<? extends IClassEntity>)this.getDiagnosticTestResults());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "accessPermission":
                return false;
            case "requestOnBoardMonitoringTestResultsClass":
                return false;
            case "testResult":
                return false;
            case "diagnosticTestResult":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "accessPermission":
                return true;
            case "requestOnBoardMonitoringTestResultsClass":
                return true;
            case "testResult":
                return true;
            case "diagnosticTestResult":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "accessPermission":
                return false;
            case "requestOnBoardMonitoringTestResultsClass":
                return false;
            case "testResult":
                return false;
            case "diagnosticTestResult":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                else
                {
                    this.setAccessPermission((IDiagnosticAccessPermission)ref);
                }
                break;
            case "requestOnBoardMonitoringTestResultsClass":
                if (!(ref instanceof IDiagnosticRequestOnBoardMonitoringTestResultsClass))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestOnBoardMonitoringTestResultsClass.class.getSimpleName());
                }
                else
                {
                    this.setRequestOnBoardMonitoringTestResultsClass((IDiagnosticRequestOnBoardMonitoringTestResultsClass)ref);
                }
                break;
            case "testResult":
                if (!(ref instanceof IDiagnosticTestResult))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTestResult.class.getSimpleName());
                }
                else
                {
                    this.setTestResult((IDiagnosticTestResult)ref);
                }
                break;
            case "diagnosticTestResult":
                if (!(ref instanceof IDiagnosticTestResult))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTestResult.class.getSimpleName());
                }
                else
                {
                    // The multi-valued reference grows by one entry, while the single-valued cases
                    // above replace the current target.
                    this.addDiagnosticTestResult((IDiagnosticTestResult)ref);
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "accessPermission":
                if (!(ref instanceof IDiagnosticAccessPermission))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
                }
                else
                {
                    // For single-valued references, the passed ref only needs the right type.
                    // Whatever target is set is cleared, even if it is another entity.
                    this.setAccessPermission(null);
                }
                break;
            case "requestOnBoardMonitoringTestResultsClass":
                if (!(ref instanceof IDiagnosticRequestOnBoardMonitoringTestResultsClass))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRequestOnBoardMonitoringTestResultsClass.class.getSimpleName());
                }
                else
                {
                    this.setRequestOnBoardMonitoringTestResultsClass(null);
                }
                break;
            case "testResult":
                if (!(ref instanceof IDiagnosticTestResult))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTestResult.class.getSimpleName());
                }
                else
                {
                    this.setTestResult(null);
                }
                break;
            case "diagnosticTestResult":
                if (!(ref instanceof IDiagnosticTestResult))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTestResult.class.getSimpleName());
                }
                else
                {
                    this.removeDiagnosticTestResult((IDiagnosticTestResult)ref);
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "accessPermission":
                return true;
            case "requestOnBoardMonitoringTestResultsClass":
                return true;
            case "testResult":
                return true;
            case "diagnosticTestResult":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static java.util.List<String> s_modelAttributeNames = null;

    public java.lang.Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "accessPermission":
                return IDiagnosticAccessPermission.class;
            case "requestOnBoardMonitoringTestResultsClass":
                return IDiagnosticRequestOnBoardMonitoringTestResultsClass.class;
            case "testResult":
                return IDiagnosticTestResult.class;
            case "diagnosticTestResult":
                return IDiagnosticTestResult.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public java.util.List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
                "category", "uuid", "shortName"
                });
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public java.util.List<Object> modelGetAttribute(String name)
    {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        switch (name)
        {
            case "category":
                // An invalid attribute yields an empty list, a valid one a list with one element.
                if (this.isCategoryValid())
                {
                    results.add(this.getCategory());
                }
                break;
            case "uuid":
                if (this.isUuidValid())
                {
                    results.add(this.getUuid());
                }
                break;
            case "shortName":
                if (this.isShortNameValid())
                {
                    results.add(this.getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public java.util.List<Object> modelGetAttributes()
    {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        if (this.isCategoryValid())
        {
            results.add(this.getCategory());
        }
        if (this.isUuidValid())
        {
            results.add(this.getUuid());
        }
        if (this.isShortNameValid())
        {
            results.add(this.getShortName());
        }
        return results;
    }

    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                // value must be a String; another type throws ClassCastException.
                this.setCategory((java.lang.String)value);
                break;
            case "uuid":
                this.setUuid((java.lang.String)value);
                break;
            case "shortName":
                this.setShortName((java.lang.String)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "category":
                // value is ignored. The attribute becomes invalid, which dbSave writes as SQL
                // NULL.
                this.setCategoryInvalid();
                break;
            case "uuid":
                this.setUuidInvalid();
                break;
            case "shortName":
                this.setShortNameInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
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

    public java.lang.Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return java.lang.String.class;
            case "uuid":
                return java.lang.String.class;
            case "shortName":
                return java.lang.String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type. A null or other verifier adds a status
        // instead of throwing, and nothing happens when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticRequestOnBoardMonitoringTestResults(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResults"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResults"));
            }
        }
    }

    public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by model type and the entity name string, which has to match the
    // name used when they were registered.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestOnBoardMonitoringTestResults");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestOnBoardMonitoringTestResults", attributeName);
    }

}
