/*
 * Maps integer-valued variation point entities onto rows of the CMN2_FormulaExpression table,
 * which several entity kinds share and tell apart by the FormulaExpression_Type discriminator
 * column. The static loaders run a select and turn each row's discriminator into a class through
 * the factory. They reuse an instance from the persistent entity cache or build one through a
 * database constructor, and that constructor calls dbLoad to fill the four string attributes.
 * dbSave inserts or updates those attributes and the associations inside a transaction it opens
 * only when none is active. dbDelete unsets the associations, removes the row and evicts the cache
 * entry. The model methods give a name-based generic view of the entity, and the m_dbLoop flag
 * makes dbSave return at once while a load is running.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * implementation of {@link IIntegerValueVariationPoint}
 */
public class IntegerValueVariationPoint extends AbstractAttributeValueVariationPoint implements IPersistentEntity, IIntegerValueVariationPoint, IConstants, IModelElementNames
{

    /**
     * public constructor
     * used by framework to create new instances
     */
    public IntegerValueVariationPoint()
    {
        // nothing to do
    }

    /**
     * Reports the public interface rather than this implementation class, so type-based lookups
     * see IIntegerValueVariationPoint.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IIntegerValueVariationPoint.class;
    }

    /**
     * Computed once at class initialization from the factory singleton. It is written to the type
     * column on every insert and update, and dbLoad compares it with column 2 of the row to reject
     * rows of other formula expression kinds.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IntegerValueVariationPoint.class);

    /**
     * constructor, used if an object of this class is created from database
     * 
     * @param tresosDB TresosDB object the object belongs to
     * @param id object id in database
     * 
     * @deprecated should only be called by TresosDB
     */
    @Deprecated
    public IntegerValueVariationPoint(TresosDB tresosDB, long id)
    {
        // Both fields must be assigned before dbLoad, because dbLoad throws TresosDBException when
        // m_dbId is negative or m_tresosDB is null. This constructor makes dbLoad issue its own
        // single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * constructor, used if an object of this class is created from database
     * 
     * @param tresosDB TresosDB object the object belongs to
     * @param id object id in database
     * @param result result set
     * @param attributes list of attributes
     * 
     * @deprecated should only be called by TresosDB
     */
    @Deprecated
    public IntegerValueVariationPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // The caller's result set must be positioned on this object's row. dbLoad reads the
        // current row without advancing it, but falls back to its own query if result or
        // attributes is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * internal usage only
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Re-attaching to the same TresosDB instance is a no-op; only a different instance reaches
        // the superclass handling.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * load all objects of the class from the database
     * 
     * @param tresosDB TresosDB object to get 
     * @param recurse if true all objects referenced by the loaded class entities are loaded too
     * 
     * @return linked set of all class entities in the database
     * 
     * @throws TresosDBException if anything goes wrong
     */
    public static LinkedHashSet<IIntegerValueVariationPoint> dbClassLoadIntegerValueVariationPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Each call reads every matching row in one query. Because no attribute list is passed on,
        // each new object is then filled by its own per-id query through the two-argument
        // constructor.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is cached in the accessor under this name and built only on the first
        // call; later calls reuse the same prepared statement.
        PreparedStatement selectIds = accessor.getPreparedStatement("IntegerValueVariationPoint_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("IntegerValueVariationPoint_selectIds",
                                                         accessor.createSelectIds("CMN2_FormulaExpression",
                                                                                  "ID",
                                                                                  "FormulaExpression_Type",
                                                                                  null));
        }

        // Delegates with null attributes, so row data beyond id and discriminator is not read from
        // this result set.
        return dbClassLoadIntegerValueVariationPoint(tresosDB,
                                                     selectIds,
                                                     null,
                                                     recurse);
    }

    /**
     * load the object with the given id from the database
     * 
     * @param tresosDB TresosDB object to get 
     * @param id id of object
     * @param recurse if true all objects referenced by the loaded class entity are loaded too
     * 
     * @return loaded class entity
     * 
     * @throws TresosDBException if anything goes wrong
     */
    public static IIntegerValueVariationPoint dbClassLoadIntegerValueVariationPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        // Loads one object by id; missing rows, wrong types and SQL failures all come back as null
        // rather than as an exception.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // This statement is created on every call rather than looked up by name first as the other
        // loaders do.
        PreparedStatement selectClassById = accessor.createPreparedStatement("IntegerValueVariationPoint_selectClassById",
                                                                             accessor.createSelectRowById("CMN2_FormulaExpression",
                                                                                                          "ID",
                                                                                                          "FormulaExpression_Type",
                                                                                                          null));
        try
        {
            // The id fills the single placeholder of the by-id select. A binding failure is queued
            // as FAILED_SELECT and reported as null.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IIntegerValueVariationPoint> loadedClasses = dbClassLoadIntegerValueVariationPoint(tresosDB,
                                                                                                          selectClassById,
                                                                                                          null,
                                                                                                          recurse);

        // Takes the first element of the set, or null when it is empty. For example, an id whose
        // discriminator maps to an unrelated class yields an empty set and so null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * load all objects of the class based on the given prepared statement<br>
     * this method is used internally
     * 
     * @param tresosDB TresosDB object to get
     * @param statement prepared statement to use loading
     * @param attributes list of attributes loaded or null to load all attributes
     * @param recurse if true referenced objects are loaded too
     * 
     * @return set of all class entities 
     */
    public static LinkedHashSet<IIntegerValueVariationPoint> dbClassLoadIntegerValueVariationPoint(TresosDB tresosDB, PreparedStatement statement,
                                                                                   List<String> attributes, boolean recurse)
    {
        // Passes null for referingIds, so no id pairs are collected and the column count is never
        // read.
        return dbClassLoadIntegerValueVariationPoint(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * load all objects of the class based on the given prepared statement<br>
     * this method is used internally
     * 
     * @param tresosDB TresosDB object to get
     * @param statement prepared statement to use loading
     * @param attributes list of attributes loaded or null to load all attributes
     * @param recurse if true referenced objects are loaded too
     * @param referingIds list to take ids
     * 
     * @return set of all class entities 
     */
    public static LinkedHashSet<IIntegerValueVariationPoint> dbClassLoadIntegerValueVariationPoint(TresosDB tresosDB, PreparedStatement statement,
                                                                                   List<String> attributes, boolean recurse,
                                                                                   List<Pair<Long, IIntegerValueVariationPoint>> referingIds)
    {
        // The LinkedHashSet keeps rows in query order. Since the cache hands back one instance per
        // id, repeated rows for the same id add nothing new.
        LinkedHashSet<IIntegerValueVariationPoint> classes = new LinkedHashSet<IIntegerValueVariationPoint>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Locking the accessor keeps this query and its cursor walk from interleaving with
            // other users of the same accessor; dbLoad locks the same object.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // Query failures are queued on the TresosDB and produce an empty set instead
                    // of propagating.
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

                // When referring ids are wanted, the last column of each row holds that id. The
                // count is read once from the metadata, and -1 is only a placeholder that the loop
                // never uses.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IIntegerValueVariationPoint o = dbClassLoadCreateClassIntegerValueVariationPoint(tresosDB,
                                                                                     result,
                                                                                     attributes);
                    // Rows whose discriminator does not name a compatible class come back as null
                    // and are skipped without any error being queued.
                    if(o == null)
                    {
                    	continue;
                    }
                    
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Pairs the last column's value with the entity. For a five-column row,
                        // the long in column 5 is paired with the object built from that row.
                        referingIds.add(new Pair<Long, IIntegerValueVariationPoint>(result.getLong(columns), o));
                    }
                }

                // The result set is closed inside the lock, before any referenced objects are
                // loaded.
                result.close();
            }

            // Referenced objects are loaded only after the lock is released, for every collected
            // entity, including ones that came from the cache.
            if (recurse)
            {
                for (IIntegerValueVariationPoint o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            // An SQL error during iteration still returns the objects collected before it,
            // alongside the queued FAILED_SELECT.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * create a new instance based on actual record
     * 
     * @param tresosDB tresosDB object
     * @param result result set
     * @param attributes list of attributes to load
     * 
     * @return new instance
     * 
     * @throws TresosDBException if anything goes wrong
     */
    @SuppressWarnings("null")
    private static IIntegerValueVariationPoint dbClassLoadCreateClassIntegerValueVariationPoint(TresosDB tresosDB, ResultSet result, List<String> attributes)
                                                                                            throws TresosDBException
    {
        try
        {
            // Row layout expected by this method: column 1 is the id and column 2 the
            // discriminator.
            long id = result.getLong(1);

            @SuppressWarnings("resource")
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The discriminator decides the concrete class, so one query can yield subclasses as
            // well as this class.
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator or a class outside IIntegerValueVariationPoint returns
            // null, and the caller drops that row.
            if (type == null || !IIntegerValueVariationPoint.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by the base class AbstractFormulaExpression plus the id, so all
            // formula expression kinds in this table share one id space there.
            IIntegerValueVariationPoint o = (IIntegerValueVariationPoint)
            		                       accessor.getPersistentEntityCache().getEntity(AbstractFormulaExpression.class,
                                                                            id);

            if (o == null)
            {
                try
                {
                    // With no attribute list, the two-argument constructor runs its own query.
                    // With one, the four-argument constructor reads the current row of this result
                    // set, so the cursor must stay put until construction returns.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IIntegerValueVariationPoint) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE,
                                                               ResultSet.class, List.class);
                        o = (IIntegerValueVariationPoint) c.newInstance(tresosDB, id, result, attributes);
                    }

                    // Registering the new object means later loads of the same id return this
                    // instance instead of building another.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, including an exception thrown inside the
                    // constructor, becomes an unchecked IllegalStateException that names the
                    // class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            // SQL errors while reading the id or discriminator are queued, and null is returned so
            // the row is skipped.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    /**
     * load object from database (internal usage only)<br>
     * <b>Don't load objects if element is already modified</b>
     * 
     * @throws TresosDBException if anything goes wrong
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments force dbLoad to run its own single-row query for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * load object from database (internal usage only)<br>
     * <b>Don't load objects if element is already modified</b>
     * 
     * @param result result set
     * @param attributes list of attributes if result is not null
     * 
     * @return true, if loaded successful
     * 
     * @throws TresosDBException if anything goes wrong
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both checks throw instead of queuing, because without an id or a database there is
        // nothing to query.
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
            // Records whether this method opened the result set, so that only its own set is
            // closed below; a caller's set stays open for its loop.
            boolean ownQuery = false;
            // If either argument is null, both are replaced: the caller's attributes are discarded
            // in favour of the fixed list below.
            if (result == null || attributes == null)
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("IntegerValueVariationPoint_selectClassSingleAttributes");

                // The array order fixes the select's column order after id and discriminator:
                // blueprintValue is column 3, sd column 4, shortLabel column 5 and value column 6.
                String[] attrs = new String[] {
                           "blueprintValue",
                           "sd",
                           "shortLabel",
                           "value",
                };

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("IntegerValueVariationPoint_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("CMN2_FormulaExpression",
                                                                                              "ID",
                                                                                              "FormulaExpression_Type",
                                                                                              attrs));
                    }

                    // Rebinding attributes to the same list the statement was built from keeps the
                    // index arithmetic below matched to this query's columns.
                    attributes = Arrays.asList(attrs);

                    // The id fills the single placeholder of the by-id select.
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error, leaving the object's
                    // attributes unchanged.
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
                // A row that exists but belongs to another entity kind queues INVALID_TYPE and
                // returns false before any setter runs.
                String discriminator = result.getString(2);
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                                                                               Long.toString(m_dbId)));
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
                // While this flag is true, dbSave returns immediately, so setters called during
                // loading do not write back. The finally block clears it even when a read fails.
                m_dbLoop = true;
                int idx = 0;

                // indexOf is zero-based, JDBC columns start at 1, and columns 1 and 2 are taken.
                // Hence the offset of 3: blueprintValue at index 0 reads column 3, and value at
                // index 3 reads column 6.
                idx = attributes.indexOf("blueprintValue") + 3;
                // Nullness is judged by the column's metadata type, not by the row's value. A
                // column typed Types.NULL marks the attribute invalid instead of setting it.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setBlueprintValue(result.getString(idx));
                }
                else
                {
                    setBlueprintValueInvalid();
                }

                idx = attributes.indexOf("sd") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setSd(result.getString(idx));
                }
                else
                {
                    setSdInvalid();
                }

                idx = attributes.indexOf("shortLabel") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortLabel(result.getString(idx));
                }
                else
                {
                    setShortLabelInvalid();
                }

                idx = attributes.indexOf("value") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setValue(result.getString(idx));
                }
                else
                {
                    setValueInvalid();
                }

                // Only a result set opened by this method is closed; the caller owns the other
                // one.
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

            // Reached only after all four attributes were read, because every failure path above
            // returns false before this point.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads the three associations in a fixed order. The static class loaders call this for
        // each entity when recurse is true.
        dbLoadSysc(false);
        dbLoadSyscString(false);
        dbLoadVariationPointProxy(false);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // An object without a database or a valid id is silently skipped; otherwise it is saved in
        // full to the database it already belongs to.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the row and its associations to the given database, subject to the checks in
        // the three-argument overload.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * save object to database
     * 
     * @param tresosDB TresosDB to save the object or null to use same TresosDB the object was already
     * save/loaded
     * @param refs mode how references are handled; 2 saves only the references of an already persistent object,
     * otherwise the object itself is saved and, if bit 2 is set, its references too
     * 
     * @throws TresosDBException if anything goes wrong 
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // A save requested while dbLoad is setting attributes is ignored, so loading never
        // triggers writes.
        if (m_dbLoop)
        {
            return;
        }
        // A persistent object cannot move to another TresosDB. A refs value without any of the
        // DB_SAVE_BOTH bits is rejected. A persistent object handed an explicit database is not
        // rewritten unless only associations are requested; dbSave() passes null and so reaches
        // the update branch.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Object is already saved to another TresosDB");
        }
        else if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // A null argument means the current database. A non-null one is adopted, which is how a
        // new object becomes attached.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent, which is the variation point proxy, must already belong to the target
        // database before this element can be written.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                            "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction this call began is committed or rolled back here; otherwise the work
        // joins the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            PreparedStatement insertSingleAttributes, updateSingleAttributes;

            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS saves only the references, so the object must already have a database id.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                "Entity is not persistent");
                }

                // Saves the three associations in a fixed order, without touching the entity's own
                // row.
                dbSaveSysc(DB_SAVE_ASSOCIATIONS);
                dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
                dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // Insert path for objects that have no database id yet.
                insertSingleAttributes = accessor.getPreparedStatement("IntegerValueVariationPoint_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("IntegerValueVariationPoint_insertSingleAttributes",
                                                                                  accessor.createInsertRow("CMN2_FormulaExpression",
                                                                                                           "FormulaExpression_Type",
                                                                                                           new String[] {
                                                                                                                      "blueprintValue",
                                                                                                                      "sd",
                                                                                                                      "shortLabel",
                                                                                                                      "value" }));
                    }

                    // Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
                    // array order. Invalid attributes are written as SQL NULL so that a later
                    // dbLoad marks them invalid again.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (isBlueprintValueValid())
                    {
                        insertSingleAttributes.setString(2, this.getBlueprintValue());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isSdValid())
                    {
                        insertSingleAttributes.setString(3, this.getSd());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isShortLabelValid())
                    {
                        insertSingleAttributes.setString(4, this.getShortLabel());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    if (isValueValid())
                    {
                        insertSingleAttributes.setString(5, this.getValue());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    // Exactly one row must be inserted. Otherwise the error is queued and the
                    // method returns without committing, and the finally block then rolls back a
                    // transaction it began.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                                                                                     getClass().getSimpleName() +
                                                                                     " to database"));
                        return;
                    }

                    // The generated id is read right after the insert, before any other statement
                    // goes through the accessor, and it makes the object persistent.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are saved only once the row and its id exist.
                dbSaveCustomAttributes();

                // Caching the newly persistent object lets loads by this id return this instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // DB_SAVE_BOTH includes the association bit, so a full save of a new object writes
                // its associations after the row exists.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveSysc(DB_SAVE_ASSOCIATIONS);
                    dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
                    dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // Update path for persistent objects; it uses the same five parameters as the
                // insert, plus the id.
                updateSingleAttributes = accessor.getPreparedStatement("IntegerValueVariationPoint_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("IntegerValueVariationPoint_updateSingleAttributes",
                                                                                  accessor.createUpdateRow("CMN2_FormulaExpression",
                                                                                                           "ID",
                                                                                                           "FormulaExpression_Type",
                                                                                                           new String[] {
                                                                                                                      "blueprintValue",
                                                                                                                      "sd",
                                                                                                                      "shortLabel",
                                                                                                                      "value" }));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (isBlueprintValueValid())
                    {
                        updateSingleAttributes.setString(2, this.getBlueprintValue());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isSdValid())
                    {
                        updateSingleAttributes.setString(3, this.getSd());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isShortLabelValid())
                    {
                        updateSingleAttributes.setString(4, this.getShortLabel());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    if (isValueValid())
                    {
                        updateSingleAttributes.setString(5, this.getValue());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    // The id fills the WHERE parameter that follows the five SET parameters.
                    updateSingleAttributes.setLong(6, m_dbId);

                    // If no row matches, for example because the id's row was already removed, the
                    // error is queued and the method returns before the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                                                                                     m_dbId +
                                                                                     " of CMN2_FormulaExpression"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // A caller's transaction is left for the caller to commit.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            // SQL errors are queued rather than thrown, so callers must check the queued status to
            // detect failure.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Rolls back a transaction this call began that is still open, which is the case after
            // any early return or exception before the commit.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an object that is not persistent does nothing.
        if (!dbIsPersistent())
        {
            return;
        }

        // Associations are cleared before the row is removed.
        unsetAllSysc();
        unsetAllSyscString();
        unsetAllVariationPointProxy();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }

        // Custom attributes are removed before the main row.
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
                PreparedStatement removeSingleAttributes;
                removeSingleAttributes = accessor.getPreparedStatement("IntegerValueVariationPoint_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("IntegerValueVariationPoint_removeSingleAttributes",
                                                                              accessor.deleteRowById("CMN2_FormulaExpression",
                                                                                                     "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked here; only exceptions are queued.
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

        // Cache eviction and detaching happen whatever the SQL outcome was. Afterwards
        // dbIsPersistent is false and dbSave() becomes a no-op.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Returns the factory singleton whichever database the object belongs to.
        return TresosDBFactory.getInstance();
    }

    /**
     * returns list of all types of the elements parent elements can be instance of
     * 
     * @return list of all parent element types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // A fixed-size list of the seven entity types a parent of this element can be an instance
        // of.
        return Arrays.asList(new Class[] {
                             IARPackage.class,
                             IAUTOSAR.class,
                             IAtomicSwComponentType.class,
                             IBswInternalBehavior.class,
                             IBswModuleDescription.class,
                             ISwcInternalBehavior.class,
                             IVariationPointProxy.class });
    }

    /**
     * gets the parent model element if there is one
     * 
     * @return the parent model element or null if there is no parent
     */
    @SuppressWarnings("unchecked")
    @Override
    public IClassEntity modelGetParent()
    {
        // The parent comes only from the variation point proxy, and dbSave requires that parent to
        // be in the same database.
        IClassEntity parent = (IClassEntity) getVariationPointProxy();
        if (parent != null)
            return parent;

        return null;
    }

    /**
     * @see IClassEntity#modelHasParent()
     */
    @Override
    public boolean modelHasParent()
    {
        // True exactly when a variation point proxy is set.
        return modelGetParent() != null;
    }

    /**
     * @see IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance()
    {
        // Builds a new object through the no-argument constructor, which sets nothing itself.
        return new IntegerValueVariationPoint();
    }

    /**
     * returns the name of a model element when used as child attached to the given parent
     * @param entity the parent of this element
     * @return always null, this element has no name
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Elements of this type have no name under any parent.
        return null;
    }

	/**
	 * @see IClassEntity#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds()
	{
		// This element has no child roles, which is why every child method below rejects every
		// name.
		return false;
	}

    /**
     * @see IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // The returned empty list is immutable, while modelGetChilds hands back a fresh mutable
        // list.
        return Collections.emptyList();
    }

    /**
     * @see IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new empty list on each call, since there are no child roles to collect.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

	/**
	 * @see IClassEntity#modelGetChilds(java.lang.String)
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// The name is not checked here; any name yields an empty list instead of an exception.
		return new LinkedList<IClassEntity>();
	}

    /**
     * @see IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // Only the default branch exists, so every child name is rejected. TresosDBException is
        // thrown without a throws clause, so it is unchecked.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // No child roles exist, so removing by any name throws.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueChild(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // With no child roles, no name can be answered, and each one throws.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsChildAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Every name throws because there are no child roles.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsChildOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Each call throws, whatever the name, because no child roles exist.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * A lazily built list of reference names shared by all instances; modelGetReferenceNames fills
     * it on first use.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * @see IClassEntity#modelGetChildType(java.lang.String)
     */
    public Class<?> modelGetChildType(String name)
    {
        // With no child roles, asking for a child type always throws.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on the first call and then reused. The unmodifiable view stops callers from
        // changing the shared list.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                 "sysc",
                 "syscString",
            });
            
            // Callers get a read-only view, so attempts to modify the list fail.
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }    
        
        return s_modelReferenceNames;
    }

    /**
     * @see IClassEntity#modelGetReferences()
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences()
    {
        // Collects the sysc references first and the syscString references after them. The
        // variation point proxy is not a reference here, because it serves as the parent.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // The raw Collection cast lets the typed collection of system constants be added to a list
        // of IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscs());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscStrings());

        return results;
    }

    /**
     * @see IClassEntity#modelGetReferences(java.lang.String)
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Returns a fresh list holding only the named reference's targets; any other name throws.
        switch (name)
        {
        
        case "sysc":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscs());
            break;

        case "syscString":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getSyscStrings());
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }

    /**
     * @see IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Neither reference can be split, and unknown names throw.
        switch (name)
        {
        
        case "sysc":
            return false;

        case "syscString":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Both references report true; unknown names throw.
        switch (name)
        {
        
        case "sysc":
            return true;

        case "syscString":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsReferenceOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Both references are unordered, and unknown names throw.
        switch (name)
        {
        
        case "sysc":
            return false;

        case "syscString":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @see IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        
        case "sysc":
            // Checking the type before the cast makes a wrong argument fail with TresosDBException
            // instead of ClassCastException.
            if (!(ref instanceof ISwSystemconst))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "ref is not derived from " + ISwSystemconst.class.getSimpleName());
            }
            this.addSysc((ISwSystemconst)ref);
            break;

        case "syscString":
            // syscString accepts the same target type as sysc but stores it through its own adder.
            if (!(ref instanceof ISwSystemconst))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "ref is not derived from " + ISwSystemconst.class.getSimpleName());
            }
            this.addSyscString((ISwSystemconst)ref);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        
        case "sysc":
            // Checks the type before removal in the same way as modelAddReference.
            if (!(ref instanceof ISwSystemconst))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "ref is not derived from " + ISwSystemconst.class.getSimpleName());
            }
            this.removeSysc((ISwSystemconst)ref);
            break;

        case "syscString":
            if (!(ref instanceof ISwSystemconst))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "ref is not derived from " + ISwSystemconst.class.getSimpleName());
            }
            this.removeSyscString((ISwSystemconst)ref);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueReference(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Both references can hold several targets, and any other name throws.
        switch (name)
        {
        
        case "sysc":
            return false;

        case "syscString":
            return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * A lazily built list of attribute names shared by all instances; modelGetAttributeNames fills
     * it on first use.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * @see IClassEntity#modelGetReferenceType(java.lang.String)
     */
    public Class<?> modelGetReferenceType(String name)
    {
        // Both references point to system constants, and unknown names throw.
        switch (name)
        {
        
        case "sysc":
            return ISwSystemconst.class;

        case "syscString":
            return ISwSystemconst.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @see IClassEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Created once and shared as an unmodifiable view. Its order matches the columns used by
        // the load and save statements.
        if(s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                 "blueprintValue",
                 "sd",
                 "shortLabel",
                 "value",
            });
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }    
        
        return s_modelAttributeNames;
    }

    /**
     * @see IClassEntity#modelGetAttribute(java.lang.String)
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns at most one element: the value when the attribute is valid, or an empty list
        // when it is invalid.
        final List<Object> results = new LinkedList<Object>();

        switch (name)
        {
        
        case "blueprintValue":
            if (isBlueprintValueValid())
            {
                results.add(getBlueprintValue());
            }
            break;

        case "sd":
            if (isSdValid())
            {
                results.add(getSd());
            }
            break;

        case "shortLabel":
            if (isShortLabelValid())
            {
                results.add(getShortLabel());
            }
            break;

        case "value":
            if (isValueValid())
            {
                results.add(getValue());
            }
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }

    /**
     * @see IClassEntity#modelGetAttributes()
     */
    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are left out, so positions are not fixed. For example, if only sd and
        // value are valid, the list has two elements with sd first.
        final List<Object> results = new LinkedList<Object>();
        
        if (isBlueprintValueValid())
        {
            results.add(getBlueprintValue());
        }
        if (isSdValid())
        {
            results.add(getSd());
        }
        if (isShortLabelValid())
        {
            results.add(getShortLabel());
        }
        if (isValueValid())
        {
            results.add(getValue());
        }

        return results;
    }

    /**
     * @see IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // Each value is cast to String, so a value of any other type fails with ClassCastException
        // before the setter runs.
        switch (name)
        {
        
        case "blueprintValue":
            setBlueprintValue((String)value);
            break;

        case "sd":
            setSd((String)value);
            break;

        case "shortLabel":
            setShortLabel((String)value);
            break;

        case "value":
            setValue((String)value);
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; removal just marks the named attribute invalid, which the
        // save methods later write as SQL NULL.
        switch (name)
        {
        
        case "blueprintValue":
            setBlueprintValueInvalid();
            break;

        case "sd":
            setSdInvalid();
            break;

        case "shortLabel":
            setShortLabelInvalid();
            break;

        case "value":
            setValueInvalid();
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueAttribute(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All four attributes hold a single value each, and unknown names throw.
        switch (name)
        {
        
        case "blueprintValue":
            return true;

        case "sd":
            return true;

        case "shortLabel":
            return true;

        case "value":
            return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * @see IClassEntity#modelGetAttributeType(java.lang.String)
     */
    public Class<?> modelGetAttributeType(String name)
    {
        // All four attributes are strings, matching the VARCHAR columns the save methods write.
        switch (name)
        {
        
        case "blueprintValue":
            return String.class;

        case "sd":
            return String.class;

        case "shortLabel":
            return String.class;

        case "value":
            return String.class;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

	/**
	 * verify the element
	 * 
	 * @param verifier verifier, verifies the element
	 * @param recursive recursive verification of all contained elements
	 * @param status list to collect elements
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier instances run checks: first the superclass checks, then the
		// class-specific one. A null verifier reports MISSING_VERIFIER, any other verifier reports
		// INCOMPATIBLE_VERIFIER, and a null status list records nothing.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifyIntegerValueVariationPoint(this, status);	
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.IntegerValueVariationPoint"));
			}
		}
		else
		{
			if(status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.IntegerValueVariationPoint"));
			}
		}
	}

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and this entity's fixed name, not
        // by the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IntegerValueVariationPoint");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one custom attribute definition with the same model type and entity name as the
        // full lookup.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IntegerValueVariationPoint", attributeName);
    }
}
