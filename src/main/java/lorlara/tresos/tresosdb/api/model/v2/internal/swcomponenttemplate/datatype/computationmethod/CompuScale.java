/*
 * Persists one scale of a computation method in the SWC2_CompuScale table and wires it into a
 * parent/child model. The scale has seven optional single-value attributes: a Long, four strings
 * and two interval-type enums. Static loaders run a prepared statement and reuse instances from
 * the accessor's PersistentEntityCache, or build and register new ones, and can then pull in
 * linked entities. Attribute setters write through with dbSave. The three child links and two
 * parent links are fetched lazily, one batched query per link kind, each tracked by a numbered
 * loaded flag in that cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.BufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of CompuScale
 */
public class CompuScale
extends AbstractARObject
implements IPersistentEntity, ICompuScale, IConstants, IModelElementNames
{
    /**
     * attribute mask of class {@link ICompuScale}
     */
    protected Long m_mask;
    /**
     * attribute symbol of class {@link ICompuScale}
     */
    protected String m_symbol;
    /**
     * attribute shortLabel of class {@link ICompuScale}
     */
    protected String m_shortLabel;
    /**
     * attribute lowerLimit of class {@link ICompuScale}
     */
    protected String m_lowerLimit;
    /**
     * attribute lowerLimitIntervalType of class {@link ICompuScale}
     */
    protected IntervalTypeEnum m_lowerLimitIntervalType;
    /**
     * attribute upperLimit of class {@link ICompuScale}
     */
    protected String m_upperLimit;
    /**
     * attribute upperLimitIntervalType of class {@link ICompuScale}
     */
    protected IntervalTypeEnum m_upperLimitIntervalType;

    /**
     * Create an unsaved CompuScale
     */
    public CompuScale()
    {
    }

    /**
     * Returns the public interface type, whereas dbGetType below returns this implementation
     * class; the two are used for different purposes and must not be swapped.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ICompuScale.class;
    }

    /**
     * This class object is the key passed to the cache's getEntity, isLoaded and setLoaded calls
     * throughout the file, so every CompuScale instance shares one set of numbered loaded flags
     * (slots 0 to 4, one per link).
     */
    @Override
    public Class<?> dbGetType()
    {
        return CompuScale.class;
    }

    /**
     * Create a saved CompuScale
     * 
     * @param tresosDB
     *            The db to create the CompuScale in.
     * @param id
     *            The database row id of the CompuScale.
     */
    @Deprecated
    public CompuScale(TresosDB tresosDB, long id)
    {
        // The db and row id must be set before dbLoad, which throws TresosDBException when the id
        // is negative or the db is null. With no row for this id, dbLoad returns false and every
        // attribute keeps its initial null, so the object looks like a scale with all attributes
        // invalid.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Create a saved CompuScale
     * 
     * @param tresosDB
     *            The db to create the CompuScale in.
     * @param id
     *            The database row id of the CompuScale.
     */
    @Deprecated
    public CompuScale(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Loads from a row the caller has already positioned. dbLoad uses the given result and
        // attribute names only when both are non-null; otherwise it runs its own query and ignores
        // them. The caller's result set is not closed here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // An unchanged db ends the call before any propagation, so repeated calls do nothing and
        // cannot recurse.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        // The new db is pushed down only to the three child references as currently held in
        // memory. No lazy load happens here, so children not yet loaded are not updated, and the
        // Compu and BufferProperties parent links are left alone.
        if (m_compuInverseValue != null)
        {
            ((AbstractARObject) m_compuInverseValue).dbSetTresosDB(tresosDB);
        }
        if (m_compuConst != null)
        {
            ((AbstractARObject) m_compuConst).dbSetTresosDB(tresosDB);
        }
        if (m_compuRationalCoeffs != null)
        {
            ((AbstractARObject) m_compuRationalCoeffs).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Get a list of CompuScale from {@code tresosDB}.
     * 
     * @param tresosDB
     *            The db to get CompuScale from.
     * @param recurse
     *            If to recurse.
     * @throws TresosDBException
     */
    public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
    {
        // The select-all-ids statement is created once and then reused from the accessor under the
        // name CompuScale_selectIds. Null attributes are passed on, so each entity not already
        // cached loads its own attributes through a separate query in its constructor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CompuScale_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("CompuScale_selectIds", accessor.createSelectIds(
                    "SWC2_CompuScale", "ID", null, null));
        }
        return dbClassLoadCompuScale(tresosDB, selectIds, null, recurse);
    }

    /**
     * Get a CompuScale from {@code tresosDB}.
     * 
     * @param tresosDB
     *            The db to get CompuScale from.
     * @param id
     *            The id of the CompuScale.
     * @param recurse
     *            If to recurse.
     * @throws TresosDBException
     */
    public static ICompuScale dbClassLoadCompuScale(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this statement is created under its name on every call rather
        // than looked up in the accessor first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("CompuScale_selectClassById",
                accessor.createSelectRowById("SWC2_CompuScale", "ID", null, null));
        try
        {
            // Parameter 1 is the only placeholder, the row id. A failure while binding it is
            // queued as FAILED_SELECT and null is returned, not thrown.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ICompuScale> loadedClasses = dbClassLoadCompuScale(tresosDB, selectClassById, null, recurse);
        // The first entity in row order is returned. An empty set, as for an id with no row, gives
        // null rather than an exception.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Get a set of CompuScale from {@code tresosDB}.
     * 
     * @param tresosDB
     *            The db to get CompuScale from.
     * @param statement
     *            The prepared statement executing with one result row of format <ID> [ <attributes> ].
     * @param attributes
     *            The attributes to load together with CompuScale [optional].
     * @param recurse
     *            If to recurse.
     * @throws TresosDBException
     */
    public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        // Delegates with no output list, so the last column of each row is never read as a
        // referring id.
        return dbClassLoadCompuScale(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Get a set of CompuScale from {@code tresosDB}.
     * 
     * @param tresosDB
     *            The db to get CompuScale from.
     * @param statement
     *            The prepared statement executing with one result row of format <ID> [ <referenzed entity identifier> ].
     * @param attributes
     *            The attributes to load together with CompuScale [optional].
     * @param recurse
     *            If to recurse.
     * @param referingIds
     *            Output parameter for <ID>+[ <referenzed entity identifier> ] (if not null)
     * @throws TresosDBException
     */
    public static LinkedHashSet<ICompuScale> dbClassLoadCompuScale(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, ICompuScale>> referingIds)
    {
        // Keeps row order. A row whose id is already cached yields that same instance, so it is
        // held only once even if several rows carry its id.
        LinkedHashSet<ICompuScale> classes = new LinkedHashSet<ICompuScale>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All reads on the ResultSet happen while holding the accessor's monitor, the same one
            // that dbLoad, the link setters and the lazy link loaders take.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // Query failures are queued on the db, not thrown. The caller gets an empty
                    // set and must look at the queued errors to tell a failure from an empty
                    // table.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                int columns = -1;
                // The column count is needed only for referingIds, whose pairs take the last
                // column of the row as their first value. For example, a row (ID=42, ..., 7) adds
                // the pair (7, entity 42) when that row has the most columns at position 3.
                if (referingIds != null)
                {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next())
                {
                    ICompuScale compuScale = dbClassLoadCreateClassCompuScale(tresosDB, result, attributes);
                    if (compuScale == null)
                    {
                        // A null entity means its id column could not be read. That error is
                        // already queued, so the row is skipped and the loop goes on with the next
                        // one.
                        continue;
                    }
                    classes.add(compuScale);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ICompuScale>(result.getLong(columns), compuScale));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded after the synchronized block ends, with one
            // dbLoadReferenced per entity. Each loader it calls takes the accessor monitor again
            // itself.
            if (recurse)
            {
                for (ICompuScale compuScale : classes)
                {
                    ((IPersistentEntity) compuScale).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            // An SQLException from metadata, row advance or column reads is queued, and the
            // entities gathered so far are returned as a partial result.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Returns the single instance for the row's id. A cached instance is returned as is, without
     * applying this row's attribute values. Otherwise a new one is built, from the row when
     * attribute names are given or from its own query when not, and registered in the cache.
     */
    private static ICompuScale dbClassLoadCreateClassCompuScale(TresosDB tresosDB, ResultSet result,
            List<String> attributes)
    throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICompuScale compuScale = (ICompuScale) accessor.getPersistentEntityCache().getEntity(CompuScale.class,
                    id);
            if (compuScale == null)
            {
                if (attributes == null)
                {
                    compuScale = new CompuScale(tresosDB, id);
                }
                else
                {
                    compuScale = new CompuScale(tresosDB, id, result, attributes);
                }
                // Registering after construction means the constructor's dbLoad has already run.
                // Later loads of the same id then find this object instead of building a second
                // one for the same row.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) compuScale);
            }
            return compuScale;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad()
    throws TresosDBException
    {
        // Passing two nulls makes dbLoad run its own select of all seven attribute columns by this
        // entity's id.
        return dbLoad(null, null);
    }

    /**
     * Loads the CompuScale from the db or uses {@code} result and {@code} attributes to load the attributes of
     * CompuScale and activates lazy loading. But the db will get lazily reloaded from the db except {@code result} and
     * {@code attributes} are null (recommendation is that if {@code} result and {@code} attributes are not null than
     * the caller should ensure that every attribute is accesed (eg. at least every value attribute and every single
     * value reference) to avoid dirty data written to the db see also
     * {@link #modelGetAttribute(String)}).
     * 
     * @param result
     *            The result row of format ID [ <attributes> ].
     * @param attributes
     *            The attributes loaded by {@code result}.
     * @return True if the CompuScale is loaded.
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
    {
        // Unlike query failures, which are queued and reported through the false return, a missing
        // id or db is thrown as TresosDBException.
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
            // One null argument is enough to discard the other, so a result without attribute
            // names, or names without a result, falls back to the own query.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CompuScale_selectClassSingleAttributes");
                // This array fixes the column order of the generated select. The list made from it
                // below replaces attributes, so the index lookups that follow match the selected
                // columns.
                String[] attrs = { 
                        "mask",  
                        "symbol",  
                        "shortLabel",  
                        "lowerLimit",  
                        "lowerLimitIntervalType",  
                        "upperLimit",  
                        "upperLimitIntervalType"  
                };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("CompuScale_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC2_CompuScale", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Moves to the only expected row. If no row exists, false is returned and
                    // every field is left as it was.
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
                // While m_dbLoop is set, dbSave returns at once, so the setters below only fill
                // fields instead of writing each value back. The finally block clears it even when
                // a read throws.
                m_dbLoop = true;
                // Column 1 holds the ID, so the attribute at list index i sits in column i + 2.
                // With the default list, mask is index 0 and reads column 2, and
                // upperLimitIntervalType is index 6 and reads column 8. A name absent from the
                // list gives indexOf -1 and therefore column 1.
                int idx =  attributes.indexOf("mask")+2;
                // A column whose reported type is Types.NULL makes the attribute invalid; any
                // other type is read as text. Mask text is parsed with Long.valueOf, which throws
                // NumberFormatException on non-numeric text, and that exception is not caught
                // here.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setMask(Long.valueOf(result.getString(idx)));
                }
                else
                {
                    setMaskInvalid();
                }
                idx =  attributes.indexOf("symbol")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setSymbol(result.getString(idx));
                }
                else
                {
                    setSymbolInvalid();
                }
                idx =  attributes.indexOf("shortLabel")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortLabel(result.getString(idx));
                }
                else
                {
                    setShortLabelInvalid();
                }
                idx =  attributes.indexOf("lowerLimit")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setLowerLimit(result.getString(idx));
                }
                else
                {
                    setLowerLimitInvalid();
                }
                idx =  attributes.indexOf("lowerLimitIntervalType")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The text is parsed by exact enum constant name. Unknown text throws
                    // IllegalArgumentException from valueOf, which is not caught here but still
                    // clears m_dbLoop through the finally block.
                    setLowerLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setLowerLimitIntervalTypeInvalid();
                }
                idx =  attributes.indexOf("upperLimit")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUpperLimit(result.getString(idx));
                }
                else
                {
                    setUpperLimitInvalid();
                }
                idx =  attributes.indexOf("upperLimitIntervalType")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUpperLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setUpperLimitIntervalTypeInvalid();
                }
                // Only a result this method opened is closed. A caller's result stays open so the
                // caller can read its other columns.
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
            // Reached only after every attribute was read without an SQLException. The in-memory
            // custom attributes are dropped at this point.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced()
    throws TresosDBException
    {
        // Each loader runs with recurse false, so it queries only while its loaded flag for
        // CompuScale is still unset. The three children are loaded first, then the Compu and
        // BufferProperties parents.
        dbLoadCompuInverseValue(false);
        dbLoadCompuConst(false);
        dbLoadCompuRationalCoeffs(false);
        dbLoadCompu(false);
        dbLoadBufferProperties(false);
    }

    @Override
    public void dbSave()
    throws TresosDBException
    {
        // An unsaved entity, or one without a db, is skipped. This is what lets the attribute
        // setters run on new objects without touching any database.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB)
    throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
    {
        // dbLoad sets this flag while it calls the setters, so loading does not write the same
        // values straight back to the row.
        if (m_dbLoop)
        {
            return;
        }
        // A row saved in one db cannot be re-saved into another. A different db is accepted only
        // while m_dbId is still negative.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH. Any value without such a bit, for
        // example 0, is rejected with CODE_INVALID_PARAMETER.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent entity into an explicit db does nothing unless only
        // associations are requested. The setters reach the update branch through dbSave()
        // instead, which passes a null db.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // From here on, tresosDB is the target db and m_tresosDB matches it, including on a first
        // save.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // modelGetParent lazily loads the Compu and BufferProperties links. A parent whose db
        // differs, including an unsaved parent with no db, stops the save with CODE_DATABASE. An
        // entity without a parent passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running. A save nested in a caller's
        // transaction therefore commits or rolls back with that transaction instead of on its own.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // Association-only saves need an existing row, because each link update writes this
            // entity's id into another table.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                dbSaveCompuInverseValue(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuRationalCoeffs(DB_SAVE_ASSOCIATIONS);
                dbSaveCompu(DB_SAVE_ASSOCIATIONS);
                dbSaveBufferProperties(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("CompuScale_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        // The insert statement is built once under its name and reused. Its seven
                        // parameters follow the column list given here.
                        insertSingleAttributes = accessor.createPreparedStatement("CompuScale_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_CompuScale", null, new String[] { "mask", "symbol",
                                        "shortLabel", "lowerLimit", "lowerLimitIntervalType", "upperLimit",
                                        "upperLimitIntervalType" }));
                    }	
                    // Every value is bound as text: the Long through toString, the strings as
                    // given, and the enums through toString. An invalid attribute is bound as SQL
                    // NULL of type VARCHAR.
                    if (isMaskValid())
                    {
                        insertSingleAttributes.setString(1, getMask().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isSymbolValid())
                    {
                        insertSingleAttributes.setString(2, getSymbol());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortLabelValid())
                    {
                        insertSingleAttributes.setString(3, getShortLabel());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isLowerLimitValid())
                    {
                        insertSingleAttributes.setString(4, getLowerLimit());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isLowerLimitIntervalTypeValid())
                    {
                        insertSingleAttributes.setString(5, getLowerLimitIntervalType().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if (isUpperLimitValid())
                    {
                        insertSingleAttributes.setString(6, getUpperLimit());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if (isUpperLimitIntervalTypeValid())
                    {
                        insertSingleAttributes.setString(7, getUpperLimitIntervalType().toString());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(7, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise the error is queued and the
                    // method returns early. If this call began the transaction, the finally block
                    // then rolls it back, because no commit happened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id must be set before anything below. The cache entry and the
                    // child link writes depend on this entity now counting as persistent.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // The entity is added to the cache only after the insert succeeded, so a failed
                // insert leaves no cached entity behind.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // Children are first saved as entities and linked by writing this id into their
                // rows. Their associations, and the parent link calls, follow only when the refs
                // value has the DB_SAVE_ASSOCIATIONS bit.
                dbSaveCompuInverseValue(DB_SAVE_ENTITY);
                dbSaveCompuConst(DB_SAVE_ENTITY);
                dbSaveCompuRationalCoeffs(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveCompuInverseValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
                    dbSaveCompuRationalCoeffs(DB_SAVE_ASSOCIATIONS);
                    dbSaveCompu(DB_SAVE_ASSOCIATIONS);
                    dbSaveBufferProperties(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                PreparedStatement updateSingleAttributes = accessor
                        .getPreparedStatement("CompuScale_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        // The update statement is built once and cached like the insert.
                        // Parameters 1 to 7 are the attribute columns in the same order, and the
                        // ID comes last for the row selection.
                        updateSingleAttributes = accessor.createPreparedStatement("CompuScale_updateSingleAttributes",
                                accessor.createUpdateRow("SWC2_CompuScale", "ID", null, new String[] { "mask",
                                        "symbol", "shortLabel", "lowerLimit", "lowerLimitIntervalType",
                                        "upperLimit", "upperLimitIntervalType" }));
                    }	
                    // All seven columns are written on every update. One setter call therefore
                    // rewrites the whole row with the current in-memory values.
                    if (isMaskValid())
                    {
                        updateSingleAttributes.setString(1, getMask().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isSymbolValid())
                    {
                        updateSingleAttributes.setString(2, getSymbol());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortLabelValid())
                    {
                        updateSingleAttributes.setString(3, getShortLabel());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isLowerLimitValid())
                    {
                        updateSingleAttributes.setString(4, getLowerLimit());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isLowerLimitIntervalTypeValid())
                    {
                        updateSingleAttributes.setString(5, getLowerLimitIntervalType().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    if (isUpperLimitValid())
                    {
                        updateSingleAttributes.setString(6, getUpperLimit());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(6, Types.VARCHAR);
                    }
                    if (isUpperLimitIntervalTypeValid())
                    {
                        updateSingleAttributes.setString(7, getUpperLimitIntervalType().toString());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(7, Types.VARCHAR);
                    }
                    // The row id is bound last, as parameter 8, after the seven attribute values.
                    updateSingleAttributes.setLong(8, m_dbId);
                    // A count other than one, for example 0 when no row has this id, is queued as
                    // FAILED_UPDATE and the save stops before the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId
                                + " of SWC2_CompuScale"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction)
            {
                // Reached only when no error path returned early. The commit happens only for a
                // transaction this call opened.
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back only a transaction this call began and did not commit, as after an early
            // return or an SQLException. A caller's transaction is left for the caller to finish.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete()
    throws TresosDBException
    {
        // Deleting an unsaved entity does nothing.
        if (!dbIsPersistent())
        {
            return;
        }
        // Links are cleared before the row is deleted. Clearing a child goes through that child's
        // own setter. Clearing the Compu or BufferProperties parent calls dbDelete again through
        // dbUnsetCompu or dbUnsetBufferProperties.
        unsetAllCompuInverseValue();
        unsetAllCompuConst();
        unsetAllCompuRationalCoeffs();
        unsetAllCompu();
        unsetAllBufferProperties();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attribute rows are removed before this entity's own row, while m_dbId still
        // identifies it.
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
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("CompuScale_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("CompuScale_removeSingleAttributes",
                            accessor.deleteRowById("SWC2_CompuScale", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked. A TresosDBException is queued, and the
                // commit below still runs.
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
        // These steps run whatever the outcome of the delete. Afterwards the object has id -1 and
        // no db, and it is gone from the cache, so a later load of the same id builds a fresh
        // instance.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory. Its model type is also used to look up this class's custom
        // attribute definitions at the end of the class.
        return TresosDBFactory.getInstance();
    }

    /**
     * reference compuInverseValue of class {@link ICompuScale}
     */
    private ICompuConst m_compuInverseValue = null;
    /**
     * reference compuConst of class {@link ICompuScale}
     */
    private ICompuConst m_compuConst = null;
    /**
     * reference compuRationalCoeffs of class {@link ICompuScale}
     */
    private ICompuRationalCoeffs m_compuRationalCoeffs = null;
    /**
     * reference compu of class {@link ICompuScale}
     */
    private ICompu m_compu = null;
    /**
     * reference bufferProperties of class {@link ICompuScale}
     */
    private IBufferProperties m_bufferProperties = null;

    /**
     * Stores the value and then calls dbSave, which rewrites the row only when the entity is
     * persistent and is skipped during dbLoad. The accessors of all seven attributes synchronize
     * on this instance.
     */
    @Override
    synchronized public void setMask(Long mask)
    throws TresosDBException
    {
        m_mask = mask;
        dbSave();
    }

    @Override
    synchronized public Long getMask()
    {
        return m_mask;
    }

    /**
     * Throws the exception built by newInvalidQueryException when the value is null, instead of
     * returning null like getMask.
     */
    @Override
    synchronized public Long getValidMask()
    throws TresosDBException
    {
        if (!isMaskValid())
        {
            throw newInvalidQueryException("Mask");
        }
        return getMask();
    }

    /**
     * Validity is simply non-null. setMaskInvalid stores null, and passing null to setMask has the
     * same effect.
     */
    @Override
    synchronized public boolean isMaskValid()
    {
        return m_mask != null;
    }

    /**
     * Each of the seven attributes reports itself optional; none is required for saving.
     */
    @Override
    synchronized public boolean isMaskOptional()
    {
        return true;
    }

    /**
     * Clears the value. On the next save, or at once for a persistent entity, the column is
     * written as SQL NULL.
     */
    @Override
    synchronized public void setMaskInvalid()
    throws TresosDBException
    {
        m_mask = null;
        dbSave();
    }

    @Override
    synchronized public void setSymbol(String symbol)
    throws TresosDBException
    {
        // Any string is accepted, including an empty one; only null makes the symbol invalid.
        m_symbol = symbol;
        dbSave();
    }

    @Override
    synchronized public String getSymbol()
    {
        return m_symbol;
    }

    @Override
    synchronized public String getValidSymbol()
    throws TresosDBException
    {
        if (!isSymbolValid())
        {
            throw newInvalidQueryException("Symbol");
        }
        return getSymbol();
    }

    @Override
    synchronized public boolean isSymbolValid()
    {
        return m_symbol != null;
    }

    @Override
    synchronized public boolean isSymbolOptional()
    {
        return true;
    }

    @Override
    synchronized public void setSymbolInvalid()
    throws TresosDBException
    {
        m_symbol = null;
        dbSave();
    }

    @Override
    synchronized public void setShortLabel(String shortLabel)
    throws TresosDBException
    {
        m_shortLabel = shortLabel;
        dbSave();
    }

    @Override
    synchronized public String getShortLabel()
    {
        return m_shortLabel;
    }

    @Override
    synchronized public String getValidShortLabel()
    throws TresosDBException
    {
        if (!isShortLabelValid())
        {
            throw newInvalidQueryException("ShortLabel");
        }
        return getShortLabel();
    }

    @Override
    synchronized public boolean isShortLabelValid()
    {
        return m_shortLabel != null;
    }

    @Override
    synchronized public boolean isShortLabelOptional()
    {
        return true;
    }

    @Override
    synchronized public void setShortLabelInvalid()
    throws TresosDBException
    {
        m_shortLabel = null;
        dbSave();
    }

    @Override
    synchronized public void setLowerLimit(String lowerLimit)
    throws TresosDBException
    {
        // Limits are kept as the text given. Nothing here parses them or compares lowerLimit with
        // upperLimit.
        m_lowerLimit = lowerLimit;
        dbSave();
    }

    @Override
    synchronized public String getLowerLimit()
    {
        return m_lowerLimit;
    }

    @Override
    synchronized public String getValidLowerLimit()
    throws TresosDBException
    {
        if (!isLowerLimitValid())
        {
            throw newInvalidQueryException("LowerLimit");
        }
        return getLowerLimit();
    }

    @Override
    synchronized public boolean isLowerLimitValid()
    {
        return m_lowerLimit != null;
    }

    @Override
    synchronized public boolean isLowerLimitOptional()
    {
        return true;
    }

    @Override
    synchronized public void setLowerLimitInvalid()
    throws TresosDBException
    {
        m_lowerLimit = null;
        dbSave();
    }

    @Override
    synchronized public void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType)
    throws TresosDBException
    {
        // The interval type is independent of lowerLimit: either one can be valid while the other
        // is null.
        m_lowerLimitIntervalType = lowerLimitIntervalType;
        dbSave();
    }

    @Override
    synchronized public IntervalTypeEnum getLowerLimitIntervalType()
    {
        return m_lowerLimitIntervalType;
    }

    @Override
    synchronized public IntervalTypeEnum getValidLowerLimitIntervalType()
    throws TresosDBException
    {
        if (!isLowerLimitIntervalTypeValid())
        {
            throw newInvalidQueryException("LowerLimitIntervalType");
        }
        return getLowerLimitIntervalType();
    }

    @Override
    synchronized public boolean isLowerLimitIntervalTypeValid()
    {
        return m_lowerLimitIntervalType != null;
    }

    @Override
    synchronized public boolean isLowerLimitIntervalTypeOptional()
    {
        return true;
    }

    @Override
    synchronized public void setLowerLimitIntervalTypeInvalid()
    throws TresosDBException
    {
        m_lowerLimitIntervalType = null;
        dbSave();
    }

    @Override
    synchronized public void setUpperLimit(String upperLimit)
    throws TresosDBException
    {
        // As with lowerLimit, no check ties this value to its interval type or to the lower limit.
        m_upperLimit = upperLimit;
        dbSave();
    }

    @Override
    synchronized public String getUpperLimit()
    {
        return m_upperLimit;
    }

    @Override
    synchronized public String getValidUpperLimit()
    throws TresosDBException
    {
        if (!isUpperLimitValid())
        {
            throw newInvalidQueryException("UpperLimit");
        }
        return getUpperLimit();
    }

    @Override
    synchronized public boolean isUpperLimitValid()
    {
        return m_upperLimit != null;
    }

    @Override
    synchronized public boolean isUpperLimitOptional()
    {
        return true;
    }

    @Override
    synchronized public void setUpperLimitInvalid()
    throws TresosDBException
    {
        m_upperLimit = null;
        dbSave();
    }

    @Override
    synchronized public void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType)
    throws TresosDBException
    {
        m_upperLimitIntervalType = upperLimitIntervalType;
        dbSave();
    }

    @Override
    synchronized public IntervalTypeEnum getUpperLimitIntervalType()
    {
        return m_upperLimitIntervalType;
    }

    @Override
    synchronized public IntervalTypeEnum getValidUpperLimitIntervalType()
    throws TresosDBException
    {
        if (!isUpperLimitIntervalTypeValid())
        {
            throw newInvalidQueryException("UpperLimitIntervalType");
        }
        return getUpperLimitIntervalType();
    }

    @Override
    synchronized public boolean isUpperLimitIntervalTypeValid()
    {
        return m_upperLimitIntervalType != null;
    }

    @Override
    synchronized public boolean isUpperLimitIntervalTypeOptional()
    {
        return true;
    }

    @Override
    synchronized public void setUpperLimitIntervalTypeInvalid()
    throws TresosDBException
    {
        m_upperLimitIntervalType = null;
        dbSave();
    }

    /**
     * Setter for child reference compuInverseValue of class {@link ICompuScale} used by a factory.
     * 
     * @param compuInverseValue
     * @throws TresosDBException
     */
    protected void setCompuInverseValue_(ICompuConst compuInverseValue)
    {
        // Factory entry point that runs the full checked setter, including the root and db checks.
        setCompuInverseValue(compuInverseValue);
    }

    /**
     * Getter for child reference compuInverseValue of class {@link ICompuScale} used by a factory.
     * 
     * @throws TresosDBException
     */
    protected CompuConst getCompuInverseValue_()
    {
        // Loads the link first, then casts to the concrete CompuConst. A child of another
        // ICompuConst implementation would fail here with ClassCastException.
        dbLoadCompuInverseValue(false);
        return (CompuConst) m_compuInverseValue;
    }
    @Override
    public void setCompuInverseValue(ICompuConst compuInverseValue)
    throws TresosDBException
    {
        // Loading first makes the identity comparison use the stored link rather than an unloaded
        // null. Setting the current value again returns without side effects.
        dbLoadCompuInverseValue(false);
        if (m_compuInverseValue == compuInverseValue)
        {
            return;
        }
        // Validation happens before any side effect, so a rejected child leaves both sides
        // unchanged.
        checkSetCompuInverseValue(compuInverseValue);
        // This field is not assigned here. The change is routed through the CompuConst, which
        // either clears its tie to this scale or is attached to it. Only
        // nonRecursiveSetCompuInverseValue writes m_compuInverseValue.
        if (compuInverseValue == null)
        {
            ((CompuConst) m_compuInverseValue).nonRecursiveSetCompuScale(null);
        }
        else
        {
            ((CompuConst) compuInverseValue).nonRecursiveSetCompuScale(this);
        }
    }

    /**
     * Set the compuInverseValue of {@code this} not recursively. Used by non root elements.
     * 
     * @param compuInverseValue
     *            compuInverseValue to add to {@code this}.
     * @throws TresosDBException
     */
    public void nonRecursiveSetCompuInverseValue(ICompuConst compuInverseValue)
    throws TresosDBException
    {
        // Updates only this side of the link, after loading it so the identity check sees the
        // stored value.
        dbLoadCompuInverseValue(false);
        if (m_compuInverseValue == compuInverseValue)
        {
            return;
        }
        // A null value only clears the field; no database write happens here for the detached
        // child. A non-null value is persisted by writing this scale's id into the child's row.
        m_compuInverseValue = compuInverseValue;
        if (m_compuInverseValue != null)
        {
            dbSetCompuInverseValue(m_compuInverseValue);
        }
    }

    /**
     * Check if {@code compuInverseValue} can be added as compuInverseValue to {@code this}.
     * 
     * @param compuInverseValue
     *            compuInverseValue to check.
     * @throws TresosDBException
     */
    private void checkSetCompuInverseValue(ICompuConst compuInverseValue)
    throws TresosDBException
    {
        if (compuInverseValue == null)
        {
            return;
        }
        // A child that belongs to a db but has no parent is a root element and cannot be nested.
        // An unsaved child with no parent is accepted.
        IClassEntity parent = (IClassEntity) ((IClassEntity) compuInverseValue).modelGetParent();
        if (compuInverseValue.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Mixing dbs is rejected only when both sides already have one. An unsaved object on
        // either end passes this check.
        if (dbGetTresosDB() != null && compuInverseValue.dbGetTresosDB() != null
                && dbGetTresosDB() != compuInverseValue.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Fully delete compuInverseValue of {@code this}. Used by delete and non root elements at delete/set operations
     * @throws TresosDBException
     */
    protected void unsetAllCompuInverseValue()
    throws TresosDBException
    {
        // Does nothing when no child is set, because the setter returns early on the unchanged
        // null.
        setCompuInverseValue(null);
    }

    @Override
    public ICompuConst getCompuInverseValue()
    throws TresosDBException
    {
        // Triggers the lazy batch load on first access, so this getter may run a query.
        dbLoadCompuInverseValue(false);
        return m_compuInverseValue;
    }

    @Override
    public ICompuConst getValidCompuInverseValue()
    throws TresosDBException
    {
        if (!isCompuInverseValueValid())
        {
            throw newInvalidQueryException("CompuInverseValue");
        }
        return getCompuInverseValue();
    }

    @Override
    public boolean isCompuInverseValueValid()
    throws TresosDBException
    {
        // Validity needs the lazy load too; otherwise a persistent scale whose link was never read
        // would report false.
        dbLoadCompuInverseValue(false);
        return m_compuInverseValue != null;
    }

    @Override
    public boolean isCompuInverseValueOptional()
    {
         return true;
    }

    /**
     * Set compuInverseValue in the database.
     * 
     * @param compuInverseValue
     *            compuInverseValue to save to the db.
     * @throws TresosDBException
     */
    private void dbSetCompuInverseValue(ICompuConst compuInverseValue)
    throws TresosDBException
    {
        // Defaults to DB_SAVE_BOTH, so a child that is not yet persistent is saved together with
        // its own associations.
        dbSetCompuInverseValue(compuInverseValue, DB_SAVE_BOTH);
    }

    /**
     * Set compuInverseValue in the database.
     * 
     * @param compuInverseValue
     *            compuInverseValue to save to the db.
     * @param ref
     *            Recursive save behavior.
     * @throws TresosDBException
     */
    private void dbSetCompuInverseValue(ICompuConst compuInverseValue, int ref)
    throws TresosDBException
    {
        // On an unsaved scale nothing is written. The link is written later by dbSave's
        // dbSaveCompuInverseValue calls, once the row exists.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // An unsaved child is saved first so that it has an id. An already saved child is
                // saved again only on an association-only pass.
                if (!compuInverseValue.dbIsPersistent())
                {
                    ((IPersistentEntity) compuInverseValue).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) compuInverseValue).dbSave(m_tresosDB, ref);
                }
                // The foreign key lives in the child's row. The update sets
                // CompuConst_CompuScale_ID to this scale's id, bound as parameter 1, for the row
                // whose ID is the child's id, bound as parameter 2.
                long otherId = compuInverseValue.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbSetCompuInverseValue");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CompuScale_dbSetCompuInverseValue",
                                accessor.createUpdateRow("SWC2_CompuConst",
                                        "ID", null, new String[]
                                                { "CompuConst_CompuScale_ID", }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // Runs through the inherited dbExecuteUpdate. Both SQL and TresosDB failures
                    // are queued, not thrown.
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Load compuInverseValue of {@code this} if not loaded already.
     * 
     * @param recurse Load recursive for loaded entities.
     * @throws TresosDBException
     */
    protected void dbLoadCompuInverseValue(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 0 of the per-class loaded flags covers this link for every CompuScale at
                // once. Once it is set, later calls return without a query unless recurse is true.
                if (recurse || !cache.isLoaded(dbGetType(), 0))
                {
                    // The three CompuConst attribute columns are requested with the link, so the
                    // child entities can be built from the same result rows.
                    List<String> dbLoadAttributesCompuInverseValue = Arrays.asList(new String[]{ 
                         "vf",  
					     "v",  
					     "vt",  
                    });
                    PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompuInverseValue");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("CompuScale_dbLoadCompuInverseValue",
                                    accessor.createSelectRow("SWC2_CompuConst",
                                            "ID", null, "CompuConst_CompuScale_ID", dbLoadAttributesCompuInverseValue.toArray(new String[dbLoadAttributesCompuInverseValue.size()])));
                        }
                        // No parameter is bound to this query, so one execution serves every
                        // scale. In each returned pair, the first value is used as the owning
                        // scale's id and the second as the child.
                        List<Pair<Long, ICompuConst>> referencedIds = new ArrayList<Pair<Long, ICompuConst>>();
                        CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuInverseValue, recurse,
                                referencedIds);
                        // Cleared first, so a scale that no row refers to ends up with no child.
                        // Owners found below get their field set directly, without the setters and
                        // their saves.
                        m_compuInverseValue = null;
                        boolean isDbClassLoadCompuScale = false;
                        for (Pair<Long, ICompuConst> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ICompuScale other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            // A missing owner triggers one bulk load of every CompuScale, and then
                            // the lookup is retried. The flag limits that bulk load to one run per
                            // call, and an owner still missing afterwards is skipped.
                            if (other == null && !isDbClassLoadCompuScale)
                            {
                                dbClassLoadCompuScale(m_tresosDB, false);
                                isDbClassLoadCompuScale = true;
                                other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CompuScale)
                            {
                                ((CompuScale) other).m_compuInverseValue = referencedId.getLast();
                            }
                        }
                        // Marked loaded even when some owners were skipped. A TresosDBException
                        // jumps past this line, so the next access tries the load again.
                        cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Save compuInverseValue of {@code this} into db.
     * 
     * @throws TresosDBException
     */
    protected void dbSaveCompuInverseValue(int ref)
    throws TresosDBException
    {
        // Writes the link only when this scale is saved and a child is set. ref is passed on and
        // decides whether an already saved child is saved again.
        if (dbIsPersistent())
        {
            if (m_compuInverseValue != null)
            {
                dbSetCompuInverseValue(m_compuInverseValue, ref);
            }
        }
 
    }

    /**
     * Setter for child reference compuConst of class {@link ICompuScale} used by a factory.
     * 
     * @param compuConst
     * @throws TresosDBException
     */
    protected void setCompuConst_(ICompuConst compuConst)
    {
        setCompuConst(compuConst);
    }

    /**
     * Getter for child reference compuConst of class {@link ICompuScale} used by a factory.
     * 
     * @throws TresosDBException
     */
    protected CompuConst getCompuConst_()
    {
        dbLoadCompuConst(false);
        return (CompuConst) m_compuConst;
    }
    @Override
    public void setCompuConst(ICompuConst compuConst)
    throws TresosDBException
    {
        dbLoadCompuConst(false);
        if (m_compuConst == compuConst)
        {
            return;
        }
        // Same flow as for compuInverseValue, but the child is attached through
        // nonRecursiveSetCompuScaleOfCompuConst, a separate method that keeps the two CompuConst
        // roles apart.
        checkSetCompuConst(compuConst);
        if (compuConst == null)
        {
            ((CompuConst) m_compuConst).nonRecursiveSetCompuScaleOfCompuConst(null);
        }
        else
        {
            ((CompuConst) compuConst).nonRecursiveSetCompuScaleOfCompuConst(this);
        }
    }

    /**
     * Set the compuConst of {@code this} not recursively. Used by non root elements.
     * 
     * @param compuConst
     *            compuConst to add to {@code this}.
     * @throws TresosDBException
     */
    public void nonRecursiveSetCompuConst(ICompuConst compuConst)
    throws TresosDBException
    {
        dbLoadCompuConst(false);
        if (m_compuConst == compuConst)
        {
            return;
        }
        // Until this assignment the field holds the state loaded from the db. From here on the
        // in-memory link leads, and the db write follows only for a non-null child.
        m_compuConst = compuConst;
        if (m_compuConst != null)
        {
            dbSetCompuConst(m_compuConst);
        }
    }

    /**
     * Check if {@code compuConst} can be added as compuConst to {@code this}.
     * 
     * @param compuConst
     *            compuConst to check.
     * @throws TresosDBException
     */
    private void checkSetCompuConst(ICompuConst compuConst)
    throws TresosDBException
    {
        if (compuConst == null)
        {
            return;
        }
        IClassEntity parent = (IClassEntity) ((IClassEntity) compuConst).modelGetParent();
        if (compuConst.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && compuConst.dbGetTresosDB() != null
                && dbGetTresosDB() != compuConst.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Fully delete compuConst of {@code this}. Used by delete and non root elements at delete/set operations
     * @throws TresosDBException
     */
    protected void unsetAllCompuConst()
    throws TresosDBException
    {
        setCompuConst(null);
    }

   @Override
    public ICompuConst getCompuConst()
    throws TresosDBException
    {
        dbLoadCompuConst(false);
        return m_compuConst;
    } 

    @Override
    public ICompuConst getValidCompuConst()
    throws TresosDBException
    {
        if (!isCompuConstValid())
        {
            throw newInvalidQueryException("CompuConst");
        }
        return getCompuConst();
    }

    @Override
    public boolean isCompuConstValid()
    throws TresosDBException
    {
        dbLoadCompuConst(false);
        return m_compuConst != null;
    }

    @Override
    public boolean isCompuConstOptional()
    {
         return true;
    }

    /**
     * Set compuConst in the database.
     * 
     * @param compuConst
     *            compuConst to save to the db.
     * @throws TresosDBException
     */
    private void dbSetCompuConst(ICompuConst compuConst)
    throws TresosDBException
    {
        dbSetCompuConst(compuConst, DB_SAVE_BOTH);
    }

    /**
     * Set compuConst in the database.
     * 
     * @param compuConst
     *            compuConst to save to the db.
     * @param ref
     *            Recursive save behavior.
     * @throws TresosDBException
     */
    private void dbSetCompuConst(ICompuConst compuConst, int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!compuConst.dbIsPersistent())
                {
                    ((IPersistentEntity) compuConst).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) compuConst).dbSave(m_tresosDB, ref);
                }
                // This role has its own foreign key column, CompuConst_CompuScaleOfCompuConst_ID,
                // in the same SWC2_CompuConst table. Which of the two columns holds this scale's
                // id is what separates the const child from the inverse value.
                long otherId = compuConst.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbSetCompuConst");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CompuScale_dbSetCompuConst",
                                accessor.createUpdateRow("SWC2_CompuConst",
                                        "ID", null, new String[]
                                                { "CompuConst_CompuScaleOfCompuConst_ID", }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Load compuConst of {@code this} if not loaded already.
     * 
     * @param recurse Load recursive for loaded entities.
     * @throws TresosDBException
     */
    protected void dbLoadCompuConst(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 1 tracks this link separately from slot 0 for the inverse value, although
                // both read SWC2_CompuConst rows.
                if (recurse || !cache.isLoaded(dbGetType(), 1))
                {
                    List<String> dbLoadAttributesCompuConst  = Arrays.asList(new String[]{ 
                         "vf",  
					     "v",  
					     "vt",  
                    });
                    PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompuConst");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("CompuScale_dbLoadCompuConst",
                                    accessor.createSelectRow("SWC2_CompuConst",
                                            "ID", null, "CompuConst_CompuScaleOfCompuConst_ID", dbLoadAttributesCompuConst.toArray(new String[dbLoadAttributesCompuConst.size()])));
                        }
                        List<Pair<Long, ICompuConst>> referencedIds = new ArrayList<Pair<Long, ICompuConst>>();
                        CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuConst, recurse,
                                referencedIds);
                        // Reset before the distribution, as for the inverse value, so the absence
                        // of a referring row means there is no const child.
                        m_compuConst = null;
                        boolean isDbClassLoadCompuScale = false;
                        for (Pair<Long, ICompuConst> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ICompuScale other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadCompuScale)
                            {
                                dbClassLoadCompuScale(m_tresosDB, false);
                                isDbClassLoadCompuScale = true;
                                other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CompuScale)
                            {
                                ((CompuScale) other).m_compuConst = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 1);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Save compuConst of {@code this} into db.
     * 
     * @throws TresosDBException
     */
    protected void dbSaveCompuConst(int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_compuConst != null)
            {
                dbSetCompuConst(m_compuConst, ref);
            }
        }
 
    }

    /**
     * Setter for child reference compuRationalCoeffs of class {@link ICompuScale} used by a factory.
     * 
     * @param compuRationalCoeffs
     * @throws TresosDBException
     */
    protected void setCompuRationalCoeffs_(ICompuRationalCoeffs compuRationalCoeffs)
    {
        setCompuRationalCoeffs(compuRationalCoeffs);
    }

    /**
     * Getter for child reference compuRationalCoeffs of class {@link ICompuScale} used by a factory.
     * 
     * @throws TresosDBException
     */
    protected CompuRationalCoeffs getCompuRationalCoeffs_()
    {
        dbLoadCompuRationalCoeffs(false);
        // Cast to the concrete CompuRationalCoeffs after the lazy load. Another implementation of
        // the interface would fail here with ClassCastException.
        return (CompuRationalCoeffs) m_compuRationalCoeffs;
    }
    @Override
    public void setCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
    throws TresosDBException
    {
        dbLoadCompuRationalCoeffs(false);
        if (m_compuRationalCoeffs == compuRationalCoeffs)
        {
            return;
        }
        checkSetCompuRationalCoeffs(compuRationalCoeffs);
        // Routes through CompuRationalCoeffs.nonRecursiveSetCompuScale, following the same pattern
        // as the two CompuConst links.
        if (compuRationalCoeffs == null)
        {
            ((CompuRationalCoeffs) m_compuRationalCoeffs).nonRecursiveSetCompuScale(null);
        }
        else
        {
            ((CompuRationalCoeffs) compuRationalCoeffs).nonRecursiveSetCompuScale(this);
        }
    }

    /**
     * Set the compuRationalCoeffs of {@code this} not recursively. Used by non root elements.
     * 
     * @param compuRationalCoeffs
     *            compuRationalCoeffs to add to {@code this}.
     * @throws TresosDBException
     */
    public void nonRecursiveSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
    throws TresosDBException
    {
        dbLoadCompuRationalCoeffs(false);
        if (m_compuRationalCoeffs == compuRationalCoeffs)
        {
            return;
        }
        m_compuRationalCoeffs = compuRationalCoeffs;
        if (m_compuRationalCoeffs != null)
        {
            dbSetCompuRationalCoeffs(m_compuRationalCoeffs);
        }
    }

    /**
     * Check if {@code compuRationalCoeffs} can be added as compuRationalCoeffs to {@code this}.
     * 
     * @param compuRationalCoeffs
     *            compuRationalCoeffs to check.
     * @throws TresosDBException
     */
    private void checkSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
    throws TresosDBException
    {
        if (compuRationalCoeffs == null)
        {
            return;
        }
        IClassEntity parent = (IClassEntity) ((IClassEntity) compuRationalCoeffs).modelGetParent();
        if (compuRationalCoeffs.dbGetTresosDB() != null && parent == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && compuRationalCoeffs.dbGetTresosDB() != null
                && dbGetTresosDB() != compuRationalCoeffs.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Fully delete compuRationalCoeffs of {@code this}. Used by delete and non root elements at delete/set operations
     * @throws TresosDBException
     */
    protected void unsetAllCompuRationalCoeffs()
    throws TresosDBException
    {
        setCompuRationalCoeffs(null);
    }

   @Override
    public ICompuRationalCoeffs getCompuRationalCoeffs()
    throws TresosDBException
    {
        dbLoadCompuRationalCoeffs(false);
        return m_compuRationalCoeffs;
    } 

    @Override
    public ICompuRationalCoeffs getValidCompuRationalCoeffs()
    throws TresosDBException
    {
        if (!isCompuRationalCoeffsValid())
        {
            throw newInvalidQueryException("CompuRationalCoeffs");
        }
        return getCompuRationalCoeffs();
    }

    @Override
    public boolean isCompuRationalCoeffsValid()
    throws TresosDBException
    {
        dbLoadCompuRationalCoeffs(false);
        return m_compuRationalCoeffs != null;
    }

    @Override
    public boolean isCompuRationalCoeffsOptional()
    {
         return true;
    }

    /**
     * Set compuRationalCoeffs in the database.
     * 
     * @param compuRationalCoeffs
     *            compuRationalCoeffs to save to the db.
     * @throws TresosDBException
     */
    private void dbSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs)
    throws TresosDBException
    {
        dbSetCompuRationalCoeffs(compuRationalCoeffs, DB_SAVE_BOTH);
    }

    /**
     * Set compuRationalCoeffs in the database.
     * 
     * @param compuRationalCoeffs
     *            compuRationalCoeffs to save to the db.
     * @param ref
     *            Recursive save behavior.
     * @throws TresosDBException
     */
    private void dbSetCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                if (!compuRationalCoeffs.dbIsPersistent())
                {
                    ((IPersistentEntity) compuRationalCoeffs).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) compuRationalCoeffs).dbSave(m_tresosDB, ref);
                }
                long otherId = compuRationalCoeffs.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbSetCompuRationalCoeffs");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("CompuScale_dbSetCompuRationalCoeffs",
                                accessor.createUpdateRow("SWC2_CompuRationalCoeffs",
                                        "ID", null, new String[]
                                                { "CompuRationalCoeffs_CompuScale_ID", }));
                    }
                    // Parameter 1 writes this scale's id into CompuRationalCoeffs_CompuScale_ID,
                    // and parameter 2 selects the child row by its ID.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Load compuRationalCoeffs of {@code this} if not loaded already.
     * 
     * @param recurse Load recursive for loaded entities.
     * @throws TresosDBException
     */
    protected void dbLoadCompuRationalCoeffs(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 2. This loader passes an empty attribute list, unlike the CompuConst
                // loaders, which ask for three columns.
                if (recurse || !cache.isLoaded(dbGetType(), 2))
                {
                    List<String> dbLoadAttributesCompuRationalCoeffs  = Arrays.asList(new String[]{ 
                    });
                    PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompuRationalCoeffs");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("CompuScale_dbLoadCompuRationalCoeffs",
                                    accessor.createSelectRow("SWC2_CompuRationalCoeffs",
                                            "ID", null, "CompuRationalCoeffs_CompuScale_ID", dbLoadAttributesCompuRationalCoeffs.toArray(new String[dbLoadAttributesCompuRationalCoeffs.size()])));
                        }
                        List<Pair<Long, ICompuRationalCoeffs>> referencedIds = new ArrayList<Pair<Long, ICompuRationalCoeffs>>();
                        CompuRationalCoeffs.dbClassLoadCompuRationalCoeffs(m_tresosDB, query, dbLoadAttributesCompuRationalCoeffs, recurse,
                                referencedIds);
                        m_compuRationalCoeffs = null;
                        boolean isDbClassLoadCompuScale = false;
                        for (Pair<Long, ICompuRationalCoeffs> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ICompuScale other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadCompuScale)
                            {
                                dbClassLoadCompuScale(m_tresosDB, false);
                                isDbClassLoadCompuScale = true;
                                other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CompuScale)
                            {
                                ((CompuScale) other).m_compuRationalCoeffs = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Save compuRationalCoeffs of {@code this} into db.
     * 
     * @throws TresosDBException
     */
    protected void dbSaveCompuRationalCoeffs(int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_compuRationalCoeffs != null)
            {
                dbSetCompuRationalCoeffs(m_compuRationalCoeffs, ref);
            }
        }
 
    }

    /**
     * Setter for parent reference compu of class {@link ICompuScale} used by a factory.
     * 
     * @param compu
     * @throws TresosDBException
     */
    protected void setCompu_(ICompu compu)
    {
        setCompu(compu);
    }

    /**
     * Getter for parent reference compu of class {@link ICompuScale} used by a factory.
     * 
     * @throws TresosDBException
     */
    protected Compu getCompu_()
    {
        // Loads the parent link, then casts to the concrete Compu for factory use.
        dbLoadCompu(false);
        return (Compu) m_compu;
    }
    @Override
    public void setCompu(ICompu compu)
    throws TresosDBException
    {
        // Unlike the child links, this setter changes the fields itself through
        // nonRecursiveSetCompu once the checks pass.
        dbLoadCompu(false);
        if (m_compu == compu)
        {
            return;
        }
        checkSetCompu(compu);
        nonRecursiveSetCompu(compu);
    }

    /**
     * Set the compu of {@code this} not recursively. Used by non root elements.
     * 
     * @param compu
     *            compu to add to {@code this}.
     * @throws TresosDBException
     */
    public void nonRecursiveSetCompu(ICompu compu)
    throws TresosDBException
    {
        dbLoadCompu(false);
        if (m_compu == compu)
        {
            return;
        }
        // The old Compu drops this scale from its collection first, so a move between parents
        // never leaves it listed under both.
        ICompu old = m_compu;
        if (old instanceof Compu)
        {
            ((Compu) old).nonRecursiveRemoveCompuScale(this);
        }
        // A null parent deletes this scale through dbUnsetCompu. The field is cleared first, so
        // the unsetAllCompu inside dbDelete finds no parent left to remove.
        if (compu == null)
        {
            m_compu = null;
            dbUnsetCompu(old);
            dbSetTresosDB(null);
        }
        // A new Compu lists this scale and passes on its db, which dbSetTresosDB pushes down to
        // the loaded children.
        m_compu = compu;
        if (m_compu != null)
        {
            if (m_compu instanceof Compu)
            {
                ((Compu) m_compu).nonRecursiveAddCompuScale(this);
            }
            dbSetTresosDB(m_compu.dbGetTresosDB());
            dbSetCompu(m_compu);
        }
    }

    /**
     * Check if {@code compu} can be added as compu to {@code this}.
     * 
     * @param compu
     *            compu to check.
     * @throws TresosDBException
     */
    private void checkSetCompu(ICompu compu)
    throws TresosDBException
    {
        if (compu == null)
        {
            return;
        }
        // A scale that already has a db but no parent is a root and may not be given a parent. An
        // unsaved scale may be.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && compu.dbGetTresosDB() != null
                && dbGetTresosDB() != compu.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Fully delete compu of {@code this}. Used by delete and non root elements at delete/set operations
     * @throws TresosDBException
     */
    protected void unsetAllCompu()
    throws TresosDBException
    {
        setCompu(null);
    }

   @Override
    public ICompu getCompu()
    throws TresosDBException
    {
        dbLoadCompu(false);
        return m_compu;
    } 

    @Override
    public ICompu getValidCompu()
    throws TresosDBException
    {
        if (!isCompuValid())
        {
            throw newInvalidQueryException("Compu");
        }
        return getCompu();
    }

    @Override
    public boolean isCompuValid()
    throws TresosDBException
    {
        // Goes through getCompu, which performs the lazy load, so this may query the db.
        return getCompu() != null;
    }

    @Override
    public boolean isCompuOptional()
    {
         return true;
    }

    /**
     * Set compu in the database.
     * 
     * @param compu
     *            compu to save to the db.
     * @throws TresosDBException
     */
    private void dbSetCompu(ICompu compu)
    throws TresosDBException
    {
        dbSetCompu(compu, DB_SAVE_BOTH);
    }

    /**
     * Set compu in the database.
     * 
     * @param compu
     *            compu to save to the db.
     * @param ref
     *            Recursive save behavior.
     * @throws TresosDBException
     */
    private void dbSetCompu(ICompu compu, int ref)
    throws TresosDBException
    {
    }

    /**
     * Delete compu from the database.
     * 
     * @param compu
     *            compu to delete from the db.
     * @throws TresosDBException
     */
    private void dbUnsetCompu(ICompu compu)
    throws TresosDBException
    {
        // Removing the parent link deletes this scale's own row through dbDelete. The old Compu
        // passed in is not used.
        dbDelete();
    }

    /**
     * Load compu of {@code this} if not loaded already.
     * 
     * @param recurse Load recursive for loaded entities.
     * @throws TresosDBException
     */
    protected void dbLoadCompu(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 3. The select is built from SWC2_Compu and SWC2_CompuScale with the
                // CompuScale_Compu_ID column, and it requests no extra Compu attributes.
                if (recurse || !cache.isLoaded(dbGetType(), 3))
                {
                    List<String> dbLoadAttributesCompu  = Arrays.asList(new String[]{ 
                    });
                    PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadCompu");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("CompuScale_dbLoadCompu",
                                    accessor.createSelectIdsFromJoin("SWC2_Compu",
                                            "ID", null, "SWC2_CompuScale", "ID", "CompuScale_Compu_ID", dbLoadAttributesCompu.toArray(new String[dbLoadAttributesCompu.size()])));
                        }
                        List<Pair<Long, ICompu>> referencedIds = new ArrayList<Pair<Long, ICompu>>();
                        Compu.dbClassLoadCompu(m_tresosDB, query, dbLoadAttributesCompu, recurse,
                                referencedIds);
                        // As with the child links, the pairs are spread to the owning scales found
                        // in the cache. Each owner's m_compu is set directly, without registering
                        // the scale with the Compu.
                        m_compu = null;
                        boolean isDbClassLoadCompuScale = false;
                        for (Pair<Long, ICompu> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ICompuScale other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadCompuScale)
                            {
                                dbClassLoadCompuScale(m_tresosDB, false);
                                isDbClassLoadCompuScale = true;
                                other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CompuScale)
                            {
                                ((CompuScale) other).m_compu = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 3);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Save compu of {@code this} into db.
     * 
     * @throws TresosDBException
     */
    protected void dbSaveCompu(int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_compu != null)
            {
                dbSetCompu(m_compu, ref);
            }
        }
 
    }

    /**
     * Setter for parent reference bufferProperties of class {@link ICompuScale} used by a factory.
     * 
     * @param bufferProperties
     * @throws TresosDBException
     */
    protected void setBufferProperties_(IBufferProperties bufferProperties)
    {
        setBufferProperties(bufferProperties);
    }

    /**
     * Getter for parent reference bufferProperties of class {@link ICompuScale} used by a factory.
     * 
     * @throws TresosDBException
     */
    protected BufferProperties getBufferProperties_()
    {
        // Loads the link, then casts to the concrete BufferProperties for factory use.
        dbLoadBufferProperties(false);
        return (BufferProperties) m_bufferProperties;
    }
    @Override
    public void setBufferProperties(IBufferProperties bufferProperties)
    throws TresosDBException
    {
        // Same checked flow as setCompu: load, compare identity, validate, then delegate to the
        // non-recursive setter.
        dbLoadBufferProperties(false);
        if (m_bufferProperties == bufferProperties)
        {
            return;
        }
        checkSetBufferProperties(bufferProperties);
        nonRecursiveSetBufferProperties(bufferProperties);
    }

    /**
     * Set the bufferProperties of {@code this} not recursively. Used by non root elements.
     * 
     * @param bufferProperties
     *            bufferProperties to add to {@code this}.
     * @throws TresosDBException
     */
    public void nonRecursiveSetBufferProperties(IBufferProperties bufferProperties)
    throws TresosDBException
    {
        dbLoadBufferProperties(false);
        if (m_bufferProperties == bufferProperties)
        {
            return;
        }
        IBufferProperties old = m_bufferProperties;
        // The old BufferProperties has its buffer computation cleared before the switch, so it no
        // longer points at this scale.
        if (old instanceof BufferProperties)
        {
            ((BufferProperties) old).nonRecursiveSetBufferComputation(null);
        }
        // A null value removes this scale from the database through dbUnsetBufferProperties, as a
        // null Compu does.
        if (bufferProperties == null)
        {
            m_bufferProperties = null;
            dbUnsetBufferProperties(old);
            dbSetTresosDB(null);
        }
        m_bufferProperties = bufferProperties;
        if (m_bufferProperties != null)
        {
            // A BufferProperties holds one buffer computation, so a scale already attached to it
            // is detached first. If that scale still points to this BufferProperties, the null
            // passed here deletes it: moving a BufferProperties from scale A to scale B deletes
            // A's row.
            if (m_bufferProperties.getBufferComputation() instanceof CompuScale)
            {
                ((CompuScale) m_bufferProperties.getBufferComputation()).nonRecursiveSetBufferProperties(null);
            }
            // Registers this scale as the buffer computation, then takes over the
            // BufferProperties' db.
            if (m_bufferProperties instanceof BufferProperties)
            {
                ((BufferProperties) m_bufferProperties).nonRecursiveSetBufferComputation(this);
            }
            dbSetTresosDB(m_bufferProperties.dbGetTresosDB());
            dbSetBufferProperties(m_bufferProperties);
        }
    }

    /**
     * Check if {@code bufferProperties} can be added as bufferProperties to {@code this}.
     * 
     * @param bufferProperties
     *            bufferProperties to check.
     * @throws TresosDBException
     */
    private void checkSetBufferProperties(IBufferProperties bufferProperties)
    throws TresosDBException
    {
        if (bufferProperties == null)
        {
            return;
        }
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && bufferProperties.dbGetTresosDB() != null
                && dbGetTresosDB() != bufferProperties.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Fully delete bufferProperties of {@code this}. Used by delete and non root elements at delete/set operations
     * @throws TresosDBException
     */
    protected void unsetAllBufferProperties()
    throws TresosDBException
    {
        setBufferProperties(null);
    }

   @Override
    public IBufferProperties getBufferProperties()
    throws TresosDBException
    {
        dbLoadBufferProperties(false);
        return m_bufferProperties;
    } 

    @Override
    public IBufferProperties getValidBufferProperties()
    throws TresosDBException
    {
        if (!isBufferPropertiesValid())
        {
            throw newInvalidQueryException("BufferProperties");
        }
        return getBufferProperties();
    }

    @Override
    public boolean isBufferPropertiesValid()
    throws TresosDBException
    {
        dbLoadBufferProperties(false);
        return m_bufferProperties != null;
    }

    @Override
    public boolean isBufferPropertiesOptional()
    {
         return true;
    }

    /**
     * Set bufferProperties in the database.
     * 
     * @param bufferProperties
     *            bufferProperties to save to the db.
     * @throws TresosDBException
     */
    private void dbSetBufferProperties(IBufferProperties bufferProperties)
    throws TresosDBException
    {
        dbSetBufferProperties(bufferProperties, DB_SAVE_BOTH);
    }

    /**
     * Set bufferProperties in the database.
     * 
     * @param bufferProperties
     *            bufferProperties to save to the db.
     * @param ref
     *            Recursive save behavior.
     * @throws TresosDBException
     */
    private void dbSetBufferProperties(IBufferProperties bufferProperties, int ref)
    throws TresosDBException
    {
    }

    /**
     * Delete bufferProperties from the database.
     * 
     * @param bufferProperties
     *            bufferProperties to delete from the db.
     * @throws TresosDBException
     */
    private void dbUnsetBufferProperties(IBufferProperties bufferProperties)
    {
        // Deletes this scale's row. The BufferProperties passed in is not used.
        dbDelete();
    }

    /**
     * Load bufferProperties of {@code this} if not loaded already.
     * 
     * @param recurse Load recursive for loaded entities.
     * @throws TresosDBException
     */
    protected void dbLoadBufferProperties(boolean recurse)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 4. The headerLength and inPlace columns are requested with each
                // BufferProperties row. This method declares TresosDBException, which other
                // methods here throw without declaring, so it is unchecked.
                if (recurse || !cache.isLoaded(dbGetType(), 4))
                {
                    List<String> dbLoadAttributesBufferProperties  = Arrays.asList(new String[]{ 
                         "headerLength",  
					     "inPlace",  
                    });
                    PreparedStatement query = accessor.getPreparedStatement("CompuScale_dbLoadBufferProperties");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("CompuScale_dbLoadBufferProperties",
                                    accessor.createSelectIdsFromJoin("SYS2_BufferProperties",
                                            "ID", null, "SWC2_CompuScale", "ID", "CompuScale_BufferProperties_ID", dbLoadAttributesBufferProperties.toArray(new String[dbLoadAttributesBufferProperties.size()])));
                        }
                        List<Pair<Long, IBufferProperties>> referencedIds = new ArrayList<Pair<Long, IBufferProperties>>();
                        BufferProperties.dbClassLoadBufferProperties(m_tresosDB, query, dbLoadAttributesBufferProperties,
                                recurse, referencedIds);
                        m_bufferProperties = null;
                        boolean isDbClassLoadCompuScale = false;
                        for (Pair<Long, IBufferProperties> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            ICompuScale other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadCompuScale)
                            {
                                dbClassLoadCompuScale(m_tresosDB, false);
                                isDbClassLoadCompuScale = true;
                                other = (ICompuScale) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof CompuScale)
                            {
                                ((CompuScale) other).m_bufferProperties = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 4);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Save bufferProperties of {@code this} into db.
     * 
     * @throws TresosDBException
     */
    protected void dbSaveBufferProperties(int ref)
    throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_bufferProperties != null)
            {
                dbSetBufferProperties(m_bufferProperties, ref);
            }
        }
 
    }

    /**
     * @return The model parent type {@link Class}es for {@link CompuScale}. If {@link Class} is {@code null} the
     *             {@link CompuScale} is a root element.
     */
    static public List<Class<? extends IEntity>> getParentTypes()
    {
        // Returns a new fixed-size list of seven interfaces on each call. None of its entries is
        // null.
        return Arrays.asList(new Class[]{
            IARPackage.class,
            IAUTOSAR.class,
            IBufferProperties.class,
            ICompu.class,
            ICompuMethod.class,
            IDataTransformationSet.class,
            ITransformationTechnology.class}
        );
    }

    @Override
    public IClassEntity modelGetParent()
    {
        // Compu wins over BufferProperties when both are set. Each getter triggers its lazy load,
        // so this may query the db. A null result is what the setters' checks treat as a root once
        // the scale has a db.
        IClassEntity parent;
        parent = (IClassEntity) getCompu();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity) getBufferProperties();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent()
    {
        // Runs the full modelGetParent lookup, including any lazy loads.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a blank unsaved instance with no attributes or links set.
        return new CompuScale();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Children are matched by identity. If one CompuConst is both the inverse value and the
        // const child, the first match, compuInverseValue, is returned. An entity that is not a
        // current child gives null.
        if (entity instanceof ICompuConst)
        {
            if (((IClassEntity) getCompuInverseValue()) == entity)
            {
                return "compuInverseValue";
            }
        }
        if (entity instanceof ICompuConst)
        {
            if (((IClassEntity) getCompuConst()) == entity)
            {
                return "compuConst";
            }
        }
        if (entity instanceof ICompuRationalCoeffs)
        {
            if (((IClassEntity) getCompuRationalCoeffs()) == entity)
            {
                return "compuRationalCoeffs";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Built on first use and kept in a static field shared by all instances. Its order matches
        // the order used by modelGetChilds.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[]{
                "compuInverseValue",
                "compuConst",
                "compuRationalCoeffs"}
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Returns zero to three children, in the order inverse value, const, rational
        // coefficients. Each one is fetched through its lazily loading getter.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        {
            IClassEntity compuInverseValue = (IClassEntity) getCompuInverseValue();
            if (compuInverseValue != null)
            {
                results.add(compuInverseValue);
            }
        }
        {
            IClassEntity compuConst = (IClassEntity) getCompuConst();
            if (compuConst != null)
            {
                results.add(compuConst);
            }
        }
        {
            IClassEntity compuRationalCoeffs = (IClassEntity) getCompuRationalCoeffs();
            if (compuRationalCoeffs != null)
            {
                results.add(compuRationalCoeffs);
            }
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a null name throws NullPointerException. Unknown names throw
        // TresosDBException with CODE_INVALID_TYPE.
        switch (name)
        {
        case "compuInverseValue":
        {
            IClassEntity compuInverseValue = (IClassEntity) getCompuInverseValue();
            if (compuInverseValue != null)
            {
                results.add(compuInverseValue);
            }
            break;
        }
        case "compuConst":
        {
            IClassEntity compuConst = (IClassEntity) getCompuConst();
            if (compuConst != null)
            {
                results.add(compuConst);
            }
            break;
        }
        case "compuRationalCoeffs":
        {
            IClassEntity compuRationalCoeffs = (IClassEntity) getCompuRationalCoeffs();
            if (compuRationalCoeffs != null)
            {
                results.add(compuRationalCoeffs);
            }
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "compuInverseValue":
        {
            // The type is checked before the setter, so a wrong type fails with TresosDBException
            // rather than ClassCastException.
            if (!(child instanceof ICompuConst))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
            }
            setCompuInverseValue((ICompuConst) child);
            break;
        }
        case "compuConst":
        {
            if (!(child instanceof ICompuConst))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
            }
            setCompuConst((ICompuConst) child);
            break;
        }
        case "compuRationalCoeffs":
        {
            if (!(child instanceof ICompuRationalCoeffs))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuRationalCoeffs.class.getSimpleName());
            }
            setCompuRationalCoeffs((ICompuRationalCoeffs) child);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "compuInverseValue":
        {
            // Only the child's type is checked. The slot is cleared whether or not child is the
            // one currently held.
            if (!(child instanceof ICompuConst))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
            }
            setCompuInverseValue(null);
            break;
        }
        case "compuConst":
        {
            if (!(child instanceof ICompuConst))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuConst.class.getSimpleName());
            }
            setCompuConst(null);
            break;
        }
        case "compuRationalCoeffs":
        {
            if (!(child instanceof ICompuRationalCoeffs))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompuRationalCoeffs.class.getSimpleName());
            }
            setCompuRationalCoeffs(null);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Each of the three child slots holds a single value. By the next two methods, none of
        // them is splitable or ordered.
        switch (name)
        {
            case "compuInverseValue":
            {
                return true;
            }
            case "compuConst":
            {
                return true;
            }
            case "compuRationalCoeffs":
            {
                return true;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case "compuInverseValue":
            {
                return false;
            }
            case "compuConst":
            {
                return false;
            }
            case "compuRationalCoeffs":
            {
                return false;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "compuInverseValue":
            {
                return false;
            }
            case "compuConst":
            {
                return false;
            }
            case "compuRationalCoeffs":
            {
                return false;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the interface that modelAddChild requires for the named slot.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "compuInverseValue":
            {
                return ICompuConst.class;
            }
            case "compuConst":
            {
                return ICompuConst.class;
            }
            case "compuRationalCoeffs":
            {
                return ICompuRationalCoeffs.class;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // No association references exist. The name list is an immutable empty list,
        // modelGetReferences returns a new mutable empty list, and every query by reference name
        // throws.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
            + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // The switch has only a default case, so every name is rejected.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Cached statically like the child names. This is the set of names modelGetAttribute
        // accepts and the order modelGetAttributes follows.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]{
                "mask",
                "symbol",
                "shortLabel",
                "lowerLimit",
                "lowerLimitIntervalType",
                "upperLimit",
                "upperLimitIntervalType"}
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Yields zero or one element. For example, modelGetAttribute("mask") stays empty until
        // setMask receives a non-null Long.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        case "mask":
            if (isMaskValid())
            {
                results.add(getMask());
            }
            break;
        case "symbol":
            if (isSymbolValid())
            {
                results.add(getSymbol());
            }
            break;
        case "shortLabel":
            if (isShortLabelValid())
            {
                results.add(getShortLabel());
            }
            break;
        case "lowerLimit":
            if (isLowerLimitValid())
            {
                results.add(getLowerLimit());
            }
            break;
        case "lowerLimitIntervalType":
            if (isLowerLimitIntervalTypeValid())
            {
                results.add(getLowerLimitIntervalType());
            }
            break;
        case "upperLimit":
            if (isUpperLimitValid())
            {
                results.add(getUpperLimit());
            }
            break;
        case "upperLimitIntervalType":
            if (isUpperLimitIntervalTypeValid())
            {
                results.add(getUpperLimitIntervalType());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are skipped rather than added as null, so positions shift. With mask
        // unset, the symbol value is element 0.
        List<Object> results = new LinkedList<Object>();
        if (isMaskValid())
        {
            results.add(getMask());
        }
        if (isSymbolValid())
        {
            results.add(getSymbol());
        }
        if (isShortLabelValid())
        {
            results.add(getShortLabel());
        }
        if (isLowerLimitValid())
        {
            results.add(getLowerLimit());
        }
        if (isLowerLimitIntervalTypeValid())
        {
            results.add(getLowerLimitIntervalType());
        }
        if (isUpperLimitValid())
        {
            results.add(getUpperLimit());
        }
        if (isUpperLimitIntervalTypeValid())
        {
            results.add(getUpperLimitIntervalType());
        }
        return results;        
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "mask":
            // Values are cast to the attribute type, so a mismatch, for example an Integer for
            // mask, throws ClassCastException. Each setter saves at once, so adding several
            // attributes rewrites the row once per call.
            setMask((Long) value);
            break;
        case "symbol":
            setSymbol((String) value);
            break;
        case "shortLabel":
            setShortLabel((String) value);
            break;
        case "lowerLimit":
            setLowerLimit((String) value);
            break;
        case "lowerLimitIntervalType":
            setLowerLimitIntervalType((IntervalTypeEnum) value);
            break;
        case "upperLimit":
            setUpperLimit((String) value);
            break;
        case "upperLimitIntervalType":
            setUpperLimitIntervalType((IntervalTypeEnum) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value is ignored. The named attribute is set to null and saved.
        switch (name)
        {
        case "mask":
            setMaskInvalid();
            break;
        case "symbol":
            setSymbolInvalid();
            break;
        case "shortLabel":
            setShortLabelInvalid();
            break;
        case "lowerLimit":
            setLowerLimitInvalid();
            break;
        case "lowerLimitIntervalType":
            setLowerLimitIntervalTypeInvalid();
            break;
        case "upperLimit":
            setUpperLimitInvalid();
            break;
        case "upperLimitIntervalType":
            setUpperLimitIntervalTypeInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All seven attributes are single-valued. Unknown names throw, as in the other name
        // switches.
        switch (name)
        {
        case "mask":
            return true;
        case "symbol":
            return true;
        case "shortLabel":
            return true;
        case "lowerLimit":
            return true;
        case "lowerLimitIntervalType":
            return true;
        case "upperLimit":
            return true;
        case "upperLimitIntervalType":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "mask":
            // Returns the same types that modelAddAttribute casts its values to.
            return Long.class;
        case "symbol":
            return String.class;
        case "shortLabel":
            return String.class;
        case "lowerLimit":
            return String.class;
        case "lowerLimitIntervalType":
            return IntervalTypeEnum.class;
        case "upperLimit":
            return String.class;
        case "upperLimitIntervalType":
            return IntervalTypeEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this class. The recursion covers the three children
        // but not the parents.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier) verifier).verifyCompuScale(this, status);
            if (recursive)
            {
                if (getCompuInverseValue() != null)
                {
                    getCompuInverseValue().verify(verifier, true, status);
                }
                if (getCompuConst() != null)
                {
                    getCompuConst().verify(verifier, true, status);
                }
                if (getCompuRationalCoeffs() != null)
                {
                    getCompuRationalCoeffs().verify(verifier, true, status);
                }
            }
        }
        else
        {
            // Without a usable verifier, nothing is checked. When status is given, a
            // MISSING_VERIFIER or INCOMPATIBLE_VERIFIER entry naming this class is added instead
            // of throwing.
            if (verifier == null) 
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale"));
                }
            }
            else
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale"));
                }
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are keyed by the factory's model type and the simple class name CompuScale.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                CompuScale.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same key as above, narrowed to one attribute name. The registry decides the result for
        // an unknown name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                CompuScale.class.getSimpleName(), attributeName);
    }
}
