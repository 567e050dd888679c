/*
 * Stores and exposes a character datatype entity that adds one string attribute, encoding, to the
 * category, shortName and uuid it inherits. Static loaders run a query against the SWC_Datatype
 * table and turn each row into an instance by reflection, keyed on the row's discriminator. They
 * reuse instances already held in the accessor's entity cache and can load the referenced
 * ARPackage and SwDataDefProps afterwards. Instance methods load one row, insert or update it
 * inside a transaction they open only when none is active, and delete it after clearing its links.
 * setEncoding writes through by calling dbSave(), which the m_dbLoop flag suppresses while dbLoad
 * fills the fields, and the model methods give name-based access to the single swDataDefProps
 * child and the four attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CharType extends AbstractPrimitiveType implements IPersistentEntity, IIdentifiableClassEntity, ICharType, IConstants, IModelElementNames
{
    /**
     * Used by newInstance(); the object starts with a fresh random UUID and no short name.
     */
    protected CharType()
    {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    public CharType(final String shortName)
    {
        // Rejects an empty shortName through Assert.assertNotEmpty before any field is set. A
        // fresh random UUID is assigned on each construction, so two objects built with the same
        // short name still differ in uuid.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /*
     * (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface rather than this implementation class, so callers comparing
        // types see ICharType.
        return ICharType.class;
    }

    /*
     * Database handling *****************************************************
     */

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
            CharType.class);

    /**
     * Value of the encoding attribute; null means invalid, which isEncodingValid tests and which
     * dbSave binds as SQL NULL.
     */
    protected String            m_encoding;

    /**
     * Constructor
     * 
     * may only be used from within database layer
     */
    @Deprecated
    public CharType(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad(), which throws when the database is null or the
        // id is negative and then queries the row by m_dbId. The boolean result of dbLoad is not
        // checked here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad();
    }

    /**
     * Constructor
     * 
     * may only be used from within database layer
     */
    @Deprecated
    public CharType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads attributes from the row the caller's ResultSet is already positioned on;
        // attributes gives the column order after ID and discriminator. dbLoad leaves this
        // ResultSet open because ownQuery stays false.
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad(result, attributes);
    }

    /*
     * (non-Javadoc)
     * @see
     * lorlara.tresos.tresosdb.api.model.internal.IPersistentEntity#dbSetTresosDB(lorlara.tresos
     * .tresosdb.api.model.TresosDB)
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Passing the database the entity already has skips the superclass call, so attaching it
        // again does nothing.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<ICharType> dbClassLoadCharType(TresosDB tresosDB, boolean recurse)
            throws TresosDBException
    {
        // select all
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under CharType_selectIds and built only on first
        // use. No attribute list is passed on, so each row is later built by the (TresosDB, long)
        // constructor, which runs its own query for the attributes.
        PreparedStatement selectIds = accessor
                .getPreparedStatement("CharType_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                    "CharType_selectIds",
                    accessor.createSelectIds("SWC_Datatype",
                            "ID",
                            "Datatype_Type", null));
        }
        return dbClassLoadCharType(tresosDB, selectIds, null, recurse);
    }

    public static ICharType dbClassLoadCharType(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException
    {
        // select class by id
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "CharType_selectClassById",
                accessor.createSelectRowById("SWC_Datatype",
                        "ID",
                        "Datatype_Type", null));
        try
        {
            // The id is bound to parameter 1 of this select; a SQLException while binding is
            // queued as FAILED_SELECT and the method returns null.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICharType> loadedClasses = dbClassLoadCharType(tresosDB,
                selectClassById, null, recurse);
        // Returns the first loaded entity, or null when the id has no row, its discriminator maps
        // to a class that is not an ICharType, or the query failed.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator()
                .next() : null;
    }

    public static LinkedHashSet<ICharType> dbClassLoadCharType(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates with no list for referring ids.
        return dbClassLoadCharType(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ICharType> dbClassLoadCharType(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ICharType>> referingIds)
    {
        // The LinkedHashSet keeps row order; an instance that the cache returns twice is added
        // only once.
        LinkedHashSet<ICharType> classes = new LinkedHashSet<ICharType>();
        try
        {
            ResultSet result;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Executing the statement and reading every row happen under the accessor lock, so
            // other code locking the same accessor cannot move this ResultSet or rebind the shared
            // statement in between.
            synchronized (accessor)
            {
                // execute
                result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Failures are reported through tresosDB.queueError and an empty set is
                    // returned; no exception is thrown for a failed query.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }

                // process results
                ICharType o;
                // refs, if present, have to be the last column in each row
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount()
                        : -1;
                // When referingIds is given, the last column is read as the referring id: for a
                // four-column row that is getLong(4). columns stays -1 otherwise and is never
                // read.
                while (result.next())
                {
                    o = dbClassLoadCreateClassCharType(tresosDB, result, attributes);
                    // Rows whose discriminator maps to no ICharType class come back as null and
                    // are skipped.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ICharType>(new Long(result.getLong(columns)),
                                o));
                    }
                }

                result.close();
            }

            // Referenced data is loaded only after the result is closed and the lock released,
            // since dbLoadReferenced may issue queries of its own.
            if (recurse)
            {
                for (ICharType o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            // Any SQLException, including one from next() or getMetaData(), queues FAILED_SELECT
            // and returns whatever was collected before it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /*
     * dbClassLoad... for IIdentifiableClassEntity objects **********************************************
     */

    public static LinkedHashMap<String, ICharType> dbClassLoadIdentifiableCharType(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the set-returning loader but keyed by short name; delegates with no referring-id
        // list.
        return dbClassLoadIdentifiableCharType(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, ICharType> dbClassLoadIdentifiableCharType(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, ICharType>> referingIds)
    {
        // Shares the query, locking, error and recursion handling of the set-returning loader;
        // only the collection differs.
        LinkedHashMap<String, ICharType> classes = new LinkedHashMap<String, ICharType>();
        try
        {
            ResultSet result;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // execute
                result = null;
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

                // process results
                ICharType o;
                // refs, if present, have to be the last column in each row
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount()
                        : -1;
                while (result.next())
                {
                    o = dbClassLoadCreateClassCharType(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // If two rows share a short name, the later entity replaces the earlier as the
                    // value while the key keeps its first position; referingIds still receives a
                    // pair for both rows.
                    classes.put(((IIdentifiableClassEntity) o).getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ICharType>(new Long(result.getLong(columns)),
                                o));
                    }
                }

                result.close();
            }

            if (recurse)
            {
                // Only entities that are still map values get their references loaded.
                for (ICharType o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    // dispatch abstract classes according to database discriminator value
    private static ICharType dbClassLoadCreateClassCharType(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Column 1 must hold the id and column 2 the discriminator. The factory maps the
        // discriminator to a class, so a row can produce any class that implements ICharType, not
        // only CharType.
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A null or unrelated class gives null, which both loaders treat as a row to skip.
            if ((type == null) || !ICharType.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is looked up under AbstractDatatype.class, so all loads share one
            // in-memory instance per row id. A cached entity is returned as it is, without reading
            // this row's attribute columns.
            ICharType o = (ICharType) accessor.getPersistentEntityCache().getEntity(
                    AbstractDatatype.class, id);
            if (o != null)
            {
                return o;
            }
            else
            {
                try
                {
                    Constructor<?> c;
                    // A null attribute list selects the constructor that queries the row itself;
                    // otherwise the constructor that reads the current row is used. The class must
                    // declare the matching public constructor.
                    if (attributes == null)
                    {
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (ICharType) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
                                List.class);
                        o = (ICharType) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Only newly built entities are added to the cache. A reflection failure,
                    // including a missing constructor or an exception thrown while loading, is
                    // rethrown as IllegalStateException naming the class.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": "
                            + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    public boolean dbLoad() throws TresosDBException
    {
        // Both arguments are null, so dbLoad runs its own query for this entity's row.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Precondition: a non-negative id and a database. Otherwise TresosDBException is thrown
        // rather than queued.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean ownQuery = false;
        // The whole load, including reads from a caller's ResultSet, happens under the accessor
        // lock.
        synchronized (accessor)
        {
            if ((result == null) || (attributes == null))
            {
                // If either argument is missing, both are replaced by the cached
                // CharType_selectClassSingleAttributes query for m_dbId, and ownQuery records that
                // this method must close the result.
                ownQuery = true;

                // prepare query
                PreparedStatement stmnt = accessor
                        .getPreparedStatement("CharType_selectClassSingleAttributes");
                // The order of this array fixes the column order of the select and so the indexes
                // read below: category is column 3, shortName 4, uuid 5, encoding 6.
                String[] attrs = new String[]
                { "category",
                        "shortName",
                        "uuid",
                        "encoding" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
                                "CharType_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_Datatype",
                                        "ID",
                                        "Datatype_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    // execute query
                    stmnt.setLong(1, m_dbId);
                    // A missing row returns false without queueing an error; when a row is found,
                    // the cursor stays on it for the reads below.
                    result = accessor.executeQuery(stmnt);
                    // we should have exactly one result
                    if ((result == null) || !result.next())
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
                // check if this class is valid for this table row
                String discriminator = result.getString(2); // column index 2 is discriminator
                // A row whose discriminator belongs to another type queues INVALID_TYPE and
                // returns false, so a CharType is never filled from another datatype's row.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            // get basic attributes
            try
            {
                // While m_dbLoop is true, the dbSave() call in each setter returns at once, so
                // filling fields from the row does not write them back. The finally block clears
                // the flag even when a read fails.
                m_dbLoop = true;
                // columns 1 and 2 hold ID and discriminator, so
                // attributes.indexOf(...)+3 corresponds to the index in the ResultSet
                int idx;
                // With attributes [category, shortName, uuid, encoding], indexOf gives 0 to 3 and
                // idx gives 3 to 6; a caller's list in another order shifts the columns read in
                // the same way.
                idx = attributes.indexOf("category") + 3;
                // When the column type is reported as Types.NULL, the attribute is made invalid
                // instead of being given a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    this.setCategory(result.getString(idx));
                }
                else
                {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    this.setShortName(result.getString(idx));
                }
                else
                {
                    this.setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    this.setUuid(result.getString(idx));
                }
                else
                {
                    this.setUuidInvalid();
                }
                idx = attributes.indexOf("encoding") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    this.setEncoding(result.getString(idx));
                }
                else
                {
                    this.setEncodingInvalid();
                }

                // A ResultSet passed in by the caller stays open for the caller, who may still be
                // iterating it.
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

            m_customAttributes = null; // invalid now

            return true;
        }
    }

    /**
     * The class loaders call this when recurse is true, after all rows are read; it loads the
     * package and the data definition properties this entity refers to.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
        dbLoadSwDataDefProps(false);
    }

    public void dbSave() throws TresosDBException
    {
        // dbSave() is the write-through used by setters. An object with no database or a negative
        // id is left untouched, so values can be set before the first save.
        if ((m_tresosDB == null) || (m_dbId < 0))
        {
            // object is not saved
            return;
        }
        this.dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves to the given database with both the entity and the association parts.
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns while dbLoad fills the fields, so loading never triggers a save of the same row.
        if (m_dbLoop)
        {
            // in loop, avoid re-entering already scheduled save
            return;
        }

        // An object already stored in one database cannot be saved into another. A null argument
        // or a not-yet-stored object passes this check.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must include at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When an explicit database is given and the object already has an id, only refs == DB_SAVE_ASSOCIATIONS
        // proceeds. With 1 or 3 nothing is written. dbSave() passes null here, so attribute
        // updates of persistent objects go through that path.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            return;
        }

        // A null argument means the object's own database. A given database is adopted, which is
        // how a new object becomes attached before its insert.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent, as modelGetParent returns it (the ARPackage link), must already belong to
        // the target database; an object without a parent passes.
        IEntity parentEntity = (IEntity) this.modelGetParent();
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined, not nested: this method begins and commits only when
        // none was open, so its writes commit together with the caller's.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // save the object references only
                if (m_dbId < 0)
                {
                    // Saving only associations needs the row id, so an entity that was never
                    // inserted throws CODE_STATE here.
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                this.dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // new object - save it
                    // save single values as attributes
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("CharType_insertSingleAttributes");
                    // The insert statement is built once and cached under
                    // CharType_insertSingleAttributes.
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "CharType_insertSingleAttributes",
                                    accessor.createInsertRow("SWC_Datatype",
                                            "Datatype_Type",
                                            new String[]
                                            { "category",
                                                    "shortName",
                                                    "uuid",
                                                    "encoding" }));
                        }
                        // Parameter 1 is the discriminator and parameters 2 to 5 follow the
                        // attribute array order; an invalid attribute is bound as SQL NULL of type
                        // VARCHAR.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (this.isCategoryValid())
                        {
                            insertSingleAttributes.setString(2, this.getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (this.isShortNameValid())
                        {
                            insertSingleAttributes.setString(3, this.getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (this.isUuidValid())
                        {
                            insertSingleAttributes.setString(4, this.getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (this.isEncodingValid())
                        {
                            insertSingleAttributes.setString(5, this.getEncoding());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        // Any row count other than 1 queues FAILED_UPDATE and returns before the
                        // commit, so the finally block rolls back a transaction this method began.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                    + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is read from the accessor right after the insert; every
                        // step below relies on m_dbId holding it.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes and the cache entry are stored only after the row exists;
                    // the cache finds entities by id, as the loader's lookup shows.
                    this.dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);

                    // save compositions
                    this.dbSaveSwDataDefProps(DB_SAVE_ENTITY);

                    // Compositions are first saved as entities. Their associations and this
                    // entity's ARPackage link follow only when refs includes DB_SAVE_ASSOCIATIONS.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // save references
                        this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        this.dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // update existing object
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("CharType_updateSingleAttributes");
                    // Uses the insert's parameter layout plus the row id as parameter 6. The row
                    // count must be exactly 1; otherwise the queued error names the row and the
                    // table.
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "CharType_updateSingleAttributes",
                                    accessor.createUpdateRow("SWC_Datatype",
                                            "ID",
                                            "Datatype_Type",
                                            new String[]
                                            { "category",
                                                    "shortName",
                                                    "uuid",
                                                    "encoding" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (this.isCategoryValid())
                        {
                            updateSingleAttributes.setString(2, this.getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (this.isShortNameValid())
                        {
                            updateSingleAttributes.setString(3, this.getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (this.isUuidValid())
                        {
                            updateSingleAttributes.setString(4, this.getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (this.isEncodingValid())
                        {
                            updateSingleAttributes.setString(5, this.getEncoding());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(6, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of "
                                            + "SWC_Datatype"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Commits only a transaction that was begun here.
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
            // Reached on every exit. If this method began a transaction that is still open, as
            // after a queued failure or an exception, it is rolled back. Under an outer
            // transaction nothing is rolled back here, so the outcome is left to the caller.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException
    {
        if (!this.dbIsPersistent())
        {
            return;
        }

        // The child and the package link are cleared before the row is removed.
        this.unsetAllSwDataDefProps();

        this.unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent())
        {
            return;
        }
        this.dbDeleteCustomAttributes();

        // Follows the same transaction rule as dbSave: begin and commit only when there is no
        // outer transaction.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // delete single (optional) attributes
            // NOTE: this is done implicitly by removing the row

            // delete the attributes row
            try
            {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("CharType_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "CharType_removeSingleAttributes",
                            accessor.deleteRowById("SWC_Datatype",
                                    "ID"));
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

        // Runs whether or not the delete succeeded. The entity leaves the cache and is detached,
        // so dbSave() then writes nothing until it is saved again with a database.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory instance, whatever database the entity belongs to.
        return TresosDBFactory.getInstance();
    }

    /*
     * Getters and setters *************************************************************************
     */

    /**
     * setter for attribute "encoding"
     * 
     */
    public synchronized void setEncoding(String encoding) throws TresosDBException
    {
        // Write-through setter: the value is stored, then dbSave() updates the row if the object
        // is stored. A null encoding makes the attribute invalid, the same as setEncodingInvalid.
        m_encoding = encoding;
        this.dbSave();
    }

    /**
     * getter for attribute "encoding"
     * 
     */
    public synchronized String getEncoding()
    {
        return m_encoding;
    }

    /**
     * checks validity for attribute "encoding"
     * 
     */
    public synchronized boolean isEncodingValid()
    {
        // Validity only means non-null, so an empty string counts as valid.
        return m_encoding != null;
    }

    /**
     * queries whether attribute "encoding" is optional
     * 
     */
    public synchronized boolean isEncodingOptional()
    {
        // Encoding is fixed as not optional for this type.
        return false;
    }

    /**
     * Sets attribute "encoding" invalid.
     */
    public synchronized void setEncodingInvalid() throws TresosDBException
    {
        // Clears the value and writes the change through dbSave(), which binds an invalid encoding
        // as SQL NULL.
        m_encoding = null;
        this.dbSave();
    }

    /*
     * E N D attribute handling *********************************************************************
     */

    /*
     * Model handling *******************************************************************************
     */

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the types accepted as parent; modelGetParent reads only the ARPackage link.
        return Arrays.asList(new Class[]
        { IARPackage.class, IAUTOSAR.class });
    }

    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // Returns the ARPackage link or null; dbSave checks this parent's database before writing.
        parent = (IClassEntity) this.getARPackage();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent()
    {
        return this.modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        // Produces an empty entity through the protected constructor, holding only a fresh uuid.
        return new CharType();
    }

    public String modelGetName(IClassEntity entity)
    {
        // The lookup is by identity: only the very object held as swDataDefProps yields its role
        // name. An equal but different object, or any other entity, gives null.
        if (entity instanceof ISwDataDefProps)
        {
            if (this.getSwDataDefProps() == entity)
            {
                return "swDataDefProps";
            }
        }
        return null;
    }

    /*
     * child aggregation reference handling ************************************
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames()
    {
        // Built on the first call and then shared by all instances as an unmodifiable list.
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[]
                    { "swDataDefProps" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds()
    {
        // Holds zero or one element, since swDataDefProps is the only containment.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // single containment reference swDataDefProps
        IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
        if (swDataDefProps != null)
            results.add(swDataDefProps);

        return results;
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        // Any name other than swDataDefProps throws CODE_INVALID_TYPE, and a null name throws
        // NullPointerException from equals.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // single containment reference swDataDefProps
        if (name.equals("swDataDefProps"))
        {
            IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
            if (swDataDefProps != null)
                results.add(swDataDefProps);
        }
        else
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }

        return results;
    }

    public void modelAddChild(String name, IClassEntity child)
    {
        // Setting the single child replaces any existing one; a child of another type is refused
        // with CODE_INVALID_TYPE.
        if (name.equals("swDataDefProps"))
        {
            if (!(child instanceof ISwDataDefProps))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ISwDataDefProps.class.getSimpleName());
            }
            // single containment reference swDataDefProps
            this.setSwDataDefProps((ISwDataDefProps) child);
        }
        else
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        // The child is only type-checked, not compared with the current one, so any
        // ISwDataDefProps clears whatever child is set.
        if (name.equals("swDataDefProps"))
        {
            if (!(child instanceof ISwDataDefProps))
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ISwDataDefProps.class.getSimpleName());
            }
            // single containment reference swDataDefProps
            this.setSwDataDefProps(null);
        }
        else
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        // This and the following per-child queries accept only swDataDefProps and throw for any
        // other name.
        if (name.equals("swDataDefProps"))
        {
            return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                + name);
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        if (name.equals("swDataDefProps"))
        {
            return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                + name);
    }

    public boolean modelIsChildOrdered(String name)
    {
        if (name.equals("swDataDefProps"))
        {
            return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                + name);
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        // Sorting always throws: swDataDefProps is not ordered, and any other name is unknown.
        if (name.equals("swDataDefProps"))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                + name);
    }

    public Class<?> modelGetChildType(String name)
    {
        if (name.equals("swDataDefProps"))
        {
            return ISwDataDefProps.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                + name);
    }

    public List<String> modelGetReferenceNames()
    {
        // This type has no association references, so the name list is empty and every per-name
        // reference method below throws for any name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // Returns a new empty list on each call.
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
                + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // The switch has only a default branch, so every name reaches the throw.
        switch (name)
        {

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
        }
    }

    /*
     * end child aggregation reference handling ********************************
     */

    /*
     * attribute handling ******************************************************
     */

    private static List<String> s_modelAttributeNames = null;

    /**
     * The order category, shortName, uuid, encoding matches the attribute arrays used by dbLoad
     * and dbSave.
     */
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[]
                    { "category", "shortName", "uuid", "encoding" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an invalid attribute and a single value otherwise.
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {

        // attribute category
        case "category":
        {
            if (this.isCategoryValid())
                results.add(this.getCategory());
            break;
        }

        // attribute shortName
        case "shortName":
        {
            if (this.isShortNameValid())
                results.add(this.getShortName());
            break;
        }

        // attribute uuid
        case "uuid":
        {
            if (this.isUuidValid())
                results.add(this.getUuid());
            break;
        }

        // attribute encoding
        case "encoding":
        {
            if (this.isEncodingValid())
                results.add(this.getEncoding());
            break;
        }

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are left out, so positions shift: with category invalid the list is
        // [shortName, uuid, encoding], and its length alone does not show which one is missing.
        List<Object> results = new LinkedList<Object>();

        // attribute category
        if (this.isCategoryValid())
            results.add(this.getCategory());

        // attribute shortName
        if (this.isShortNameValid())
            results.add(this.getShortName());

        // attribute uuid
        if (this.isUuidValid())
            results.add(this.getUuid());

        // attribute encoding
        if (this.isEncodingValid())
            results.add(this.getEncoding());

        return results;
    }

    public void modelAddAttribute(String name, Object value)
    {
        // value is cast to String, so a value of any other type throws ClassCastException; the
        // setters may write through to the database.
        switch (name)
        {

        // attribute category
        case "category":
        {
            this.setCategory((String) value);
            break;
        }

        // attribute shortName
        case "shortName":
        {
            this.setShortName((String) value);
            break;
        }

        // attribute uuid
        case "uuid":
        {
            this.setUuid((String) value);
            break;
        }

        // attribute encoding
        case "encoding":
        {
            this.setEncoding((String) value);
            break;
        }

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }

    public void modelRemoveAttribute(String name, Object value)
    {
        // value is ignored: the named attribute is made invalid whatever value is passed.
        switch (name)
        {

        // attribute category
        case "category":
        {
            this.setCategoryInvalid();
            break;
        }

        // attribute shortName
        case "shortName":
        {
            this.setShortNameInvalid();
            break;
        }

        // attribute uuid
        case "uuid":
        {
            this.setUuidInvalid();
            break;
        }

        // attribute encoding
        case "encoding":
        {
            this.setEncodingInvalid();
            break;
        }

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }

    public boolean modelIsSingleValueAttribute(String name)
    {
        // Every known attribute is single-valued; unknown names throw.
        switch (name)
        {

        // attribute category
        case "category":
        {
            return true;
        }

        // attribute shortName
        case "shortName":
        {
            return true;
        }

        // attribute uuid
        case "uuid":
        {
            return true;
        }

        // attribute encoding
        case "encoding":
        {
            return true;
        }

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        // All four attributes are strings.
        switch (name)
        {

        // attribute category
        case "category":
        {
            return String.class;
        }

        // attribute shortName
        case "shortName":
        {
            return String.class;
        }

        // attribute uuid
        case "uuid":
        {
            return String.class;
        }

        // attribute encoding
        case "encoding":
        {
            return String.class;
        }

        default:
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        }
    }

    /*
     * end attribute handling **************************************************
     */

    /*
     * end model handling ***************************************************************************
     */

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier runs checks, first the superclass checks and then
        // verifyCharType. A null verifier, or one of another class, adds a status entry naming
        // this class instead, and nothing is added when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCharType(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.CharType"));
            }
        }
        else
        {
            // inform that verifier of wrong class
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
                        .getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.CharType"));
            }
        }

    }

    /*
     * (non-Javadoc)
     * @see
     * lorlara.tresos.tresosdb.api.model.attributeDefinitions.IAttributeDefinitionContainer#getCustomAttributeDefinitions
     * ()
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // CharType, so all instances share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                this.dbGetFactory().getModelType(), "CharType");
    }

    /*
     * (non-Javadoc)
     * @see
     * lorlara.tresos.tresosdb.api.model.attributeDefinitions.IAttributeDefinitionContainer#getCustomAttributeDefinition
     * (java.lang.String)
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same lookup as above, narrowed to a single attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                this.dbGetFactory().getModelType(), "CharType", attributeName);
    }

}
