/*
 * Maps one row of the CMN2_PhysConstrs table to a model object with seven optional
 * physical-constraint attributes, one unit reference, a set of scale constraint children and one
 * data constraint rule that acts as its parent. The static dbClassLoadPhysConstrs methods run a
 * query and reuse or create one instance per row through the accessor's PersistentEntityCache;
 * dbLoad then fills the attribute fields from that row. Once the object is persistent, each
 * attribute setter writes straight back through dbSave; the m_dbLoop flag blocks that write-back
 * while dbLoad is filling the fields. Each relationship loader fetches the link for every cached
 * instance in one query and sets a per-relationship loaded flag in the cache, so later getters
 * skip the database. The model... methods expose the same attributes, children and references by
 * name for generic traversal and verification.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The three links are stored in different places. The unit link is the PhysConstrs_Unit_ID column
 * of this entity's own row. The scale constraint link is the ScaleConstr_PhysConstrs_ID column of
 * each child row in CMN2_ScaleConstr. The rule link is read through the
 * PhysConstrs_DataConstrRule_ID join column. The save and load code below writes and reads each
 * link on the side where its column lives.
 */
public class PhysConstrs extends AbstractARObject implements
        IPersistentEntity, IPhysConstrs, IConstants, IModelElementNames
{
    /**
     * In each of the seven attribute fields, null means "not set". The is...Valid methods test
     * exactly that, dbSave writes SQL NULL for it, and dbLoad turns a NULL column back into null
     * through the set...Invalid methods.
     */
    protected Numerical m_maxDiff;
    protected Numerical m_maxGradient;
    protected MonotonyEnum m_monotony;
    protected String m_lowerLimit;
    protected IntervalTypeEnum m_lowerLimitIntervalType;
    protected String m_upperLimit;
    protected IntervalTypeEnum m_upperLimitIntervalType;

    /**
     * Creates an object with no database attached, so the setters change only the fields until the
     * object is saved. newInstance uses this constructor.
     */
    public PhysConstrs()
    {}

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IPhysConstrs.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        // The persistence layer uses this implementation class as the key for the entity cache and
        // for the per-relationship loaded flags, while getClassType reports the public interface.
        return PhysConstrs.class;
    }

    /**
     * Reads the row with the given ID at once through its own query. dbLoad throws when the ID is
     * negative or the database is null. When no row exists, dbLoad returns false, the result is
     * ignored here, and every attribute stays null.
     */
    @Deprecated
    public PhysConstrs(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Reads the attributes from a row the caller has already positioned with next(); the attribute
     * names give the column order after the ID column.
     */
    @Deprecated
    public PhysConstrs(TresosDB tresosDB, long id, ResultSet result,
                       List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Stopping when the database is unchanged ends the propagation early. For example,
        // dbSetTresosDB(null) after a delete has already detached the object returns here without
        // touching the children.
        if(m_tresosDB == tresosDB)
        {
        	return;
        }
        super.dbSetTresosDB(tresosDB);
        // A null set means the children were never loaded, so there is nothing to carry over. A
        // loaded set passes the new database on to every scale constraint.
        if(m_scaleConstrs != null)
        {
	        for(IScaleConstr child : m_scaleConstrs)
	        {
	        	((AbstractARObject)child).dbSetTresosDB(tresosDB);
	        }
        }
    }

    /**
     * Loads every row of CMN2_PhysConstrs. The ID-only statement is prepared once and kept by the
     * accessor under its name.
     */
    public static LinkedHashSet<IPhysConstrs> dbClassLoadPhysConstrs(TresosDB tresosDB, boolean recurse)
    	throws TresosDBException
    {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    	PreparedStatement selectIds =
        	accessor.getPreparedStatement("PhysConstrs_selectIds");
        if (selectIds == null)
        {
        	selectIds = accessor.createPreparedStatement(
        		"PhysConstrs_selectIds",
        		accessor.createSelectIds(
        			"CMN2_PhysConstrs", "ID", null, null));
        }

        // Passing null attributes makes each new instance run its own dbLoad query to read its
        // columns.
        return dbClassLoadPhysConstrs(tresosDB, selectIds, null, recurse);
    }

    public static IPhysConstrs dbClassLoadPhysConstrs(
    	TresosDB tresosDB, long id, boolean recurse)
    	throws TresosDBException
    {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    	// This statement is created anew on every call under the same name, unlike the cached
    	// ID-only statement above.
    	PreparedStatement selectClassById =
        	accessor.createPreparedStatement(
        		"PhysConstrs_selectClassById",
        		accessor.createSelectRowById(
        			"CMN2_PhysConstrs", "ID", null, null));
        try
        {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failure to bind the ID is queued on the database as a select error, and the method
			// returns null instead of throwing.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}

		LinkedHashSet<IPhysConstrs> loadedClasses = dbClassLoadPhysConstrs(
        	tresosDB, selectClassById, null, recurse);

        // Returns the first instance from the ordered set. The result is null both when no row
        // matches and when loading failed.
        return loadedClasses != null && loadedClasses.size() > 0 ?
        	loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IPhysConstrs> dbClassLoadPhysConstrs(TresosDB tresosDB,
    						PreparedStatement statement,
    						List<String> attributes,
    						boolean recurse)
    {
    	return dbClassLoadPhysConstrs(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement, turns each row into a cached instance, and optionally fills referingIds
     * with pairs of (ID of the referring entity, instance). The relationship loaders use those
     * pairs to attach a loaded entity to its owner. Errors are queued, not thrown; the caller
     * receives whatever was collected up to that point.
     */
    public static LinkedHashSet<IPhysConstrs> dbClassLoadPhysConstrs(TresosDB tresosDB,
    						PreparedStatement statement,
    						List<String> attributes,
    						boolean recurse,
                            List<Pair<Long, IPhysConstrs>> referingIds)
    {
        LinkedHashSet<IPhysConstrs> classes = new LinkedHashSet<>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            //synchronized this database accessor to block others from using it while this method is executing
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // A failed query is queued, and an empty set is returned while the accessor
                    // lock is released.
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if(result == null)
                {
                    return classes;
                }

                // The referring ID is read from the last column of the result. If a join query
                // returns four columns, getLong(4) supplies the referring ID for each row. When no
                // pairs are wanted, -1 avoids the metadata call.
                int columns = (referingIds != null) ?
                         result.getMetaData().getColumnCount() :
                         -1;

                while (result.next())
                {
                    // A row whose ID is already cached yields the cached object, so the set can
                    // hold instances created earlier.
                    IPhysConstrs o =
                        dbClassLoadCreateClassPhysConstrs(tresosDB, result, attributes);
                    // A null comes back only when reading the row failed; that error is already
                    // queued, so the row is skipped.
                    if(o == null)
                    {
                        continue;
                    }

                    // The LinkedHashSet keeps the row order and drops repeated instances.
                    classes.add(o);

                    if(referingIds != null)
                    {
                        // A pair is recorded for every row, including rows that resolved to a
                        // cached instance, so each owner is found even when the child object was
                        // already known.
                        referingIds.add(new Pair<>(
                                new Long(result.getLong(columns)),
                                o));
                    }
                }

                // The result is closed while the accessor lock is still held, before any recursive
                // loading starts.
                result.close();
            }

            // Referenced entities are loaded after the accessor lock is released. The relationship
            // loaders set a loaded flag on their first run, so with ten rows the unit query runs
            // once and the other nine calls return at once.
            if(recurse)
            {
                for(IPhysConstrs o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch(SQLException e)
        {
            // A JDBC failure while reading rows is queued, and the instances collected before it
            // are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    private static IPhysConstrs dbClassLoadCreateClassPhysConstrs(TresosDB tresosDB,
    									ResultSet result,
    									List<String> attributes)
    	throws TresosDBException
    {
    	try
		{
	        // Column 1 holds the ID in every query this class builds; dbLoad relies on the same
	        // layout when it adds 2 to each attribute index.
	        long id = result.getLong(1);

	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // The cache lookup keeps one object per row ID. A cached object is returned as it is,
	        // and this row's column values are not applied to it.
	        IPhysConstrs o = (IPhysConstrs)accessor.getPersistentEntityCache().
	        	getEntity(PhysConstrs.class, id);
	        if (o == null)
	        {
	        	// With no attribute list, the constructor calls dbLoad, which takes the accessor
	        	// lock again. The caller already holds that lock, and Java monitors are reentrant,
	        	// so the same thread can enter.
	        	if(attributes == null)
	        	{
	        		o = new PhysConstrs(tresosDB, id);
	        	}
	        	else
	        	{
		            o = new PhysConstrs(tresosDB, id,
		        		result, attributes);
	        	}

	            // The instance is cached only after it has loaded, so later lookups and the
	            // relationship loaders find this same object.
	            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	        }

	        return o;
		}
		catch(SQLException e)
		{
			// A failure to read the ID is queued, and null is returned so the caller skips the
			// row.
			tresosDB.queueError(
	    		TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    	return null;
		}
    }

    /**
     * Reloads the attributes through this object's own query, ignoring any row a caller may have.
     */
    public boolean dbLoad() throws TresosDBException
    {
    	return dbLoad(null, null);
    }

    /**
     * Copies the seven attribute columns of one row into the fields. It returns false when the row
     * is missing or the query failed, and true once the fields are set. A negative ID or a null
     * database is rejected with an exception before any query runs.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if(m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        		"id is not set");
        }

        if(m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        		"TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // synchronized this database accessor to block others from
        // using it while this method is executing
        synchronized (accessor)
        {
        	boolean ownQuery = false;
            // If either the row or the attribute list is missing, the method queries its own row.
            // Both must come from the same caller-built query for the column positions to match.
            if((result == null) ||
               (attributes == null))
            {
            	ownQuery = true;

	            PreparedStatement stmnt = accessor.getPreparedStatement(
	                "PhysConstrs_selectClassSingleAttributes");
	            // The order of this array fixes the column order of the prepared select: the ID
	            // first, then these seven attributes.
	            String[] attrs = new String[]
	            {
	                    "maxDiff",
	                    "maxGradient",
	                    "monotony",
	                    "lowerLimit",
	                    "lowerLimitIntervalType",
	                    "upperLimit",
	                    "upperLimitIntervalType",
	            };
	            try
	            {
	                if (stmnt == null)
	                {
	                    stmnt = accessor.createPreparedStatement(
	                        "PhysConstrs_selectClassSingleAttributes",
	                        accessor.createSelectRowById("CMN2_PhysConstrs", "ID", null,
	                        	attrs));
	                }

	                // The passed list is replaced so that the index lookups below match the
	                // columns of this query.
	                attributes = Arrays.asList(attrs);
	                stmnt.setLong(1, m_dbId);
	                result = accessor.executeQuery(stmnt);
	                // next() moves onto the single row. A missing row returns false and leaves the
	                // current field values as they are.
	                if ((result == null) || !result.next())
	                {
	                    return false;
	                }
	            }
	            catch(SQLException e)
	            {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;
	            }
	            catch(TresosDBException e)
	            {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;
	            }
            }

            try
            {
                // While m_dbLoop is true, the setters called below skip their dbSave. Without it,
                // loading would write each value straight back to the same row.
                m_dbLoop = true;

                // The column is the list index plus 2, because JDBC columns start at 1 and column
                // 1 is the ID. maxDiff at index 0 reads column 2; upperLimitIntervalType at index
                // 6 reads column 8.
                int idx = attributes.indexOf("maxDiff")+2;
                // A column whose reported SQL type is NULL marks the attribute invalid. Otherwise
                // the text is parsed with Numerical.valueOf, the same form dbSave writes with
                // toString.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setMaxDiff(
                    	Numerical.valueOf(result.getString(idx)));
                }
                else
                {
                    setMaxDiffInvalid();
                }
                idx = attributes.indexOf("maxGradient")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setMaxGradient(
                    	Numerical.valueOf(result.getString(idx)));
                }
                else
                {
                    setMaxGradientInvalid();
                }
                idx = attributes.indexOf("monotony")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // Enumerations are stored as their toString text and read back through
                    // valueOf, so those two must agree for a value to round-trip.
                    setMonotony(
                    	MonotonyEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setMonotonyInvalid();
                }
                idx = attributes.indexOf("lowerLimit")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // The limits are kept as plain strings and stored without parsing.
                    setLowerLimit(
                    	result.getString(idx));
                }
                else
                {
                    setLowerLimitInvalid();
                }
                idx = attributes.indexOf("lowerLimitIntervalType")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setLowerLimitIntervalType(
                    	IntervalTypeEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setLowerLimitIntervalTypeInvalid();
                }
                idx = attributes.indexOf("upperLimit")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUpperLimit(
                    	result.getString(idx));
                }
                else
                {
                    setUpperLimitInvalid();
                }
                idx = attributes.indexOf("upperLimitIntervalType")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUpperLimitIntervalType(
                    	IntervalTypeEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setUpperLimitIntervalTypeInvalid();
                }

                // Only a result this method opened is closed here. A caller's result stays open
                // because that caller is still stepping through it with next().
                if(ownQuery)
                {
                	result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(
            		TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
	        {
	        	// The flag is cleared even after an SQL failure, so later setters save again.
	        	m_dbLoop = false;
	        }

	        // reset custom attributes
            m_customAttributes = null;

            // This true is reached only after all seven columns were read without an SQL error.
            return true;
        }
    }

    /**
     * Loads the three relationships without recursion. Each loader returns at once if its loaded
     * flag is already set for this class.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadUnit(false);
        dbLoadScaleConstr(false);
        dbLoadDataConstrRule(false);
    }

    public void dbSave() throws TresosDBException
    {
        // Setters reach this method. For an object that has no database or no row yet, it does
        // nothing, so a new object can be filled in before its first save.
        if(m_tresosDB == null || m_dbId < 0)
        {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database with both the entity and its associations.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save routine. It inserts a new row or updates an existing one, and then writes the
     * relationship links the refs bits ask for. It runs inside the caller's transaction when there
     * is one, or in its own.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
    	// This is the loop guard that dbLoad sets, so values being loaded are not written back.
    	if(m_dbLoop)
        {
        	return;
        }

        // A persistent entity stays bound to its first database. Saving it into another one is
        // refused.
        if(tresosDB != null &&
           m_tresosDB != null &&
           tresosDB != m_tresosDB &&
           m_dbId >= 0)
        {
            throw new TresosDBException(
            	TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }

        // At least one of the entity or association bits must be set.
        if((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(
            	TresosDBException.CODE_INVALID_PARAMETER,
            	"refs is not set");
        }

        // an entity that is already persistent is only saved again
        // when child references are to be saved
        if(tresosDB != null &&
           m_dbId >= 0 &&
           refs != DB_SAVE_ASSOCIATIONS)
        {
            // Trace for a setter on a persistent object: dbSave() passes a null database, so this
            // return is skipped and the row is rewritten. An explicit database with DB_SAVE_BOTH
            // on a persistent object stops here.
            return;
        }

        // A null argument reuses the current database. A non-null argument is adopted, which binds
        // a new entity to that database before its insert.
        if(tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent rule must already belong to the same database. A child whose parent is still
        // transient is refused, so a parent is saved before its children.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
        	throw new TresosDBException(
        		TresosDBException.CODE_DATABASE,
        		"Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The method begins and commits a transaction only when none was open. A surrounding
        // transaction is left for its owner to commit or roll back.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // Associations only: the row is not touched, and the links to unit, children and rule
            // are written again.
            if(refs == DB_SAVE_ASSOCIATIONS)
            {
                if(m_dbId < 0)
                {
                	throw new TresosDBException(
                		TresosDBException.CODE_STATE,
                		"Entity is not persistent");
                }

        		// save ref entities only
            	dbSaveUnit(DB_SAVE_ASSOCIATIONS);
            	dbSaveScaleConstr(DB_SAVE_ASSOCIATIONS);
            	dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
	            // No row exists yet, so the seven attributes are inserted and the generated ID is
	            // taken afterwards.
	            if(m_dbId < 0)
	            {
	                PreparedStatement insertSingleAttributes =
	                    accessor.getPreparedStatement(
	                    	"PhysConstrs_insertSingleAttributes");

		            try
		            {
		                if(insertSingleAttributes == null)
		                {
		                	insertSingleAttributes =
		                		accessor.createPreparedStatement(
		                			"PhysConstrs_insertSingleAttributes",
			                    	accessor.createInsertRow(
			                    		"CMN2_PhysConstrs", null,
			                    		new String[] {
			                    				"maxDiff",
			                    				"maxGradient",
			                    				"monotony",
			                    				"lowerLimit",
			                    				"lowerLimitIntervalType",
			                    				"upperLimit",
			                    				"upperLimitIntervalType",
		                    			}));
		                }

		                // Parameters 1 to 7 follow the order of the column array above. An invalid
		                // attribute is bound as VARCHAR NULL.
		                if(isMaxDiffValid())
		                {
		                    insertSingleAttributes.setString(1,
		                    	getMaxDiff().toString());
		                }
		                else
		                {
		                    insertSingleAttributes.setNull(1, Types.VARCHAR);
		                }
		                if(isMaxGradientValid())
		                {
		                    insertSingleAttributes.setString(2,
		                    	getMaxGradient().toString());
		                }
		                else
		                {
		                    insertSingleAttributes.setNull(2, Types.VARCHAR);
		                }
		                if(isMonotonyValid())
		                {
		                    insertSingleAttributes.setString(3,
		                    	getMonotony().toString());
		                }
		                else
		                {
		                    insertSingleAttributes.setNull(3, Types.VARCHAR);
		                }
		                if(isLowerLimitValid())
		                {
		                    insertSingleAttributes.setString(4,
		                    	getLowerLimit());
		                }
		                else
		                {
		                    insertSingleAttributes.setNull(4, Types.VARCHAR);
		                }
		                if(isLowerLimitIntervalTypeValid())
		                {
		                    insertSingleAttributes.setString(5,
		                    	getLowerLimitIntervalType().toString());
		                }
		                else
		                {
		                    insertSingleAttributes.setNull(5, Types.VARCHAR);
		                }
		                if(isUpperLimitValid())
		                {
		                    insertSingleAttributes.setString(6,
		                    	getUpperLimit());
		                }
		                else
		                {
		                    insertSingleAttributes.setNull(6, Types.VARCHAR);
		                }
		                if(isUpperLimitIntervalTypeValid())
		                {
		                    insertSingleAttributes.setString(7,
		                    	getUpperLimitIntervalType().toString());
		                }
		                else
		                {
		                    insertSingleAttributes.setNull(7, Types.VARCHAR);
		                }

		                // Exactly one inserted row is expected. The early return skips the commit,
		                // so the finally block rolls back a transaction this method opened.
		                if(accessor.executeUpdate(insertSingleAttributes) != 1)
		                {
		                    m_tresosDB.queueError(
		                		TresosDBOperationStatus.FAILED_UPDATE(
		                			"Failed to add " + getClass().getSimpleName()+
		                			" to database"));
		                    return;
		                }

		                // The new ID comes from the accessor right after the insert. The cache
		                // entry and the child links below depend on it.
		                m_dbId = accessor.queryId();
		            }
		            catch(TresosDBException e)
		            {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		                return;
		            }

		            // save custom attributes
		            dbSaveCustomAttributes();

	                // cache this object
	                accessor.getPersistentEntityCache().addEntity(this);

	                // recursive
	                // update table for class ScaleConstr to have the necessary reference to here
	                dbSaveScaleConstr(DB_SAVE_ENTITY);

	                // Every child row has already received this ID as its foreign key in the
	                // entity pass above. Only with the association bit are the unit, child and
	                // rule links written in full, each child saving its own associations too.
	                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
	                {
	                    // recursive
	                    // update table for class Unit to have the necessary reference to here
		                dbSaveUnit(DB_SAVE_ASSOCIATIONS);
	                    // recursive
	                    // update table for class ScaleConstr to have the necessary reference to here
		                dbSaveScaleConstr(DB_SAVE_ASSOCIATIONS);
	                    // recursive
	                    // update table for class DataConstrRule to have the necessary reference to here
		                dbSaveDataConstrRule(DB_SAVE_ASSOCIATIONS);
	                }
	            }
	            else
	            {
	                // The row exists, so the same seven columns are updated in place. Relationship
	                // links are left to their own set and unset methods.
	                PreparedStatement updateSingleAttributes =
	                    accessor.getPreparedStatement(
	                    	"PhysConstrs_updateSingleAttributes");

		            try
		            {
		                if(updateSingleAttributes == null)
		                {
		                	updateSingleAttributes =
		                		accessor.createPreparedStatement(
		                			"PhysConstrs_updateSingleAttributes",
			                    	accessor.createUpdateRow(
			                    		"CMN2_PhysConstrs", "ID", null,
			                    		new String[] {
			                    				"maxDiff",
			                    				"maxGradient",
			                    				"monotony",
			                    				"lowerLimit",
			                    				"lowerLimitIntervalType",
			                    				"upperLimit",
			                    				"upperLimitIntervalType",
		                    			}));
		                }

		                if(isMaxDiffValid())
		                {
		                    updateSingleAttributes.setString(1,
		                    	getMaxDiff().toString());
		                }
		                else
		                {
		                    updateSingleAttributes.setNull(1, Types.VARCHAR);
		                }
		                if(isMaxGradientValid())
		                {
		                    updateSingleAttributes.setString(2,
		                    	getMaxGradient().toString());
		                }
		                else
		                {
		                    updateSingleAttributes.setNull(2, Types.VARCHAR);
		                }
		                if(isMonotonyValid())
		                {
		                    updateSingleAttributes.setString(3,
		                    	getMonotony().toString());
		                }
		                else
		                {
		                    updateSingleAttributes.setNull(3, Types.VARCHAR);
		                }
		                if(isLowerLimitValid())
		                {
		                    updateSingleAttributes.setString(4,
		                    	getLowerLimit());
		                }
		                else
		                {
		                    updateSingleAttributes.setNull(4, Types.VARCHAR);
		                }
		                if(isLowerLimitIntervalTypeValid())
		                {
		                    updateSingleAttributes.setString(5,
		                    	getLowerLimitIntervalType().toString());
		                }
		                else
		                {
		                    updateSingleAttributes.setNull(5, Types.VARCHAR);
		                }
		                if(isUpperLimitValid())
		                {
		                    updateSingleAttributes.setString(6,
		                    	getUpperLimit());
		                }
		                else
		                {
		                    updateSingleAttributes.setNull(6, Types.VARCHAR);
		                }
		                if(isUpperLimitIntervalTypeValid())
		                {
		                    updateSingleAttributes.setString(7,
		                    	getUpperLimitIntervalType().toString());
		                }
		                else
		                {
		                    updateSingleAttributes.setNull(7, Types.VARCHAR);
		                }

		                // The ID is bound as parameter 8, the WHERE key, after the seven column
		                // values.
		                updateSingleAttributes.setLong(8, m_dbId);

		                // Any count other than one queues an error and skips the commit, which
		                // leads to the rollback below.
		                if(accessor.executeUpdate(updateSingleAttributes) != 1)
		                {
		                    m_tresosDB.queueError(
		                		TresosDBOperationStatus.FAILED_UPDATE(
		                			"Failed to update row " + m_dbId + " of CMN2_PhysConstrs"));
		                    return;
		                }
		            }
		            catch(TresosDBException e)
		            {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		                return;
		            }
	            }
            }

            // Commits only a transaction this method began; a caller's transaction stays open.
            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(
        		TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // A transaction this method opened that is still active here was not committed,
            // because of an early return or an exception, so it is rolled back.
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity and its links from the database, drops it from the cache and detaches
     * it. A transient object returns at once.
     */
    public void dbDelete() throws TresosDBException
    {
    	if(!dbIsPersistent())
        {
            return;
        }

        // The links are cleared before the row is deleted. Child rows lose their foreign key to
        // this row, and the unit column is set to NULL.
        unsetAllScaleConstr();
        unsetAllUnit();
        unsetAllDataConstrRule();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
        {
            // Trace of the nested delete: clearing the rule reaches dbUnsetDataConstrRule, which
            // calls dbDelete again. That inner call finds m_dataConstrRule already null, deletes
            // the row and detaches, so this outer call returns here.
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if(!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("PhysConstrs_removeSingleAttributes");
                if(removeSingleAttributes == null)
                {
                	removeSingleAttributes = accessor.createPreparedStatement(
                	    	"PhysConstrs_removeSingleAttributes",
                	    	accessor.deleteRowById("CMN2_PhysConstrs", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // Deletes by ID. A failure is queued, and the transaction is still committed with
                // whatever ran before it.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(
        		TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        // The cache entry is removed while m_dbId still holds the row ID, so lookups by that ID no
        // longer return this object.
        accessor.getPersistentEntityCache().removeEntity(this);

        // detach from database
        m_tresosDB = null;
        // With no database and an ID of -1, the object behaves as new again, and a later
        // dbSave(tresosDB) would insert a fresh row.
        m_dbId = -1;
    }

    @Override
	public ITresosDBFactory dbGetFactory()
    {
    	// Returns the shared factory instance; the custom attribute lookups take their model type
    	// from it.
    	return TresosDBFactory.getInstance();
    }

    /**
     * The unit reference is loaded lazily by dbLoadUnit. Its ID is stored in this entity's own
     * PhysConstrs_Unit_ID column.
     */
    private IUnit m_unit = null;
    /**
     * The children stay null until the first load or access creates the set; the insertion order
     * of the LinkedHashSet is the child order.
     */
    private LinkedHashSet<IScaleConstr> m_scaleConstrs = null;
    /**
     * This rule is also the model parent returned by modelGetParent; clearing it deletes this
     * entity.
     */
    private IDataConstrRule m_dataConstrRule = null;

    /**
     * Sets the value and saves it at once. On a persistent object this is one UPDATE of all seven
     * columns. On a transient object, or while dbLoad runs, only the field changes.
     */
    public synchronized void setMaxDiff(Numerical maxDiff)
    	throws TresosDBException
    {
    	m_maxDiff = maxDiff;

    	dbSave();
    }

    public synchronized Numerical getMaxDiff()
    {
        return m_maxDiff;
    }

    /**
     * Throws the exception from newInvalidQueryException when the value is unset, instead of
     * returning null.
     */
    public synchronized Numerical getValidMaxDiff()
        throws TresosDBException
    {
        if(!isMaxDiffValid())
        {
            throw newInvalidQueryException("MaxDiff");
        }

        return getMaxDiff();
    }

    /**
     * An attribute counts as valid exactly when its field is not null.
     */
    public synchronized boolean isMaxDiffValid()
    {
        return m_maxDiff != null;
    }

    /**
     * The attribute is optional, so leaving it unset is allowed.
     */
    public synchronized boolean isMaxDiffOptional()
    {
        return true;
    }

    /**
     * Clears the value. The next save writes SQL NULL, and a reload calls this same method again.
     */
    public synchronized void setMaxDiffInvalid()
    	throws TresosDBException
    {
        m_maxDiff = null;

        dbSave();
    }

    /**
     * Same save-on-set behaviour as maxDiff; the value is written through Numerical.toString.
     */
    public synchronized void setMaxGradient(Numerical maxGradient)
    	throws TresosDBException
    {
    	m_maxGradient = maxGradient;

    	dbSave();
    }

    public synchronized Numerical getMaxGradient()
    {
        return m_maxGradient;
    }

    public synchronized Numerical getValidMaxGradient()
        throws TresosDBException
    {
        if(!isMaxGradientValid())
        {
            throw newInvalidQueryException("MaxGradient");
        }

        return getMaxGradient();
    }

    public synchronized boolean isMaxGradientValid()
    {
        return m_maxGradient != null;
    }

    public synchronized boolean isMaxGradientOptional()
    {
        return true;
    }

    public synchronized void setMaxGradientInvalid()
    	throws TresosDBException
    {
        m_maxGradient = null;

        dbSave();
    }

    /**
     * The stored text is toString of the value, which dbLoad parses back with
     * MonotonyEnum.valueOf.
     */
    public synchronized void setMonotony(MonotonyEnum monotony)
    	throws TresosDBException
    {
    	m_monotony = monotony;

    	dbSave();
    }

    public synchronized MonotonyEnum getMonotony()
    {
        return m_monotony;
    }

    public synchronized MonotonyEnum getValidMonotony()
        throws TresosDBException
    {
        if(!isMonotonyValid())
        {
            throw newInvalidQueryException("Monotony");
        }

        return getMonotony();
    }

    public synchronized boolean isMonotonyValid()
    {
        return m_monotony != null;
    }

    public synchronized boolean isMonotonyOptional()
    {
        return true;
    }

    public synchronized void setMonotonyInvalid()
    	throws TresosDBException
    {
        m_monotony = null;

        dbSave();
    }

    /**
     * The limit is kept as free text with no range check against upperLimit.
     */
    public synchronized void setLowerLimit(String lowerLimit)
    	throws TresosDBException
    {
    	m_lowerLimit = lowerLimit;

    	dbSave();
    }

    public synchronized String getLowerLimit()
    {
        return m_lowerLimit;
    }

    public synchronized String getValidLowerLimit()
        throws TresosDBException
    {
        if(!isLowerLimitValid())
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

    public synchronized void setLowerLimitInvalid()
    	throws TresosDBException
    {
        m_lowerLimit = null;

        dbSave();
    }

    /**
     * Stored via toString and restored via IntervalTypeEnum.valueOf.
     */
    public synchronized void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType)
    	throws TresosDBException
    {
    	m_lowerLimitIntervalType = lowerLimitIntervalType;

    	dbSave();
    }

    public synchronized IntervalTypeEnum getLowerLimitIntervalType()
    {
        return m_lowerLimitIntervalType;
    }

    public synchronized IntervalTypeEnum getValidLowerLimitIntervalType()
        throws TresosDBException
    {
        if(!isLowerLimitIntervalTypeValid())
        {
            throw newInvalidQueryException(
                "LowerLimitIntervalType");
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

    public synchronized void setLowerLimitIntervalTypeInvalid()
    	throws TresosDBException
    {
        m_lowerLimitIntervalType = null;

        dbSave();
    }

    /**
     * Free text like lowerLimit; no ordering between the two limits is enforced here.
     */
    public synchronized void setUpperLimit(String upperLimit)
    	throws TresosDBException
    {
    	m_upperLimit = upperLimit;

    	dbSave();
    }

    public synchronized String getUpperLimit()
    {
        return m_upperLimit;
    }

    public synchronized String getValidUpperLimit()
        throws TresosDBException
    {
        if(!isUpperLimitValid())
        {
            throw newInvalidQueryException("UpperLimit");
        }

        return getUpperLimit();
    }

    public synchronized boolean isUpperLimitValid()
    {
        return m_upperLimit != null;
    }

    public synchronized boolean isUpperLimitOptional()
    {
        return true;
    }

    public synchronized void setUpperLimitInvalid()
    	throws TresosDBException
    {
        m_upperLimit = null;

        dbSave();
    }

    /**
     * Stored via toString and restored via IntervalTypeEnum.valueOf.
     */
    public synchronized void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType)
    	throws TresosDBException
    {
    	m_upperLimitIntervalType = upperLimitIntervalType;

    	dbSave();
    }

    public synchronized IntervalTypeEnum getUpperLimitIntervalType()
    {
        return m_upperLimitIntervalType;
    }

    public synchronized IntervalTypeEnum getValidUpperLimitIntervalType()
        throws TresosDBException
    {
        if(!isUpperLimitIntervalTypeValid())
        {
            throw newInvalidQueryException(
                "UpperLimitIntervalType");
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

    public synchronized void setUpperLimitIntervalTypeInvalid()
    	throws TresosDBException
    {
        m_upperLimitIntervalType = null;

        dbSave();
    }

    /**
     * This protected entry point forwards to setUnit, so the same cross-database check and link
     * writes apply.
     */
    protected void setUnit_(IUnit unit)
    {
        setUnit(unit);
    }

    /**
     * Removes a stale reference first and then casts. A unit of another IUnit implementation would
     * fail the cast with ClassCastException.
     */
    protected Unit getUnit_()
    {
    	dbLoadUnit(false);
    	checkUnit();
        return (Unit)m_unit;
    }

    /**
     * Replaces the unit reference. The old link is cleared before the new one is written.
     */
    public void setUnit(IUnit unit)
    	throws TresosDBException
    {
    	dbLoadUnit(false);
        // Compares by identity, so setting the same unit instance again writes nothing.
        if(m_unit == unit)
        {
        	return;
        }

        // Refuses a unit that belongs to a different database than this entity.
        checkSetUnit(unit);

        // The old link must be cleared first. dbSetUnit writes only while m_dbIsSetUnit is false,
        // and dbUnsetUnit is what resets that flag, so skipping this step would leave the new
        // unit's ID unwritten.
        if(m_unit != null)
        {
        	dbUnsetUnit(m_unit);
        }

        m_unit = unit;

        // Null means "no unit"; its NULL column was already written by dbUnsetUnit.
        if(m_unit != null)
        {
        	dbSetUnit(m_unit);
        }
    }

    /**
     * A null unit passes the check. So does a unit or an entity that is not yet in any database,
     * because the check applies only when both sides have one.
     */
    private void checkSetUnit(IUnit unit)
    	throws TresosDBException
    {
        if(unit == null)
        {
        	return;
        }

        if(dbGetTresosDB() != null &&
           unit.dbGetTresosDB() != null &&
           dbGetTresosDB() != unit.dbGetTresosDB())
        {
        	throw new TresosDBException(
        		TresosDBException.CODE_INVALID_PARAMETER,
        		"Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * The only relationship step of dbDelete that targets a plain reference: setUnit(null) sets
     * the column to NULL.
     */
    protected void unsetAllUnit() throws TresosDBException
    {
        setUnit(null);
    }

    /**
     * Loads the reference if needed and drops it first when the unit is no longer persistent.
     */
    public IUnit getUnit() throws TresosDBException
    {
        dbLoadUnit(false);

        checkUnit();
        return m_unit;
    }

    /**
     * Throws the exception from newInvalidQueryException when no unit is set.
     */
    public IUnit getValidUnit() throws TresosDBException
    {
        if(!isUnitValid())
        {
            throw newInvalidQueryException("Unit");
        }

        return getUnit();
    }

    /**
     * Also loads the reference and removes a stale one, so the answer matches what getUnit
     * returns.
     */
    public boolean isUnitValid() throws TresosDBException
    {
        dbLoadUnit(false);

        checkUnit();
        return m_unit != null;
    }

    public boolean isUnitOptional()
    {
        return true;
    }

    /**
     * When this entity is persistent but the unit has lost its row, the reference is cleared
     * through setUnit(null), which also sets the column to NULL.
     */
    private void checkUnit()
    	throws TresosDBException
    {
    	if(dbIsPersistent() && m_unit != null && !m_unit.dbIsPersistent())
    	{
    		setUnit(null);
    	}
    }

    private void dbSetUnit(IUnit unit)
        throws TresosDBException
    {
    	dbSetUnit(unit, DB_SAVE_BOTH);
    }

    /**
     * True once the PhysConstrs_Unit_ID column holds the current unit's ID; this stops repeated
     * identical updates.
     */
    private boolean m_dbIsSetUnit = false;

    /**
     * Writes the unit ID into this entity's row. Nothing is written while this entity is
     * transient; the save after insert does it then.
     */
    private void dbSetUnit(IUnit unit, int ref)
        throws TresosDBException
    {
	    if(dbIsPersistent())
	    {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	        // synchronized this database accessor to block others from
	        // using it while this method is executing
	        synchronized (accessor)
	        {
	            // The unit must already have a row, because its ID is what gets stored; a
	            // transient unit is refused.
	            if(!unit.dbIsPersistent())
	            {
	            	throw new TresosDBException(
	            		TresosDBException.CODE_STATE,
        				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
    						"PhysConstrs",
    						"unit",
    						getNearestIdentifiableAsPath(),
    						"IUnit"));
	            }

		        if(!m_dbIsSetUnit)
		        {
		        	long otherId = unit.dbGetId();
			        PreparedStatement query =
			            accessor.getPreparedStatement("PhysConstrs_dbSetUnit");

			        try
			        {
		            	if(query == null)
		            	{
		            		query =
		            			accessor.createPreparedStatement(
		            				"PhysConstrs_dbSetUnit",
		            				accessor.createUpdateRow(
		            					"CMN2_PhysConstrs", "ID", null,
		            					new String[] {"PhysConstrs_Unit_ID"}));
		            	}

			        	// Parameter 1 is the new column value and parameter 2 the WHERE ID;
			        	// dbUnsetUnit uses the same statement with NULL.
			        	query.setLong(1, otherId);
			        	query.setLong(2, m_dbId);

			            dbExecuteUpdate(query);

			            // The flag is set only after the update succeeded. After a failure it
			            // stays false, so the next save tries again.
			            m_dbIsSetUnit = true;
			        }
			        catch(SQLException e)
			        {
			            m_tresosDB.queueError(
			            	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        }
			        catch(TresosDBException e)
			        {
			        	m_tresosDB.queueError(
			        		TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        }
		        }
	        }
	    }
    }

    /**
     * Sets the unit column to NULL when a link was written. The unit argument itself is not used.
     */
    private void dbUnsetUnit(IUnit unit)
    {
	    if(dbIsPersistent() && m_dbIsSetUnit)
	    {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	        // synchronized this database accessor to block others from
	        // using it while this method is executing
	        synchronized (accessor)
	        {
	            PreparedStatement query =
	                accessor.getPreparedStatement("PhysConstrs_dbSetUnit");

	            try
	            {
	            	if(query == null)
	            	{
	            		query =
	            			accessor.createPreparedStatement(
	            				"PhysConstrs_dbSetUnit",
	            				accessor.createUpdateRow(
	            					"CMN2_PhysConstrs", "ID", null,
	            					new String[] {"PhysConstrs_Unit_ID"}));
	            	}

	                query.setNull(1, Types.INTEGER);
	            	query.setLong(2, m_dbId);

		            dbExecuteUpdate(query);
	            }
	            catch(SQLException e)
	            {
	                m_tresosDB.queueError(
	                	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	            catch(TresosDBException e)
	            {
	            	m_tresosDB.queueError(
	            		TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }

        // The flag is reset even for a transient entity, so a later dbSetUnit writes the column.
        m_dbIsSetUnit = false;
    }

    /**
     * Loads the unit link for every cached PhysConstrs in one join query. Cache slot 0 marks that
     * this has been done for the class.
     */
    protected void dbLoadUnit(boolean recurse)
    {
    	if(!dbIsPersistent())
    	{
    		return;
    	}

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        // synchronized this database accessor to block others from
        // using it while this method is executing
        synchronized (accessor)
        {
    		// Slot 0 is the unit relationship; the scale constraints use slot 1 and the rule uses
    		// slot 2.
    		if(!recurse &&
    		   cache.isLoaded(dbGetType(), 0))
    		{
    			return;
    		}

	        // These columns are read for each unit in this order, after its ID; the join adds the
	        // referring ID as the last column.
	        List<String> dbLoadAttributesUnit = Arrays.asList(
	            new String[]
	            {
	            	"category",
	            	"uuid",
	            	"shortName",
	            	"factorSiToUnit",
	            	"offsetSiToUnit",
	            	"displayName",
	            });
	        PreparedStatement query =
	            accessor.getPreparedStatement("PhysConstrs_dbLoadUnit");

	        try
	        {
	            if(query == null)
	            {
	            	query =
	            		accessor.createPreparedStatement(
	            			"PhysConstrs_dbLoadUnit",
		            		accessor.createSelectIdsFromJoin(
		            			"SWC2_Unit", "ID", null,
		            			"CMN2_PhysConstrs", "ID", "PhysConstrs_Unit_ID",
		            			dbLoadAttributesUnit.toArray(
		            				new String[dbLoadAttributesUnit.size()])));
	            }

	            // get directly related object ids in the
    	    	// order of the corresponding id field
		        List<Pair<Long, IUnit>> referencedIds =
		        	new ArrayList<>();
		        // Fills referencedIds with pairs of this table's row ID and the unit it refers to.
		        Unit.dbClassLoadUnit(m_tresosDB,
	        	    query, dbLoadAttributesUnit, recurse, referencedIds);

	        	// update references for this table and if
	        	// some are missing load them too
	        	m_unit = null;
	        	// Keeps the full class load to at most one per call, even when several referring
	        	// IDs are missing from the cache.
	        	boolean isDbClassLoadPhysConstrs = false;

		        // Each pair gives its unit to the cached owner instance, which need not be this
		        // object.
		        for(Pair<Long, IUnit>
			                referencedId : referencedIds)
		        {
			        long id = referencedId.getFirst().longValue();
		            IPhysConstrs other = (IPhysConstrs)cache.getEntity(
	                	dbGetType(), id);
		            // load class to check for cached objects across joins
		            if(other == null && !isDbClassLoadPhysConstrs)
		            {
		            	dbClassLoadPhysConstrs(m_tresosDB, false);
		            	isDbClassLoadPhysConstrs = true;
		            	other = (IPhysConstrs)cache.getEntity(
	                		dbGetType(), id);
		            }

		            // The instanceof test also skips IDs that are still missing after the full
		            // load.
		            if(other instanceof PhysConstrs)
		            {
		            	((PhysConstrs)other).m_unit =
		            		referencedId.getLast();
		            	((PhysConstrs)other).m_dbIsSetUnit = true;
		            }
		        }

		        // Marked loaded even when no row referred to a unit; m_unit was reset above, so it
		        // stays null.
		        cache.setLoaded(dbGetType(), 0);
	        }
	        catch(TresosDBException e)
	        {
	            m_tresosDB.queueError(
	            	TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        }
        }
    }

    /**
     * Writes the link again when this entity is persistent and has a unit; the ref argument is not
     * used for units.
     */
    protected void dbSaveUnit(int ref)
        throws TresosDBException
    {
    	if(dbIsPersistent() && m_unit != null)
    	{
    		dbSetUnit(m_unit, ref);
    	}
    }

    /**
     * Replaces the whole child set: every current child is removed through removeScaleConstr, then
     * every new one is added. A null argument just clears the set.
     */
    protected void setScaleConstrs_(Set<IScaleConstr> scaleConstrs)
    {
        Set<? extends IScaleConstr> entities = getScaleConstrs();
        if(entities != null)
        {
            // iterate over a copy, removing changes the underlying set
            for(IScaleConstr entity : new ArrayList<>(entities))
            {
                removeScaleConstr(entity);
            }
        }

        if(scaleConstrs != null)
        {
            for(IScaleConstr entity : scaleConstrs)
            {
                 addScaleConstr(entity);
            }
        }
    }

    /**
     * Returns the internal set itself, not a copy, cast to the implementation element type.
     * Changing it bypasses the link bookkeeping.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected LinkedHashSet<ScaleConstr> getScaleConstrs_()
    {
    	dbLoadScaleConstr(false);
        Object result = m_scaleConstrs;
        return (LinkedHashSet)result;
    }

    /**
     * Adds a child. A null argument fails the assertion, and a child that is already in the set is
     * ignored. The set itself is not changed here; the child's nonRecursiveSetPhysConstrs is
     * called with this object instead.
     */
    public void addScaleConstr(IScaleConstr scaleConstr)
    	throws TresosDBException
    {
    	Assert.assertNotNull("scaleConstr", scaleConstr);
    	dbLoadScaleConstr(false);
        if(m_scaleConstrs.contains(scaleConstr))
        {
        	return;
        }

        // Refuses a child that is a stored root or belongs to another database.
        checkAddScaleConstr(scaleConstr);

        ((ScaleConstr)scaleConstr).nonRecursiveSetPhysConstrs(this);
    }

    /**
     * Adds the child to the set and writes its foreign key without touching the child's own
     * reference to this parent.
     */
    public void nonRecursiveAddScaleConstr(IScaleConstr scaleConstr)
    	throws TresosDBException
    {
    	dbLoadScaleConstr(false);
    	m_scaleConstrs.add(scaleConstr);

    	dbSetScaleConstr(scaleConstr);
    }

    /**
     * Null passes this check; addScaleConstr rejects null earlier through its assertion.
     */
    private void checkAddScaleConstr(IScaleConstr scaleConstr)
    	throws TresosDBException
    {
        if(scaleConstr == null)
        {
        	return;
        }

        // A child that is in a database but has no parent is a root entity and cannot be moved
        // under this one.
        IClassEntity parent = ((IClassEntity)scaleConstr).modelGetParent();
        if(scaleConstr.dbGetTresosDB() != null && parent == null)
        {
        	throw new TresosDBException(
        		TresosDBException.CODE_INVALID_PARAMETER,
        		"Cannot add root entity as child");
        }

        if(dbGetTresosDB() != null &&
           scaleConstr.dbGetTresosDB() != null &&
           dbGetTresosDB() != scaleConstr.dbGetTresosDB())
        {
        	throw new TresosDBException(
        		TresosDBException.CODE_INVALID_PARAMETER,
        		"Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes a child from the set, clears the child's reference to this parent and sets its
     * foreign key to NULL. A child that is not in the set is ignored.
     */
    public void removeScaleConstr(IScaleConstr scaleConstr)
    	throws TresosDBException
    {
    	Assert.assertNotNull("scaleConstr", scaleConstr);
    	dbLoadScaleConstr(false);
        if(m_scaleConstrs.contains(scaleConstr))
        {
            m_scaleConstrs.remove(scaleConstr);

            scaleConstr.setPhysConstrs(null);

            dbUnsetScaleConstr(scaleConstr);
        }
    }

	/**
	 * Removes the child from the set and clears its foreign key without calling the child back.
	 */
	public void nonRecursiveRemoveScaleConstr(IScaleConstr scaleConstr)
		throws TresosDBException
	{
		Assert.assertNotNull("scaleConstr", scaleConstr);

		dbLoadScaleConstr(false);

		// only remove the entity from the list without moving or resetting
		// related entities
		if(m_scaleConstrs.contains(scaleConstr))
		{
			m_scaleConstrs.remove(scaleConstr);

			dbUnsetScaleConstr(scaleConstr);
		}
	}

    /**
     * Detaches every child. The loop runs over a copy because setPhysConstrs(null) on a child may
     * change the set.
     */
    protected void unsetAllScaleConstr() throws TresosDBException
    {
    	dbLoadScaleConstr(false);
    	if (m_scaleConstrs == null) {
			return;
		}
        for(IScaleConstr scaleConstr : new ArrayList<>(m_scaleConstrs))
        {
            scaleConstr.setPhysConstrs(null);

            dbUnsetScaleConstr(scaleConstr);
        }

        // The set is cleared after the loop, so every child was visited even if none removed
        // itself.
        m_scaleConstrs.clear();
    }

	/**
	 * The view is read-only but follows the internal set, so later adds and removals show through
	 * it.
	 */
	public Set<? extends IScaleConstr> getScaleConstrs()
        throws TresosDBException
    {
    	dbLoadScaleConstr(false);

        return Collections.unmodifiableSet(m_scaleConstrs);
    }

    public boolean isScaleConstrOptional()
    {
        return true;
    }

    /**
     * Forwards with DB_SAVE_BOTH, so a transient child is fully saved before it is linked.
     */
    private void dbSetScaleConstr(IScaleConstr scaleConstr)
        throws TresosDBException
    {
    	dbSetScaleConstr(scaleConstr, DB_SAVE_BOTH);
    }

    /**
     * Children whose CMN2_ScaleConstr row already points to this entity's ID; this avoids writing
     * the same update twice.
     */
    private HashSet<IScaleConstr> m_dbIsSetScaleConstrs =
        new HashSet<>(4);

    /**
     * Makes sure the child has a row, then writes this entity's ID into the child's foreign key
     * column. Nothing happens while this entity is transient.
     */
    private void dbSetScaleConstr(IScaleConstr scaleConstr, int ref)
        throws TresosDBException
    {
	    if(dbIsPersistent())
	    {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	        // synchronized this database accessor to block others from
	        // using it while this method is executing
	        synchronized (accessor)
	        {
	        	// A transient child is inserted first so it has an ID to update. A persistent
	        	// child is saved again only for an associations-only pass.
	        	if(!scaleConstr.dbIsPersistent())
	        	{
	        		((IPersistentEntity)scaleConstr).dbSave(m_tresosDB, ref);
	        	}
	        	else
		        if(ref == DB_SAVE_ASSOCIATIONS)
	        	{
	        		((IPersistentEntity)scaleConstr).dbSave(m_tresosDB, ref);
	        	}

		        if(!m_dbIsSetScaleConstrs.contains(scaleConstr))
		        {
		        	long otherId = scaleConstr.dbGetId();

			        PreparedStatement query =
			            accessor.getPreparedStatement("PhysConstrs_dbSetScaleConstr");

			        try
			        {
		            	if(query == null)
		            	{
		            		query =
		            			accessor.createPreparedStatement(
		            				"PhysConstrs_dbSetScaleConstr",
		            				accessor.createUpdateRow(
		            					"CMN2_ScaleConstr", "ID", null,
		            					new String[] {"ScaleConstr_PhysConstrs_ID"}));
		            	}

			        	// Parameter 1 is this entity's ID as the new foreign key value, and
			        	// parameter 2 is the child row to update.
			        	query.setLong(1, m_dbId);
			        	query.setLong(2, otherId);

			            dbExecuteUpdate(query);

			            // The child is recorded only after a successful update; a failure leaves
			            // it unrecorded so the next save retries.
			            m_dbIsSetScaleConstrs.add(scaleConstr);
			        }
			        catch(SQLException e)
			        {
			        	m_tresosDB.queueError(
			            	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        }
			        catch(TresosDBException e)
			        {
			        	m_tresosDB.queueError(
			        		TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			        }
		        }
	        }
	    }
    }

    /**
     * Sets the child's foreign key to NULL only when both rows exist and the link is known to have
     * been written.
     */
    private void dbUnsetScaleConstr(IScaleConstr scaleConstr)
    {
	    if(dbIsPersistent() &&
	       scaleConstr.dbIsPersistent() &&
	       m_dbIsSetScaleConstrs.contains(scaleConstr))
	    {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	        // synchronized this database accessor to block others from
	        // using it while this method is executing
	        synchronized (accessor)
	        {
	        	long otherId = scaleConstr.dbGetId();

	            PreparedStatement query =
	                accessor.getPreparedStatement("PhysConstrs_dbSetScaleConstr");

	            try
	            {
	            	if(query == null)
	            	{
	            		query =
	            			accessor.createPreparedStatement(
	            				"PhysConstrs_dbSetScaleConstr",
	            				accessor.createUpdateRow(
	            					"CMN2_ScaleConstr", "ID", null,
	            					new String[] {"ScaleConstr_PhysConstrs_ID"}));
	            	}

	                query.setNull(1, Types.INTEGER);
	            	query.setLong(2, otherId);

		            dbExecuteUpdate(query);
	            }
	            catch(SQLException e)
	            {
	                m_tresosDB.queueError(
	                	TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	            catch(TresosDBException e)
	            {
	            	m_tresosDB.queueError(
	            		TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }

        // The record is dropped even when no update ran, so a later dbSetScaleConstr writes the
        // link again.
        m_dbIsSetScaleConstrs.remove(scaleConstr);
    }

    /**
     * Loads the children of every cached PhysConstrs in one query and records them in cache slot
     * 1. It also ensures m_scaleConstrs is never null on return, including for transient objects.
     */
    protected void dbLoadScaleConstr(boolean recurse)
    {
    	if(dbIsPersistent())
    	{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();

	        // synchronized this database accessor to block others from
	        // using it while this method is executing
	        synchronized (accessor)
	        {
	    		// Without recursion a loaded class only needs the set to exist. With recursion the
	    		// set is dropped and rebuilt from the database.
	    		if(cache.isLoaded(dbGetType(), 1))
	    		{
	    			if(!recurse)
	    			{
	    				if(m_scaleConstrs == null)
	    				{
	    					m_scaleConstrs = new LinkedHashSet<>();
	    				}

	    				return;
	    			}

        			m_scaleConstrs = null;
	    		}

	        	// Child columns read after each child ID; the foreign key column
	        	// ScaleConstr_PhysConstrs_ID selects and returns the owner.
	        	List<String> dbLoadAttributesScaleConstr = Arrays.asList(
		            new String[]
		            {
		            	"validity",
		            	"shortLabel",
		            	"upperLimit",
		            	"upperLimitIntervalType",
		            	"lowerLimit",
		            	"lowerLimitIntervalType",
		            });
		        PreparedStatement query =
		            accessor.getPreparedStatement("PhysConstrs_dbLoadScaleConstr");

		        try
		        {
		            if(query == null)
		            {
		            	query =
		            		accessor.createPreparedStatement(
		            			"PhysConstrs_dbLoadScaleConstr",
			            		accessor.createSelectRow(
			            			"CMN2_ScaleConstr", "ID", null,
			            			"ScaleConstr_PhysConstrs_ID",
			            			dbLoadAttributesScaleConstr.toArray(
			            				new String[dbLoadAttributesScaleConstr.size()])));
		            }

			        List<Pair<Long, IScaleConstr>> referencedIds =
			        	new ArrayList<>();
		    	    // Fills referencedIds with pairs of the owner's ID and the child.
		    	    ScaleConstr.dbClassLoadScaleConstr(m_tresosDB,
		    	    	query, dbLoadAttributesScaleConstr, recurse, referencedIds);

		        	// update references for this table and
			        // if some are missing load them too
			        //
			        // do not reset before, there might be unsaved
			        // references
			        boolean isDbClassLoadPhysConstrs = false;

			        // Children are added to whichever cached owner the pair names, so one query
			        // fills every loaded PhysConstrs.
			        for(Pair<Long, IScaleConstr>
				                referencedId : referencedIds)
			        {
				        long id = referencedId.getFirst().longValue();
			            IPhysConstrs other = (IPhysConstrs)cache.getEntity(
		                	dbGetType(), id);
			            // load class to check for cached objects across joins
			            if(other == null && !isDbClassLoadPhysConstrs)
			            {
			            	dbClassLoadPhysConstrs(m_tresosDB, false);
			            	isDbClassLoadPhysConstrs = true;
			            	other = (IPhysConstrs)cache.getEntity(
		                		dbGetType(), id);
			            }

			            // Each child is both added to the owner's set and recorded as linked, so
			            // dbSetScaleConstr does not write the same foreign key again.
			            if(other instanceof PhysConstrs)
			            {
			            	if(((PhysConstrs)other).m_scaleConstrs == null)
			            	{
			            		((PhysConstrs)other).m_scaleConstrs =
			            			new LinkedHashSet<IScaleConstr>();
			            	}

			            	((PhysConstrs)other).m_scaleConstrs.add(referencedId.getLast());

			            	((PhysConstrs)other).m_dbIsSetScaleConstrs.add(
			            		referencedId.getLast());
			            }
			        }

			        // Slot 1 is set only after all pairs were applied; an exception leaves it
			        // unset so the next access retries.
			        cache.setLoaded(dbGetType(), 1);
		        }
		        catch(TresosDBException e)
		        {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        }
	        }
    	}

        // Runs for transient objects too, so callers can use m_scaleConstrs after any
        // dbLoadScaleConstr call.
        synchronized(this)
        {
			if(m_scaleConstrs == null)
			{
				// create list for non persistent instances
				m_scaleConstrs = new LinkedHashSet<>();
			}
        }
    }

    /**
     * Links every current child to this row. A persistent entity with no loaded set gets an empty
     * one instead.
     */
    protected void dbSaveScaleConstr(int ref)
        throws TresosDBException
    {
    	if(dbIsPersistent())
    	{
    		if(m_scaleConstrs != null)
    		{
    			for(IScaleConstr o : m_scaleConstrs)
    			{
    				dbSetScaleConstr(o, ref);
    			}
    		}
    		else
    		{
    			m_scaleConstrs = new LinkedHashSet<>();
    		}
    	}
    }

	/**
	 * This protected entry point forwards to the public setter, so the parent checks apply.
	 */
	protected void setDataConstrRule_(IDataConstrRule dataConstrRule)
	{
	    setDataConstrRule(dataConstrRule);
	}

	/**
	 * Casts to the implementation class; a rule of another IDataConstrRule type would fail with
	 * ClassCastException.
	 */
	protected DataConstrRule getDataConstrRule_()
	{
	    dbLoadDataConstrRule(false);
	    return (DataConstrRule)m_dataConstrRule;
	}

	/**
	 * Sets the parent rule. The same instance is ignored, and a rule that fails the checks is
	 * refused before any link changes.
	 */
	public void setDataConstrRule(IDataConstrRule dataConstrRule)
		throws TresosDBException
	{
	    dbLoadDataConstrRule(false);
	    if(m_dataConstrRule == dataConstrRule)
	    {
			return;
		}

		checkSetDataConstrRule(dataConstrRule);

	    nonRecursiveSetDataConstrRule(dataConstrRule);
	}

	/**
	 * Moves this entity under a new rule. The old rule loses its reference, the new rule's
	 * previous PhysConstrs is detached from it, and this entity joins the new rule's database.
	 */
	public void nonRecursiveSetDataConstrRule(IDataConstrRule dataConstrRule)
	    throws TresosDBException
	{
		dbLoadDataConstrRule(false);

	    if(m_dataConstrRule == dataConstrRule)
	    {
	        return;
	    }

	    // The old rule's reference to this entity is cleared first; other IDataConstrRule
	    // implementations are not told.
	    IDataConstrRule old = m_dataConstrRule;
	    if(old instanceof DataConstrRule)
	    {
	    	((DataConstrRule)old).nonRecursiveSetPhysConstrs(null);
	    }

		// The field is cleared before dbUnsetDataConstrRule deletes this entity. The nested
		// dbDelete reaches setDataConstrRule(null), finds the field already null and returns,
		// which ends the recursion.
		if(dataConstrRule == null)
	    {
	        m_dataConstrRule = null;
	        dbUnsetDataConstrRule(old);
	        dbSetTresosDB(null);
	    }

	    m_dataConstrRule = dataConstrRule;

	    // The rule may already belong to another PhysConstrs; that one is detached with a null
	    // rule before this entity takes its place.
	    if(m_dataConstrRule != null)
	    {
	    	// unset the old partner
	        if(m_dataConstrRule.getPhysConstrs() instanceof PhysConstrs)
	        {
	            ((PhysConstrs)m_dataConstrRule.getPhysConstrs()).nonRecursiveSetDataConstrRule(null);
	        }

	        if(m_dataConstrRule instanceof DataConstrRule)
	        {
	        	((DataConstrRule)m_dataConstrRule).nonRecursiveSetPhysConstrs(this);
	        }

	        // This entity and its loaded children take the rule's database, which may be null for
	        // a transient rule.
	        dbSetTresosDB(m_dataConstrRule.dbGetTresosDB());
	        dbSetDataConstrRule(m_dataConstrRule);
	    }
	}

	/**
	 * Refuses a rule when this entity is in a database without a parent, and refuses a rule from
	 * another database. Null is accepted.
	 */
	private void checkSetDataConstrRule(IDataConstrRule dataConstrRule)
		throws TresosDBException
	{
		if(dataConstrRule == null)
		{
			return;
		}

		if(dbGetTresosDB() != null && !modelHasParent())
	    {
	        throw new TresosDBException(
	        	TresosDBException.CODE_INVALID_PARAMETER,
	        	"Cannot set parent of root entity");
	    }

	    if(dbGetTresosDB() != null &&
	       dataConstrRule.dbGetTresosDB() != null &&
	       dbGetTresosDB() != dataConstrRule.dbGetTresosDB())
	    {
	        throw new TresosDBException(
	        	TresosDBException.CODE_INVALID_PARAMETER,
	        	"Cannot add reference to entity in another TresosDB");
	    }
	}

	/**
	 * Clearing the rule deletes a persistent entity as a side effect, as traced in
	 * nonRecursiveSetDataConstrRule.
	 */
	protected void unsetAllDataConstrRule() throws TresosDBException
	{
	    setDataConstrRule(null);
	}

	/**
	 * Loads the rule link if needed; null means this entity currently has no parent.
	 */
	public IDataConstrRule getDataConstrRule() throws TresosDBException
	{
	    dbLoadDataConstrRule(false);
	    return m_dataConstrRule;
	}

	/**
	 * Throws the exception from newInvalidQueryException when no rule is set.
	 */
	public IDataConstrRule getValidDataConstrRule()
	    throws TresosDBException
	{
	    if(!isDataConstrRuleValid())
	    {
	        throw newInvalidQueryException("DataConstrRule");
	    }

	    return getDataConstrRule();
	}

	public boolean isDataConstrRuleValid() throws TresosDBException
	{
	    dbLoadDataConstrRule(false);
	    return m_dataConstrRule != null;
	}

	public boolean isDataConstrRuleOptional()
	{
	    return true;
	}

	/**
	 * Forwards with DB_SAVE_BOTH, as the unit and child helpers do.
	 */
	private void dbSetDataConstrRule(IDataConstrRule dataConstrRule)
		throws TresosDBException
	{
		dbSetDataConstrRule(dataConstrRule, DB_SAVE_BOTH);
	}

	private void dbSetDataConstrRule(IDataConstrRule dataConstrRule, int ref)
		throws TresosDBException
	{
// not yet implemented
	}

	private void dbUnsetDataConstrRule(IDataConstrRule dataConstrRule)
	{
		// without its parent rule this entity is removed from the database
		dbDelete();
	}

	/**
	 * Loads the parent rule for every cached PhysConstrs in one join query and records it in cache
	 * slot 2.
	 */
	protected void dbLoadDataConstrRule(boolean recurse)
		throws TresosDBException
	{
		if(dbIsPersistent())
		{
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();

	        // synchronized this database accessor to block others from
	        // using it while this method is executing
	        synchronized (accessor)
	        {
	    		if(!recurse &&
	    		   cache.isLoaded(dbGetType(), 2))
	    		{
	    			return;
	    		}

		        List<String> dbLoadAttributesDataConstrRule = Arrays.asList(
		            new String[]
		            {
		            	"constrLevel",
		            });
		        PreparedStatement query =
		            accessor.getPreparedStatement("PhysConstrs_dbLoadDataConstrRule");

		        try
		        {
		            if(query == null)
		            {
		            	query =
		            		accessor.createPreparedStatement(
		            			"PhysConstrs_dbLoadDataConstrRule",
			            		accessor.createSelectIdsFromJoin(
			            			"CMN2_DataConstrRule", "ID", null,
			            			"CMN2_PhysConstrs", "ID", "PhysConstrs_DataConstrRule_ID",
			            			dbLoadAttributesDataConstrRule.toArray(
			            				new String[dbLoadAttributesDataConstrRule.size()])));
		            }

		            // get directly related object ids in the order of the
			        // corresponding id field
			        List<Pair<Long, IDataConstrRule>> referencedIds =
			        	new ArrayList<>();
		    	    DataConstrRule.dbClassLoadDataConstrRule(m_tresosDB,
		    	    	query, dbLoadAttributesDataConstrRule, recurse, referencedIds);

		        	// update references for this table and if
			        // some are missing load them too
	        		m_dataConstrRule = null;
			        // The field was reset just above, so this entity ends with no rule when no row
			        // refers to one.
			        boolean isDbClassLoadPhysConstrs = false;

			        for(Pair<Long, IDataConstrRule>
				                referencedId : referencedIds)
			        {
				        long id = referencedId.getFirst().longValue();
			            IPhysConstrs other = (IPhysConstrs)cache.getEntity(
		                	dbGetType(), id);
			            // load class to check for cached objects across joins
			            if(other == null && !isDbClassLoadPhysConstrs)
			            {
			            	dbClassLoadPhysConstrs(m_tresosDB, false);
			            	isDbClassLoadPhysConstrs = true;
			            	other = (IPhysConstrs)cache.getEntity(
		                		dbGetType(), id);
			            }

			            // The rule is assigned to the owner the pair names; unlike the other
			            // loaders, no "already linked" flag is kept for rules.
			            if(other instanceof PhysConstrs)
			            {
			                ((PhysConstrs)other).m_dataConstrRule = referencedId.getLast();
			            }
			        }

			        // Slot 2 is set even when no rule was found, so later getters skip the query.
			        cache.setLoaded(dbGetType(), 2);
		        }
		        catch(TresosDBException e)
		        {
		        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        }
	    	}
		}
	}

	/**
	 * Forwards the stored rule when this entity is persistent and has one.
	 */
	protected void dbSaveDataConstrRule(int ref)
		throws TresosDBException
	{
		if(dbIsPersistent() && m_dataConstrRule != null)
		{
			dbSetDataConstrRule(m_dataConstrRule, ref);
		}
	}

    // model entity interface

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // The types that may contain this element in the model; modelGetParent itself resolves
        // only the data constraint rule.
        return Arrays.asList(
        		IARPackage.class, IAUTOSAR.class, IDataConstr.class,
        		IDataConstrRule.class);
    }

    /**
     * The parent is the data constraint rule, loaded on demand. Null means this entity is a root,
     * which checkSetDataConstrRule then treats as unable to take a parent.
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;

		parent = (IClassEntity)getDataConstrRule();
		if(parent != null)
		{
			return parent;
		}

        return null;
    }

    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a new detached instance, built with the no-argument constructor.
     */
    public IClassEntity newInstance()
    {
    	return new PhysConstrs();
    }

    /**
     * Names only a scale constraint whose parent is this object; any other entity yields null.
     */
    public String modelGetName(IClassEntity entity)
    {
    	if(entity instanceof IScaleConstr &&
    	   entity.modelGetParent() == this)
    	{
     		return "scaleConstr";
    	}

        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Built on first call and then shared by all instances as an unmodifiable list.
     */
    public List<String> modelGetChildNames()
    {
    	if(s_modelChildNames == null)
    	{
	        List<String> modelChildNames = Arrays.asList(
	            new String[]
	            {
	            	"scaleConstr",
	            });
	        s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    	}

        return s_modelChildNames;
    }

    /**
     * Lists the children by loading them first, so the result reflects the database for persistent
     * objects.
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<>();

        results.addAll(getScaleConstrs_());

        return results;
    }

    /**
     * Only "scaleConstr" is known; any other name throws, and a null name throws
     * NullPointerException from the string switch.
     */
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<>();

	    switch(name)
	    {
	    case "scaleConstr":

	        results.addAll(getScaleConstrs_());

	    	break;
	    default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE,
	    		"Unknown child type " + name);
	    }

        return results;
    }

    /**
     * Checks the type before casting, then adds through addScaleConstr, which also writes the
     * foreign key.
     */
    public void modelAddChild(String name, IClassEntity child)
    {
	    switch(name)
	    {
	    case "scaleConstr":
	    	if(!(child instanceof IScaleConstr))
	    	{
	    		throw new TresosDBException(
	    			TresosDBException.CODE_INVALID_TYPE,
	    			"child is not derived from " +
	    			IScaleConstr.class.getSimpleName());
	    	}

	        addScaleConstr((IScaleConstr)child);

	    	break;
	    default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE,
	    		"Unknown child type " + name);
	    }
    }

    /**
     * Removes through removeScaleConstr, which also clears the child's reference to this parent
     * and its foreign key.
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
	    switch(name)
	    {
	    case "scaleConstr":
	    	if(!(child instanceof IScaleConstr))
	    	{
	    		throw new TresosDBException(
	    			TresosDBException.CODE_INVALID_TYPE,
	    			"child is not derived from " +
	    			IScaleConstr.class.getSimpleName());
	    	}

	        removeScaleConstr((IScaleConstr)child);

	    	break;
	    default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE,
	    		"Unknown child type " + name);
	    }
    }

    /**
     * The scale constraint child is multi-valued, not atp-splitable, and ordered by the insertion
     * order of the set.
     */
    public boolean modelIsSingleValueChild(String name)
    {
    	switch(name)
    	{
	    case "scaleConstr":

    		return false;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE,
	    		"Unknown child type " + name);
    	}
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
    	switch(name)
    	{
	    case "scaleConstr":

    		return false;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE,
	    		"Unknown child type " + name);
    	}
    }

    public boolean modelIsChildOrdered(String name)
    {
    	switch(name)
    	{
	    case "scaleConstr":

    		return true;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Children under "scaleConstr" must implement IScaleConstr, the same type modelAddChild
     * checks.
     */
    public Class<?> modelGetChildType(String name)
    {
    	switch(name)
    	{
	    case "scaleConstr":

    		return IScaleConstr.class;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    	}
    }

    /**
     * Built once and shared; "unit" is the only reference name.
     */
    public List<String> modelGetReferenceNames()
    {
        if(s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(
                new String[]
                {
                	"unit",
                });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Returns an empty list or a list holding the unit. getUnit also removes a unit whose row is
     * gone.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<>();

        if(getUnit() != null)
        {
            results.add((IClassEntity)getUnit());
        }

        return results;
    }

    /**
     * Only "unit" is accepted; other names throw TresosDBException.
     */
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<>();

        switch(name)
    	{
        case "unit":

            if(getUnit() != null)
            {
                results.add((IClassEntity)getUnit());
            }

            return results;
        default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }

    /**
     * The unit reference is not atp-splitable, is unordered and is single-valued;
     * modelIsReferenceAutosarOrig returns true for it.
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
    	switch(name)
    	{
        case "unit":

    		return false;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
    	switch(name)
    	{
        case "unit":

    		return true;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }

    public boolean modelIsReferenceOrdered(String name)
    {
    	switch(name)
    	{
        case "unit":

    		return false;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    	}
    }

    /**
     * Adding replaces any existing unit, because the reference is single-valued.
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
    	switch(name)
    	{
        case "unit":

        	if(!(ref instanceof IUnit))
        	{
	    		throw new TresosDBException(
	    			TresosDBException.CODE_INVALID_TYPE,
	    			"ref is not derived from " +
	    			IUnit.class.getSimpleName());
        	}

            setUnit((IUnit)ref);

            return;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }

    /**
     * The passed unit is only type-checked; whatever unit is currently set is cleared.
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
    	switch(name)
    	{
        case "unit":

        	if(!(ref instanceof IUnit))
        	{
	    		throw new TresosDBException(
	    			TresosDBException.CODE_INVALID_TYPE,
	    			"ref is not derived from " +
	    			IUnit.class.getSimpleName());
        	}

            setUnit(null);

            return;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }

    public boolean modelIsSingleValueReference(String name)
    {
    	switch(name)
    	{
        case "unit":

    		return true;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    	}
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * References under "unit" must implement IUnit, matching modelAddReference.
     */
    public Class<?> modelGetReferenceType(String name)
    {
    	switch(name)
    	{
        case "unit":

    		return IUnit.class;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    	}
    }

    /**
     * Same order as the columns in dbLoad and dbSave; built once and shared as an unmodifiable
     * list.
     */
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(
                new String[]
                {
                		"maxDiff",
                		"maxGradient",
                		"monotony",
                		"lowerLimit",
                		"lowerLimitIntervalType",
                		"upperLimit",
                		"upperLimitIntervalType",
                });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns a list with the value, or an empty list when the attribute is unset.
     */
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<>();

        switch(name)
    	{
        case "maxDiff":

            if(isMaxDiffValid())
            {
                results.add(getMaxDiff());
            }

        	break;
        case "maxGradient":

            if(isMaxGradientValid())
            {
                results.add(getMaxGradient());
            }

        	break;
        case "monotony":

            if(isMonotonyValid())
            {
                results.add(getMonotony());
            }

        	break;
        case "lowerLimit":

            if(isLowerLimitValid())
            {
                results.add(getLowerLimit());
            }

        	break;
        case "lowerLimitIntervalType":

            if(isLowerLimitIntervalTypeValid())
            {
                results.add(getLowerLimitIntervalType());
            }

        	break;
        case "upperLimit":

            if(isUpperLimitValid())
            {
                results.add(getUpperLimit());
            }

        	break;
        case "upperLimitIntervalType":

            if(isUpperLimitIntervalTypeValid())
            {
                results.add(getUpperLimitIntervalType());
            }

        	break;
        default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}

        return results;
    }

    /**
     * Only set attributes are added, in the fixed order above, so positions shift. With only
     * monotony and upperLimit set, the list has two entries: monotony, then upperLimit.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();

        if(isMaxDiffValid())
        {
            results.add(getMaxDiff());
        }
        if(isMaxGradientValid())
        {
            results.add(getMaxGradient());
        }
        if(isMonotonyValid())
        {
            results.add(getMonotony());
        }
        if(isLowerLimitValid())
        {
            results.add(getLowerLimit());
        }
        if(isLowerLimitIntervalTypeValid())
        {
            results.add(getLowerLimitIntervalType());
        }
        if(isUpperLimitValid())
        {
            results.add(getUpperLimit());
        }
        if(isUpperLimitIntervalTypeValid())
        {
            results.add(getUpperLimitIntervalType());
        }

        return results;
    }

    /**
     * Casts the value to the attribute's declared type, so a wrong type throws ClassCastException.
     * A null value unsets the attribute. Each setter saves at once on a persistent object.
     */
    public void modelAddAttribute(String name, Object value)
    {
        switch(name)
    	{
        case "maxDiff":

            setMaxDiff(
            	(Numerical)value);

        	break;
        case "maxGradient":

            setMaxGradient(
            	(Numerical)value);

        	break;
        case "monotony":

            setMonotony(
            	(MonotonyEnum)value);

        	break;
        case "lowerLimit":

            setLowerLimit(
            	(String)value);

        	break;
        case "lowerLimitIntervalType":

            setLowerLimitIntervalType(
            	(IntervalTypeEnum)value);

        	break;
        case "upperLimit":

            setUpperLimit(
            	(String)value);

        	break;
        case "upperLimitIntervalType":

            setUpperLimitIntervalType(
            	(IntervalTypeEnum)value);

        	break;
        default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    /**
     * The value is ignored; the named attribute is unset and saved as NULL.
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        switch(name)
    	{
        case "maxDiff":

            setMaxDiffInvalid();

        	break;
        case "maxGradient":

            setMaxGradientInvalid();

        	break;
        case "monotony":

            setMonotonyInvalid();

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
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    /**
     * Every attribute is single-valued; unknown names throw.
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
    	switch(name)
    	{
        case "maxDiff":

    		return true;
        case "maxGradient":

    		return true;
        case "monotony":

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
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    /**
     * Gives the type modelAddAttribute casts to; the limits are plain strings.
     */
    public Class<?> modelGetAttributeType(String name)
    {
    	switch(name)
    	{
        case "maxDiff":

    		return Numerical.class;
        case "maxGradient":

    		return Numerical.class;
        case "monotony":

    		return MonotonyEnum.class;
        case "lowerLimit":

    		return String.class;
        case "lowerLimitIntervalType":

    		return IntervalTypeEnum.class;
        case "upperLimit":

    		return String.class;
        case "upperLimitIntervalType":

    		return IntervalTypeEnum.class;
    	default:
	    	throw new TresosDBException(
	    		TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
    }

    // verifier interface

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this class. Its children are checked recursively when
        // asked, which loads them from the database first.
        if(verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyPhysConstrs(this, status);

            if(recursive)
            {
                for(IScaleConstr child : getScaleConstrs_())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else
        if(verifier == null)
        {
        	// Without a verifier, a missing-verifier status is recorded if a status object was
        	// given; otherwise nothing happens.
        	if(status != null)
	        {
				status.addStatus(
					TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.PhysConstrs"));
	        }
        }
        else
        {
        	// Any other verifier type is reported as incompatible, naming both classes.
        	if(status != null)
	        {
	        	status.addStatus(
	        		TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
	        			verifier.getClass().getName(),
	        			"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.PhysConstrs"));
	        }
        }
    }
 

    /**
     * Returns a map containing all custom attribute definitions for this type of modelelement.
     * The key of the map is the name of the attribute.
     * @return map containing all custom attribute definitions for this type of modelelement
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
    	// return all custom attributes of this modelelement
    	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PhysConstrs");
    }

    /**
     * Returns the attribute definition for the given attribute of this modelelement.
     * @param attributeName name of the custom attribute
     * @return attribute definition of this attribute or null if it is no custom attribute
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
    	// return the requested custom attribute of this modelelement
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PhysConstrs", attributeName);
    }
}
