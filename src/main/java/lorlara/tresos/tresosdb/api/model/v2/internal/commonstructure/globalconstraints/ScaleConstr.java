/*
 * Maps a scale-constraint record onto one row of the CMN2_ScaleConstr table and keeps the
 * in-memory object and the row in step; the record holds six optional string or enum attributes.
 * Static loaders run a prepared query, reuse instances already held in the accessor's
 * PersistentEntityCache, and build the rest from the row. Every attribute setter writes back
 * through dbSave, and the m_dbLoop flag switches that off while a load is filling fields. The link
 * to an owning InternalConstrs or PhysConstrs is read lazily by a join query that sets the field
 * on every cached ScaleConstr at once and is then marked as done for the whole type in the cache.
 * Clearing that owner deletes the row, and the generic model* methods expose the six attributes by
 * name while reporting no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.ScaleConstrValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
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

public class ScaleConstr extends AbstractARObject implements IPersistentEntity, IScaleConstr, IConstants, IModelElementNames 
{

	/**
	 * All six fields use null for "unset". The isXValid methods test exactly that, dbSave binds
	 * SQL NULL for a null field, and dbLoad calls the Invalid setter for a column reported as
	 * Types.NULL, so there is no separate presence flag to keep in step.
	 */
	protected ScaleConstrValidityEnum m_validity; // optional
	protected String m_shortLabel; // optional
	protected String m_upperLimit; // optional
	protected IntervalTypeEnum m_upperLimitIntervalType; // optional
	protected String m_lowerLimit; // optional
	protected IntervalTypeEnum m_lowerLimitIntervalType; // optional

	/**
	 * Used by newInstance to create an instance that this class attaches to no database; setters
	 * on it only change fields until a save supplies a database and an id.
	 */
	public ScaleConstr() 
	{
	}

	public Class<? extends IEntity> getClassType()
	{
		// Callers see the interface type. dbGetType below returns the implementation class, and
		// that class is the key used for every cache lookup and loaded flag in this file.
		return IScaleConstr.class;
	}

	public Class<?> dbGetType() 
	{
		return ScaleConstr.class;
	}

    /**
     * The database and id are set before loading because dbLoad throws when either is missing.
     * This path runs its own single-row query and does not put the object into the cache;
     * dbClassLoadCreateClassScaleConstr registers it after construction.
     */
    @Deprecated
	public ScaleConstr(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

    /**
     * Reads the attributes from the caller's current row instead of querying. Column 1 of that row
     * must be the ID and the attribute columns must follow in the order of the attributes list,
     * because dbLoad derives each column position from that list.
     */
    @Deprecated
    public ScaleConstr(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) 
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning early keeps the inherited dbSetTresosDB from running when the database is
        // unchanged, for example when nonRecursiveSetInternalConstrs passes in the owner's
        // database that this object already has.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of CMN2_ScaleConstr. The ID-only statement is kept under a fixed name and
     * created on first use. Because no attribute list is passed, each row not yet cached is built
     * by the constructor that runs its own attribute query, so this costs one extra query per new
     * entity.
     */
    public static LinkedHashSet<IScaleConstr> dbClassLoadScaleConstr(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ScaleConstr_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("ScaleConstr_selectIds", 
                accessor.createSelectIds("CMN2_ScaleConstr", "ID", null, null));
        }
        return dbClassLoadScaleConstr(tresosDB, selectIds, null, recurse);
    }

    /**
     * A new statement is created on each call instead of being looked up first. A failure while
     * binding the id is queued and gives null; an id with no row also gives null, because the
     * loader then returns an empty set.
     */
    public static IScaleConstr dbClassLoadScaleConstr(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ScaleConstr_selectClassById",
            accessor.createSelectRowById("CMN2_ScaleConstr", "ID", null, null));
        try
        {
            // Parameter 1 is the id placeholder of the by-id select.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IScaleConstr> loadedClasses = dbClassLoadScaleConstr(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

    public static LinkedHashSet<IScaleConstr> dbClassLoadScaleConstr(TresosDB tresosDB, PreparedStatement statement, 
            List<String> attributes, boolean recurse)
    {
        return dbClassLoadScaleConstr(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Shared loader behind all other overloads. The query runs and its rows are read while holding
     * the accessor's monitor, so other code that synchronizes on the same accessor cannot
     * interleave statements. Referenced owners are loaded after the monitor is released. Errors
     * are queued on the TresosDB instead of being thrown, and the caller gets whatever entities
     * were collected before the failure.
     */
    public static LinkedHashSet<IScaleConstr> dbClassLoadScaleConstr(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long,IScaleConstr>> referingIds)
    {
        LinkedHashSet<IScaleConstr> classes = new LinkedHashSet<IScaleConstr>();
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
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set, never null, so list callers can iterate
                    // without a check.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // The column count is needed only when referring ids are collected: the referring
                // id is taken from the last column of each row, so a row of 5 columns gives column
                // 5.
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while(result.next()) 
                {
                    IScaleConstr o = dbClassLoadCreateClassScaleConstr(tresosDB, result, attributes);
                    // A row whose entity could not be built is skipped; the helper has already
                    // queued the error.
                    if (o == null) continue;
                    // The LinkedHashSet keeps row order and drops a second row that resolves to
                    // the same cached instance, while referingIds still gets one pair for every
                    // row.
                    classes.add(o);
                    if (referingIds != null) 
                    {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // dbLoadReferenced reads both owner links, and each of those link loaders takes the
            // accessor's monitor on its own.
            if (recurse)
            {
                for(IScaleConstr o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } 
        catch (SQLException e) 
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Column 1 of every row is taken as the entity id. The cache is checked first, so each id maps
     * to a single object per accessor. Only a miss constructs a new ScaleConstr, which is then
     * registered so that later rows and lookups return the same instance. An SQLException gives
     * null and a queued error.
     */
    private static IScaleConstr dbClassLoadCreateClassScaleConstr(TresosDB tresosDB, ResultSet result, 
            List<String> attributes) throws TresosDBException
    {
        try 
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IScaleConstr o = (IScaleConstr) accessor.getPersistentEntityCache().getEntity(
                    ScaleConstr.class, id);
            // A cache hit is returned without re-reading this row, so values already in memory
            // take precedence over what the query returned.
            if (o != null) return o;
            // A null attribute list means the row carries only the id, so the entity has to run
            // its own attribute query.
            if (attributes == null)
            {
                o = new ScaleConstr(tresosDB, id);
            }
            else
            {
                o = new ScaleConstr(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            return o;
        } 
        catch (SQLException e) 
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

	/**
	 * Runs the by-id attribute query and overwrites all six fields from it.
	 */
	public boolean dbLoad() throws TresosDBException
	{
	    return dbLoad(null, null);
	}
    
	/**
	 * Reads the six attributes either from a caller's row or, when result or attributes is null,
	 * from its own by-id query. It throws TresosDBException for a negative id or a missing
	 * TresosDB. It returns false when the row is absent or a query step fails (the error is
	 * queued), and true once all six fields are set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
	    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) 
        {
            boolean ownQuery = false;
            // If only one of result and attributes is supplied, both are replaced by the own
            // query, since column positions depend on the list and the row matching each other.
            if (result == null || attributes == null) 
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ScaleConstr_selectClassSingleAttributes");
                String[] attrs = {"validity", "shortLabel", "upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType", };
                try 
                {
                    if (stmnt == null) 
                    {
                        stmnt = accessor.createPreparedStatement("ScaleConstr_selectClassSingleAttributes", 
                                accessor.createSelectRowById("CMN2_ScaleConstr", "ID", null, attrs));
                    }
                    // The list now has the same order the statement was built with, so the index
                    // arithmetic below matches the selected columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() positions on the single row of the own query. A caller-supplied row
                    // is expected to be positioned already by the caller's loop.
                    if (result != null && result.next())
                    {
                        // continue
                    }
                    else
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
                // While m_dbLoop is set, each setter's dbSave call returns at once, so filling
                // fields from the database does not write the same values back. The finally block
                // clears the flag even when reading fails.
                m_dbLoop = true;
                int idx;
                // A column position is the attribute's list index plus 2, because JDBC columns
                // start at 1 and column 1 holds the ID. With the own query, validity is index 0
                // and goes to column 2, and lowerLimitIntervalType is index 5 and goes to column
                // 7. A name absent from a caller's list gives index -1 and therefore column 1.
                idx = attributes.indexOf("validity") + 2;
                // The test uses the column type from the result metadata; a column reported as
                // Types.NULL clears the attribute through its Invalid setter. A stored string must
                // name a constant of the enum, since Enum.valueOf throws IllegalArgumentException
                // otherwise, and that exception is not caught here.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setValidity(ScaleConstrValidityEnum.valueOf(result.getString(idx)));
                else setValidityInvalid();
                idx = attributes.indexOf("shortLabel") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortLabel(result.getString(idx));
                else setShortLabelInvalid();
                idx = attributes.indexOf("upperLimit") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUpperLimit(result.getString(idx));
                else setUpperLimitInvalid();
                idx = attributes.indexOf("upperLimitIntervalType") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUpperLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
                else setUpperLimitIntervalTypeInvalid();
                idx = attributes.indexOf("lowerLimit") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setLowerLimit(result.getString(idx));
                else setLowerLimitInvalid();
                idx = attributes.indexOf("lowerLimitIntervalType") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setLowerLimitIntervalType(IntervalTypeEnum.valueOf(result.getString(idx)));
                else setLowerLimitIntervalTypeInvalid();

                // Only a result opened here is closed; a caller's result stays open because the
                // caller's loop keeps calling next() on it.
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
            // Not reached on any of the false returns above, so m_customAttributes is reset only
            // after all six fields were read.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Resolves both possible owner links. Each loader returns early when the cache already marks
     * its link as loaded for this type.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadInternalConstrs(false);
        dbLoadPhysConstrs(false);
    }

    /**
     * Does nothing for an object without a database or without an id, which is why setters on a
     * detached object only change memory. Otherwise it stores row and associations in the database
     * the object already belongs to.
     */
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB == null || m_dbId < 0) 
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save. The refs mask chooses between writing associations only, inserting a new row,
     * and updating the existing one. A transaction is started only when none is open. The commit
     * is reached only on success, and the finally block rolls back a transaction started here that
     * is still open, which covers the early returns after a failed insert or update as well as
     * exceptions.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Saves triggered by setters while dbLoad is filling fields stop here.
        if (m_dbLoop) return;
        // An object already stored in one database cannot be saved into another; passing its own
        // database, or null, is allowed.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
                    "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving a stored object into an explicitly given database is a no-op unless only
        // associations are requested. For example, dbSave(db) on an object with id 12 returns
        // here, while dbSave(null, DB_SAVE_BOTH) coming from a setter goes on to update row 12.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) 
        {
            return;
        }
        // A null argument means the current database; a new one is adopted before the owner check,
        // so the check compares the owner against the target database.
        if (tresosDB == null) 
        {
            tresosDB = m_tresosDB;
        }
        else 
        {
            m_tresosDB = tresosDB;
        }
        // An owner attached to a different database aborts the save with CODE_DATABASE. An object
        // without an owner passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) 
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, 
                    "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try 
        {
            if (!hasTransaction) 
            {
                // start transaction
                accessor.beginTransaction();
            }
            // Association-only saves need an existing row. Both association writers end in dbSet
            // overloads whose bodies are empty.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0) 
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveInternalConstrs(DB_SAVE_ASSOCIATIONS);
                dbSavePhysConstrs(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) 
            {
                // Insert path. The six columns are bound as parameters 1 to 6 in the same order as
                // modelGetAttributeNames: enums by their toString text, strings as they are, unset
                // fields as VARCHAR NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ScaleConstr_insertSingleAttributes");
                try 
                {
                    if (insertSingleAttributes == null) 
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("ScaleConstr_insertSingleAttributes", 
                                accessor.createInsertRow("CMN2_ScaleConstr", null,
                                        new String[]{"validity", "shortLabel", "upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType", }));
                    }
                    if (isValidityValid())
                        insertSingleAttributes.setString(1, getValidity().toString());
                    else insertSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isShortLabelValid())
                        insertSingleAttributes.setString(2, getShortLabel());
                    else insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isUpperLimitValid())
                        insertSingleAttributes.setString(3, getUpperLimit());
                    else insertSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isUpperLimitIntervalTypeValid())
                        insertSingleAttributes.setString(4, getUpperLimitIntervalType().toString());
                    else insertSingleAttributes.setNull(4, Types.VARCHAR);
                    if (isLowerLimitValid())
                        insertSingleAttributes.setString(5, getLowerLimit());
                    else insertSingleAttributes.setNull(5, Types.VARCHAR);
                    if (isLowerLimitIntervalTypeValid())
                        insertSingleAttributes.setString(6, getLowerLimitIntervalType().toString());
                    else insertSingleAttributes.setNull(6, Types.VARCHAR);
                    // Anything other than exactly one inserted row is queued as an error and
                    // returns. m_dbId then stays negative, and a transaction started here is
                    // rolled back in finally.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) 
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The accessor's queryId gives the new row's id. From here on m_dbId is
                    // non-negative, so later dbSave() calls from setters take the update branch.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) 
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Saving custom attributes and registering in the cache both need the new id, so
                // they come after the insert.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveInternalConstrs(DB_SAVE_ASSOCIATIONS);
                    dbSavePhysConstrs(DB_SAVE_ASSOCIATIONS);
                }
            }
            else 
            {
                // Update path. It binds the same six values as the insert, and the id as parameter
                // 7 to select the row.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ScaleConstr_updateSingleAttributes");
                try 
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("ScaleConstr_updateSingleAttributes", 
                                accessor.createUpdateRow("CMN2_ScaleConstr", "ID", null,
                                        new String[]{"validity", "shortLabel", "upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType", }));
                    }
                
                    if (isValidityValid())
                        updateSingleAttributes.setString(1, getValidity().toString());
                    else updateSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isShortLabelValid())
                        updateSingleAttributes.setString(2, getShortLabel());
                    else updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isUpperLimitValid())
                        updateSingleAttributes.setString(3, getUpperLimit());
                    else updateSingleAttributes.setNull(3, Types.VARCHAR);
                    if (isUpperLimitIntervalTypeValid())
                        updateSingleAttributes.setString(4, getUpperLimitIntervalType().toString());
                    else updateSingleAttributes.setNull(4, Types.VARCHAR);
                    if (isLowerLimitValid())
                        updateSingleAttributes.setString(5, getLowerLimit());
                    else updateSingleAttributes.setNull(5, Types.VARCHAR);
                    if (isLowerLimitIntervalTypeValid())
                        updateSingleAttributes.setString(6, getLowerLimitIntervalType().toString());
                    else updateSingleAttributes.setNull(6, Types.VARCHAR);

                    updateSingleAttributes.setLong(7, m_dbId);
                    // An update that matches no row, such as one for a row already removed from
                    // the table, is queued as a failure and rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) 
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId + " of CMN2_ScaleConstr"));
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
                // commit transaction
                accessor.commitTransaction();
            }
        } 
        catch (SQLException e) 
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Only a transaction started by this call that is still open is rolled back; an outer
            // transaction is left to the code that opened it.
            if (!hasTransaction && accessor.hasTransaction()) 
            {
                // rollback transaction
                accessor.rollbackTransaction();
            }

        }
    }


    /**
     * Removes the row and detaches the object. Clearing an owner link runs
     * nonRecursiveSetInternalConstrs or nonRecursiveSetPhysConstrs with null, which calls
     * dbUnsetInternalConstrs or dbUnsetPhysConstrs, and those call this method again. That nested
     * call performs the deletion, so the outer call has to test persistence a second time.
     */
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent())
        {
            return;
        }
        unsetAllInternalConstrs();
        unsetAllPhysConstrs();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed first, while m_dbId still identifies the entity.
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
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ScaleConstr_removeSingleAttributes");
                if (removeSingleAttributes == null) 
                {
                    removeSingleAttributes = accessor.createPreparedStatement("ScaleConstr_removeSingleAttributes", 
                            accessor.deleteRowById("CMN2_ScaleConstr", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from the delete is queued, and the commit below still runs.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) 
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) 
            {
                // commit transaction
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
                // rollback transaction
                accessor.rollbackTransaction();
            }
        }
        // These steps run whether or not the delete succeeded. Afterwards m_tresosDB is null and
        // m_dbId is -1, so dbSave() does nothing and setters only change memory.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory. Its model type also keys the custom attribute definitions at the
     * end of this class.
     */
    public ITresosDBFactory dbGetFactory() 
    {
        return TresosDBFactory.getInstance();
    }


	// validity: ScaleConstrValidityEnum
	public synchronized void setValidity(ScaleConstrValidityEnum validity) throws TresosDBException
	{
		// Every attribute setter follows this pattern: assign the field, then call dbSave(), which
		// rewrites the whole row when the object is stored and is skipped while dbLoad runs. A
		// null argument has the same effect as setValidityInvalid.
		m_validity = validity;
		dbSave();
	}

	public synchronized ScaleConstrValidityEnum getValidity()
	{
		// Returns the raw field, which is null when unset.
		return m_validity;
	}

	public synchronized ScaleConstrValidityEnum getValidValidity() throws TresosDBException
	{
		if (!isValidityValid())
		{
			// Unlike getValidity, the getValid variants throw the inherited invalid-query
			// exception instead of returning null.
			throw newInvalidQueryException("Validity");
		}
		return getValidity();
	}

	public synchronized boolean isValidityValid()
	{
		return m_validity != null;
	}

	public synchronized boolean isValidityOptional()
	{
		// All six attributes report themselves optional, matching dbSave, which writes NULL for
		// any unset one.
		return true;
	}

	public synchronized void setValidityInvalid() throws TresosDBException
	{
		// Clearing also saves, so a stored row gets NULL in this column right away.
		m_validity = null;
		dbSave();
	}

	// shortLabel: String
	public synchronized void setShortLabel(String shortLabel) throws TresosDBException
	{
		// The text is stored as given. An empty string counts as valid, because only null marks
		// the label as unset.
		m_shortLabel = shortLabel;
		dbSave();
	}

	public synchronized String getShortLabel()
	{
		return m_shortLabel;
	}

	public synchronized String getValidShortLabel() throws TresosDBException
	{
		if (!isShortLabelValid())
		{
			throw newInvalidQueryException("ShortLabel");
		}
		return getShortLabel();
	}

	public synchronized boolean isShortLabelValid()
	{
		return m_shortLabel != null;
	}

	public synchronized boolean isShortLabelOptional()
	{
		return true;
	}

	public synchronized void setShortLabelInvalid() throws TresosDBException
	{
		m_shortLabel = null;
		dbSave();
	}

	// upperLimit: String
	public synchronized void setUpperLimit(String upperLimit) throws TresosDBException
	{
		// The limit is kept as text and is not parsed, so any string is accepted and written to
		// the row unchanged.
		m_upperLimit = upperLimit;
		dbSave();
	}

	public synchronized String getUpperLimit()
	{
		return m_upperLimit;
	}

	public synchronized String getValidUpperLimit() throws TresosDBException
	{
		if (!isUpperLimitValid())
		{
			throw newInvalidQueryException("UpperLimit");
		}
		return getUpperLimit();
	}

	public synchronized boolean isUpperLimitValid()
	{
		// Like the other checks, this only tests for null; an empty string is a set limit.
		return m_upperLimit != null;
	}

	public synchronized boolean isUpperLimitOptional()
	{
		return true;
	}

	public synchronized void setUpperLimitInvalid() throws TresosDBException
	{
		m_upperLimit = null;
		dbSave();
	}

	// upperLimitIntervalType: IntervalTypeEnum
	public synchronized void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType) throws TresosDBException
	{
		// Set independently of m_upperLimit: nothing here requires the limit itself to be set as
		// well.
		m_upperLimitIntervalType = upperLimitIntervalType;
		dbSave();
	}

	public synchronized IntervalTypeEnum getUpperLimitIntervalType()
	{
		return m_upperLimitIntervalType;
	}

	public synchronized IntervalTypeEnum getValidUpperLimitIntervalType() throws TresosDBException
	{
		if (!isUpperLimitIntervalTypeValid())
		{
			throw newInvalidQueryException("UpperLimitIntervalType");
		}
		return getUpperLimitIntervalType();
	}

	public synchronized boolean isUpperLimitIntervalTypeValid()
	{
		return m_upperLimitIntervalType != null;
	}

	public synchronized boolean isUpperLimitIntervalTypeOptional()
	{
		return true;
	}

	public synchronized void setUpperLimitIntervalTypeInvalid() throws TresosDBException
	{
		m_upperLimitIntervalType = null;
		dbSave();
	}

	// lowerLimit: String
	public synchronized void setLowerLimit(String lowerLimit) throws TresosDBException
	{
		// Same text handling as the upper limit; nothing compares the two limits.
		m_lowerLimit = lowerLimit;
		dbSave();
	}

	public synchronized String getLowerLimit()
	{
		return m_lowerLimit;
	}

	public synchronized String getValidLowerLimit() throws TresosDBException
	{
		if (!isLowerLimitValid())
		{
			throw newInvalidQueryException("LowerLimit");
		}
		return getLowerLimit();
	}

	public synchronized boolean isLowerLimitValid()
	{
		return m_lowerLimit != null;
	}

	public synchronized boolean isLowerLimitOptional()
	{
		return true;
	}

	public synchronized void setLowerLimitInvalid() throws TresosDBException
	{
		m_lowerLimit = null;
		dbSave();
	}

	// lowerLimitIntervalType: IntervalTypeEnum
	public synchronized void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType) throws TresosDBException
	{
		// Set independently of m_lowerLimit, as on the upper side.
		m_lowerLimitIntervalType = lowerLimitIntervalType;
		dbSave();
	}

	public synchronized IntervalTypeEnum getLowerLimitIntervalType()
	{
		return m_lowerLimitIntervalType;
	}

	public synchronized IntervalTypeEnum getValidLowerLimitIntervalType() throws TresosDBException
	{
		if (!isLowerLimitIntervalTypeValid())
		{
			throw newInvalidQueryException("LowerLimitIntervalType");
		}
		return getLowerLimitIntervalType();
	}

	public synchronized boolean isLowerLimitIntervalTypeValid()
	{
		return m_lowerLimitIntervalType != null;
	}

	public synchronized boolean isLowerLimitIntervalTypeOptional()
	{
		return true;
	}

	public synchronized void setLowerLimitIntervalTypeInvalid() throws TresosDBException
	{
		m_lowerLimitIntervalType = null;
		dbSave();
	}


	// internalConstrs: InternalConstrs
	private IInternalConstrs m_internalConstrs = null;



	// (verticalReference)
	protected void setInternalConstrs_(IInternalConstrs internalConstrs)   
	{
		// Protected alias that goes through the public setter, including its checks and the
		// deletion that follows a null owner.
		setInternalConstrs(internalConstrs);
	}
	// (verticalReference)
	protected InternalConstrs getInternalConstrs_()   
	{
		// Triggers the lazy link load before the cast. The cast expects the concrete
		// InternalConstrs class, so another IInternalConstrs implementation would raise
		// ClassCastException here.
		dbLoadInternalConstrs(false);
		return (InternalConstrs) m_internalConstrs;
	}
	// (verticalReference)
	public void setInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException  
	{
		// The link is loaded first so that the equality test compares against the stored owner and
		// not an unloaded null; then the argument is checked; then the change is applied.
		dbLoadInternalConstrs(false);
		if (m_internalConstrs == internalConstrs) return;
		checkSetInternalConstrs(internalConstrs);
		nonRecursiveSetInternalConstrs(internalConstrs);
	}
    /**
     * Moves the object between owners. It leaves the old owner's list, then is either deleted when
     * the new owner is null, or added to the new owner's list and moved into the new owner's
     * database. The owners' lists are updated only for concrete InternalConstrs instances.
     */
    public void nonRecursiveSetInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException  
    {
        dbLoadInternalConstrs(false);
        if (m_internalConstrs == internalConstrs) return;
        IInternalConstrs old = m_internalConstrs;
        if (old instanceof InternalConstrs)
        {
            ((InternalConstrs)old).nonRecursiveRemoveScaleConstr(this);
        }
        // Setting no owner deletes the entity. The field is cleared first, so the nested dbDelete
        // sees no owner and returns from setInternalConstrs at once instead of recursing again.
        // The delete runs next, and then the database reference is dropped.
        if (internalConstrs == null)
        {
            m_internalConstrs = null;
            dbUnsetInternalConstrs(old);
            dbSetTresosDB(null);
        }
        m_internalConstrs = internalConstrs;
        if (m_internalConstrs != null) 
        {
            if (m_internalConstrs instanceof InternalConstrs)
            {
                ((InternalConstrs)m_internalConstrs).nonRecursiveAddScaleConstr(this);
            }
            // The entity takes on the owner's database, which is null while the owner itself is
            // unsaved.
            dbSetTresosDB(m_internalConstrs.dbGetTresosDB());
            dbSetInternalConstrs(m_internalConstrs);
        }
    }
    /**
     * A null owner is always allowed. Otherwise an entity that has a database but no owner is
     * refused as a root entity, and an owner that is stored in a different database is refused; an
     * owner or entity without a database passes.
     */
    private void checkSetInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException
    {
        if (internalConstrs == null) return;
        if (dbGetTresosDB() != null && !modelHasParent()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && internalConstrs.dbGetTresosDB() != null
                && dbGetTresosDB() != internalConstrs.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

	// (verticalReference)
	protected void unsetAllInternalConstrs() throws TresosDBException  
	{
	    // Called by dbDelete. With an owner set, this ends in dbUnsetInternalConstrs and therefore
	    // deletes the entity.
	    setInternalConstrs(null);
	}
	// (verticalReference)
	public IInternalConstrs getInternalConstrs()   
	{
		dbLoadInternalConstrs(false);
		return m_internalConstrs;
	}
	// (verticalReference)
	public IInternalConstrs getValidInternalConstrs()  throws TresosDBException 
	{
		if (!isInternalConstrsValid())
		{
     		throw newInvalidQueryException("InternalConstrs");
     	}
		return getInternalConstrs();
	}
	// (verticalReference)
	public boolean isInternalConstrsValid()    
	{
		// Validity means an owner is present after the lazy load, so this call may run the link
		// query.
		return getInternalConstrs() != null;
	}
	// (verticalReference)
	public boolean isInternalConstrsOptional()    
	{
		return true;
	}

	// (verticalReference)
    private void dbSetInternalConstrs(IInternalConstrs internalConstrs)  throws TresosDBException 
	{
        // Both overloads end in the empty method below, so setting an owner writes no column of
        // this entity's row from here.
        dbSetInternalConstrs(internalConstrs, DB_SAVE_BOTH);
	}
	// (verticalReference)
    private void dbSetInternalConstrs(IInternalConstrs internalConstrs, int ref)  throws TresosDBException 
	{
    	// nothing to do
	}
	// (verticalReference)
	private void dbUnsetInternalConstrs(IInternalConstrs internalConstrs) throws TresosDBException
	{
		// unsetting the parent deletes this entity
		dbDelete();
	}
    // (verticalReference)
    protected void dbLoadInternalConstrs(boolean recurse) 
    {
        // Only a stored entity has link rows to read; an unsaved one keeps whatever owner it has
        // in memory.
        if (!dbIsPersistent()) 
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) 
        {
            // Slot 0 of this type's loaded flags marks the link as read for every ScaleConstr of
            // the accessor, so after the first call the getters answer from memory. A call with
            // recurse set reads the link again.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
            {
                return;
            }
            // The owner's attributes are selected in the same join, so owners are built from these
            // rows without one more query per owner.
            List<String> dbLoadAttributesInternalConstrs = Arrays.asList(new String[]{"maxDiff", "maxGradient", "monotony", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType", });
            PreparedStatement query = accessor.getPreparedStatement("ScaleConstr_dbLoadInternalConstrs");
            try
            {
                if (query == null) 
                {
                    query = accessor.createPreparedStatement("ScaleConstr_dbLoadInternalConstrs", 
                            accessor.createSelectIdsFromJoin("CMN2_InternalConstrs", "ID", null, 
                                    "CMN2_ScaleConstr", "ID", "ScaleConstr_InternalConstrs_ID", 
                                    dbLoadAttributesInternalConstrs.toArray(new String[dbLoadAttributesInternalConstrs.size()])));
                }
                // Each pair holds a ScaleConstr id read from the row's last column, together with
                // the owner built from that row.
                List<Pair<Long,IInternalConstrs>> referencedIds = new ArrayList<>();
                InternalConstrs.dbClassLoadInternalConstrs(m_tresosDB, query, dbLoadAttributesInternalConstrs, recurse, referencedIds);

                // This entity's own link is cleared first, so it stays null when no row refers to
                // it.
                m_internalConstrs = null;
                boolean isDbClassLoadScaleConstr = false;
                // One query serves every cached ScaleConstr: for example, rows linking ScaleConstr
                // 5 to owner A and ScaleConstr 7 to owner B set the field on objects 5 and 7. An
                // id missing from the cache triggers one load of all ScaleConstr rows, at most
                // once per call, followed by a second lookup; an id still missing is skipped.
                for (Pair<Long,IInternalConstrs> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IScaleConstr other = (IScaleConstr) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadScaleConstr)
                    {
                        dbClassLoadScaleConstr(m_tresosDB, false);    
                        isDbClassLoadScaleConstr = true;
                        // now we can try again
                        other = (IScaleConstr) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof ScaleConstr)
                    {
                        ((ScaleConstr)other).m_internalConstrs = referencedId.getLast();
                    }
                }
                // Reached only after the loop; a TresosDBException thrown earlier leaves the flag
                // unset, so the next access runs the query again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
        
    // (verticalReference)
    protected void dbSaveInternalConstrs(int ref) throws TresosDBException    
    {
        // Unsaved entities and absent owners are skipped; the delegate has an empty body.
        if (dbIsPersistent() && m_internalConstrs != null) 
        {
            dbSetInternalConstrs(m_internalConstrs, ref);
        }
    }
	// physConstrs: PhysConstrs
	private IPhysConstrs m_physConstrs = null;



	// (verticalReference)
	protected void setPhysConstrs_(IPhysConstrs physConstrs)   
	{
		setPhysConstrs(physConstrs);
	}
	// (verticalReference)
	protected PhysConstrs getPhysConstrs_()   
	{
		// Triggers the lazy link load; the cast expects the concrete PhysConstrs class.
		dbLoadPhysConstrs(false);
		return (PhysConstrs) m_physConstrs;
	}
	// (verticalReference)
	public void setPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException  
	{
		// Same order as for InternalConstrs: load the link, compare, check, then apply.
		dbLoadPhysConstrs(false);
		if (m_physConstrs == physConstrs) return;
		checkSetPhysConstrs(physConstrs);
		nonRecursiveSetPhysConstrs(physConstrs);
	}
    /**
     * Mirror of nonRecursiveSetInternalConstrs for the PhysConstrs owner; a null owner deletes the
     * entity through dbUnsetPhysConstrs.
     */
    public void nonRecursiveSetPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException  
    {
        dbLoadPhysConstrs(false);
        if (m_physConstrs == physConstrs) return;
        IPhysConstrs old = m_physConstrs;
        if (old instanceof PhysConstrs)
        {
            ((PhysConstrs)old).nonRecursiveRemoveScaleConstr(this);
        }
        // Clearing the field before the delete keeps the nested dbDelete from recursing into this
        // branch again.
        if (physConstrs == null)
        {
            m_physConstrs = null;
            dbUnsetPhysConstrs(old);
            dbSetTresosDB(null);
        }
        m_physConstrs = physConstrs;
        if (m_physConstrs != null) 
        {
            if (m_physConstrs instanceof PhysConstrs)
            {
                ((PhysConstrs)m_physConstrs).nonRecursiveAddScaleConstr(this);
            }
            dbSetTresosDB(m_physConstrs.dbGetTresosDB());
            dbSetPhysConstrs(m_physConstrs);
        }
    }
    /**
     * Same rules as checkSetInternalConstrs. modelHasParent also considers an InternalConstrs
     * owner, so an entity stored under one counts as having a parent here.
     */
    private void checkSetPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException
    {
        if (physConstrs == null) return;
        if (dbGetTresosDB() != null && !modelHasParent()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && physConstrs.dbGetTresosDB() != null
                && dbGetTresosDB() != physConstrs.dbGetTresosDB()) 
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

	// (verticalReference)
	protected void unsetAllPhysConstrs() throws TresosDBException  
	{
	    // Called by dbDelete; with a PhysConstrs owner set, this deletes the entity.
	    setPhysConstrs(null);
	}
	// (verticalReference)
	public IPhysConstrs getPhysConstrs()   
	{
		dbLoadPhysConstrs(false);
		return m_physConstrs;
	}
	// (verticalReference)
	public IPhysConstrs getValidPhysConstrs()  throws TresosDBException 
	{
		if (!isPhysConstrsValid())
		{
     		throw newInvalidQueryException("PhysConstrs");
     	}
		return getPhysConstrs();
	}
	// (verticalReference)
	public boolean isPhysConstrsValid()    
	{
		return getPhysConstrs() != null;
	}
	// (verticalReference)
	public boolean isPhysConstrsOptional()    
	{
		return true;
	}

	// (verticalReference)
    private void dbSetPhysConstrs(IPhysConstrs physConstrs)  throws TresosDBException 
	{
        // Ends in the empty overload below, like the InternalConstrs side.
        dbSetPhysConstrs(physConstrs, DB_SAVE_BOTH);
	}
	// (verticalReference)
    private void dbSetPhysConstrs(IPhysConstrs physConstrs, int ref)  throws TresosDBException 
	{
    	// nothing to do
	}
	// (verticalReference)
	private void dbUnsetPhysConstrs(IPhysConstrs physConstrs) throws TresosDBException
	{
		// unsetting the parent deletes this entity
		dbDelete();
	}
    // (verticalReference)
    protected void dbLoadPhysConstrs(boolean recurse) 
    {
        // As with the InternalConstrs link, only stored entities read link rows.
        if (!dbIsPersistent()) 
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) 
        {
            // Slot 1 of the loaded flags marks this link as read for all ScaleConstr entities of
            // the accessor; slot 0 belongs to the InternalConstrs link.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
            {
                return;
            }
            List<String> dbLoadAttributesPhysConstrs = Arrays.asList(new String[]{"maxDiff", "maxGradient", "monotony", "lowerLimit", "lowerLimitIntervalType", "upperLimit", "upperLimitIntervalType", });
            PreparedStatement query = accessor.getPreparedStatement("ScaleConstr_dbLoadPhysConstrs");
            try
            {
                if (query == null) 
                {
                    query = accessor.createPreparedStatement("ScaleConstr_dbLoadPhysConstrs", 
                            accessor.createSelectIdsFromJoin("CMN2_PhysConstrs", "ID", null, 
                                    "CMN2_ScaleConstr", "ID", "ScaleConstr_PhysConstrs_ID", 
                                    dbLoadAttributesPhysConstrs.toArray(new String[dbLoadAttributesPhysConstrs.size()])));
                }
                List<Pair<Long,IPhysConstrs>> referencedIds = new ArrayList<>();
                PhysConstrs.dbClassLoadPhysConstrs(m_tresosDB, query, dbLoadAttributesPhysConstrs, recurse, referencedIds);

                // Cleared first, so an entity that no row refers to ends with no PhysConstrs
                // owner.
                m_physConstrs = null;
                boolean isDbClassLoadScaleConstr = false;
                // Same procedure as for InternalConstrs: each pair's id selects the cached
                // ScaleConstr whose field is set directly, and a cache miss triggers at most one
                // full load of ScaleConstr rows per call.
                for (Pair<Long,IPhysConstrs> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    IScaleConstr other = (IScaleConstr) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadScaleConstr)
                    {
                        dbClassLoadScaleConstr(m_tresosDB, false);    
                        isDbClassLoadScaleConstr = true;
                        // now we can try again
                        other = (IScaleConstr) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof ScaleConstr)
                    {
                        ((ScaleConstr)other).m_physConstrs = referencedId.getLast();
                    }
                }
                // Set only after the loop completes, so a failed load is retried on the next
                // access.
                cache.setLoaded(dbGetType(), 1);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
        
    // (verticalReference)
    protected void dbSavePhysConstrs(int ref) throws TresosDBException    
    {
        // Unsaved entities and absent owners are skipped; the delegate does nothing.
        if (dbIsPersistent() && m_physConstrs != null) 
        {
            dbSetPhysConstrs(m_physConstrs, ref);
        }
    }

    /**
     * Static list of six owner interfaces; modelGetParent below consults only the InternalConstrs
     * and PhysConstrs links.
     */
    public static List<Class<? extends IEntity>> getParentTypes() 
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataConstr.class, IDataConstrRule.class, IInternalConstrs.class, IPhysConstrs.class);
    }

	public IClassEntity modelGetParent()
	{
		// InternalConstrs takes precedence when both links are set; each getter may run its lazy
		// link query.
		IClassEntity parent = (IClassEntity) getInternalConstrs();
		if (parent != null) return parent;
		parent = (IClassEntity) getPhysConstrs();
		if (parent != null) return parent;
		return null;
	}

    public boolean modelHasParent() 
    {
        // Goes through modelGetParent, so a call may run both link queries.
        return modelGetParent() != null;
    }

	public IClassEntity newInstance()
	{
		// Fresh instance from the no-argument constructor, attached to no database by this method.
		return new ScaleConstr();
	}

	public String modelGetName(IClassEntity entity)
	{
		// Entities of this type have no name; null is returned for any argument.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// No child roles exist: the list methods return empty lists, and every method that takes a
		// child name throws CODE_INVALID_TYPE.
		return false;
	}
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

	public List<IClassEntity>	modelGetChilds()
	{
		// A new list on each call, so callers may modify it without affecting this entity.
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity>	modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}
	
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name)
		{
			// The switch has only a default branch, so every name throws; a null name throws
			// NullPointerException from the string switch instead.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public List<String>	modelGetReferenceNames()
	{
		// No reference roles exist; the reference methods below mirror the child ones.
		return Collections.emptyList();
	}

	public List<IClassEntity>	modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity>	modelGetReferences(String name)
	{
		// Throws for any name, without a switch, so a null name also gets the TresosDBException.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call and shared by all instances; the order matches the column order used
	 * by dbLoad and dbSave.
	 */
	private static List<String> s_modelAttributeNames = null;
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{"validity", "shortLabel", "upperLimit", "upperLimitIntervalType", "lowerLimit", "lowerLimitIntervalType", });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list for a set one; an
	 * unknown name throws CODE_INVALID_TYPE.
	 */
	public List<Object>	modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		switch(name)
		{
			case "validity":
				if (isValidityValid()) results.add(getValidity());
				break;
			case "shortLabel":
				if (isShortLabelValid()) results.add(getShortLabel());
				break;
			case "upperLimit":
				if (isUpperLimitValid()) results.add(getUpperLimit());
				break;
			case "upperLimitIntervalType":
				if (isUpperLimitIntervalTypeValid()) results.add(getUpperLimitIntervalType());
				break;
			case "lowerLimit":
				if (isLowerLimitValid()) results.add(getLowerLimit());
				break;
			case "lowerLimitIntervalType":
				if (isLowerLimitIntervalTypeValid()) results.add(getLowerLimitIntervalType());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
    /**
     * Only set values are added, so positions are not fixed: with validity unset, shortLabel
     * becomes element 0. Use modelGetAttribute when the name of a value matters.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();
        if (isValidityValid()) results.add(getValidity());
        if (isShortLabelValid()) results.add(getShortLabel());
        if (isUpperLimitValid()) results.add(getUpperLimit());
        if (isUpperLimitIntervalTypeValid()) results.add(getUpperLimitIntervalType());
        if (isLowerLimitValid()) results.add(getLowerLimit());
        if (isLowerLimitIntervalTypeValid()) results.add(getLowerLimitIntervalType());
        return results;
    }

	/**
	 * Each value is cast to the attribute's type, so a value of the wrong type throws
	 * ClassCastException. A null value passes the cast and clears the attribute, like the Invalid
	 * setters. Every call saves through the setter.
	 */
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "validity":
				setValidity((ScaleConstrValidityEnum) value);
				break;
			case "shortLabel":
				setShortLabel((String) value);
				break;
			case "upperLimit":
				setUpperLimit((String) value);
				break;
			case "upperLimitIntervalType":
				setUpperLimitIntervalType((IntervalTypeEnum) value);
				break;
			case "lowerLimit":
				setLowerLimit((String) value);
				break;
			case "lowerLimitIntervalType":
				setLowerLimitIntervalType((IntervalTypeEnum) value);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
     * The value argument is ignored; the named attribute is cleared whatever value is passed.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
        {
            case "validity":
                setValidityInvalid();
                break;
            case "shortLabel":
                setShortLabelInvalid();
                break;
            case "upperLimit":
                setUpperLimitInvalid();
                break;
            case "upperLimitIntervalType":
                setUpperLimitIntervalTypeInvalid();
                break;
            case "lowerLimit":
                setLowerLimitInvalid();
                break;
            case "lowerLimitIntervalType":
                setLowerLimitIntervalTypeInvalid();
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Every attribute holds a single value; the names match modelGetAttributeNames.
     */
    public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "validity":
				return true;
			case "shortLabel":
				return true;
			case "upperLimit":
				return true;
			case "upperLimitIntervalType":
				return true;
			case "lowerLimit":
				return true;
			case "lowerLimitIntervalType":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
    
	/**
	 * The returned classes match the casts in modelAddAttribute, so a value of the returned class
	 * is accepted there.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "validity":
				return ScaleConstrValidityEnum.class;
			case "shortLabel":
				return String.class;
			case "upperLimit":
				return String.class;
			case "upperLimitIntervalType":
				return IntervalTypeEnum.class;
			case "lowerLimit":
				return String.class;
			case "lowerLimitIntervalType":
				return IntervalTypeEnum.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

    /**
     * Only AbstractVerifier subclasses check this entity. A null or other verifier adds a status
     * entry, when a status object is given, and checks nothing.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
    {
        if (verifier instanceof AbstractVerifier) 
        {
            ((AbstractVerifier)verifier).verifyScaleConstr(this, status);
        }
        else if (verifier == null) 
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.ScaleConstr"));
            }
        }
        else 
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.ScaleConstr"));
            }
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	// Definitions are looked up by the factory's model type and the fixed entity name
    	// "ScaleConstr"; the single-attribute lookup below uses the same key.
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ScaleConstr");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ScaleConstr", attributeName);
    }
}
