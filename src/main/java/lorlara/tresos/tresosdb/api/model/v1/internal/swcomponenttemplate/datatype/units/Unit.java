package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Unit extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IUnit, IConstants, IModelElementNames
{

    /**
     * bitmask for valid attributes.
     * MASK
     * 0 factorSiToUnit
     * 1 offsetSiToUnit
     */
    private long m_validMask = 0;

    /**
     * attribute factorSiToUnit.
     */
    protected double m_factorSiToUnit;

    /**
     * attribute offsetSiToUnit.
     * @initial-value 0
     */
    protected double m_offsetSiToUnit;

    /**
     * attribute displayName.
     * @initial-value null
     */
    protected String m_displayName;

    /************************************************
     * default constructor                           *
     ************************************************/
    /**
     * default constructor. do not call to create a new object.
     */
    protected Unit()
    {
        super();
        // Every new unit gets a random UUID. A load from the database overwrites it with the
        // stored one.
        setUuid(UUID.randomUUID().toString());
    }

    /************************************************
     * constructor with non null identti fiable      *
     ************************************************/
    /**
     * constructs a new object with the given shortname attribute field
     * @param shortName
     *            The identifiables short name. A nonempty string
     * @throws TresosDBException
     *             if errors occur while interacting with the database
     */
    public Unit(String shortName)
    {
        // The short name must be a non-empty string. It is set before the UUID, while the unit has
        // no package yet, so no rename runs.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /******************************************
     * method getClassType                     *
     ******************************************/
    /**
     * return the entitys interface.
     * @return the entitys interface.
     */
    public Class< ? extends IEntity> getClassType()
    {
        return IUnit.class;
    }

    /*****************************************
     * method dbGetType                       *
     ******************************************/
    /**
     * return the persistent entity type.
     * @return the persistent entity type.
     */
    public Class< ? > dbGetType()
    {
        // The cache and the loaded marker use this implementation class as the key, while
        // getClassType reports the interface.
        return Unit.class;
    }

    /*****************************************
     * constructor                            *
     ******************************************/

    /**
     * constructs a unit and loads it from the database. do not call to create a new object.
     * @param tresosDB
     *            the model
     * @param id
     *            the database id
     */
    @Deprecated
    public Unit(TresosDB tresosDB, long id)
    {
        // The fields are set directly, bypassing dbSetTresosDB, and the row is read at once. A
        // missing row leaves the defaults and a fresh UUID.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /*****************************************
     * constructor                            *
     ******************************************/

    /**
     * constructs a new unit object from the database result.
     * @param tresosDB
     *            the model
     * @param id
     *            the database id
     * @param result
     *            the result
     * @param attributes
     *            the attributes
     */
    @Deprecated
    public Unit(TresosDB tresosDB, long id, ResultSet result, List< String > attributes)
    {
        // The caller's result must already stand on this unit's row, laid out as dbLoad expects.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /*****************************************
     * method dbSetTresosDB                   *
     ******************************************/
    /**
     * add this entity to a ARMModel.
     * @param tresosDB
     *            the ARMModel.
     */
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Reattaching the same TresosDB skips the inherited handling.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /*****************************************
     * method   dbClassLoadUnit                 *
     ******************************************/

    /**
     * loads all units from the database.
     * @param tresosDB
     *            the TresosDB
     * @param recurse
     *            load referenced entities?
     * @throws TresosDBException
     * @return the units
     */
    public static LinkedHashSet< IUnit > dbClassLoadUnit(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("Unit_selectIds");
        if (selectIds == null)
        {
            // The ID-only select is built once and then reused under this name.
            selectIds = accessor.createPreparedStatement("Unit_selectIds", accessor.createSelectIds("SWC_Unit", "ID", null, null));
        }
        return dbClassLoadUnit(tresosDB, selectIds, null, recurse);
    }

    /*****************************************
     * method   dbClassLoadUnit                 *
     ******************************************/

    /**
     * loads a single unit from the database.
     * @param tresosDB
     *            the TresosDB
     * @param id
     *            the databae id
     * @param recurse
     *            load referenced entities?
     * @throws TresosDBException
     * @return the unit.
     */
    public static IUnit dbClassLoadUnit(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The single-row statement is created on each call, not taken from the accessor's named
        // statements.
        PreparedStatement selectClassById = accessor.createPreparedStatement("Unit_selectClassById", accessor.createSelectRowById("SWC_Unit", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet< IUnit > loadedClasses = dbClassLoadUnit(tresosDB, selectClassById, null, recurse);
        // An empty result gives null, and so does a failed query. Otherwise the first unit read is
        // returned.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /*****************************************
     * method   dbClassLoadUnit                 *
     ******************************************/

    /**
     * loads all units from the database with the given statement.
     * @param tresosDB
     *            the TresosDB
     * @param statement
     *            the statement
     * @param recurse
     *            load referenced entities?
     * @return the units that have been read.
     */
    public static LinkedHashSet< IUnit > dbClassLoadUnit(TresosDB tresosDB, PreparedStatement statement, List< String > attributes, boolean recurse)
    {
        return dbClassLoadUnit(tresosDB, statement, attributes, recurse, null);
    }

    /*****************************************
     * method   dbClassLoadUnit                 *
     ******************************************/

    /**
     * loads all units from the database with the given statement.
     * @param tresosDB
     *            the TresosDB
     * @param statement
     *            the statement
     * @param recurse
     *            load referenced entities?
     * @param referingIds
     *            a nonnull list if referencing ids should
     *            be returned also
     * @return the loaded classes .
     */
    public static LinkedHashSet< IUnit > dbClassLoadUnit(TresosDB tresosDB, PreparedStatement statement, List< String > attributes,
        boolean recurse, List< Pair< Long, IUnit > > referingIds)
    {
        // The set is returned even when loading fails part way.
        LinkedHashSet< IUnit > classes = new LinkedHashSet< IUnit >();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // All reads on the accessor are serialised on the accessor itself, the same lock that
            // dbLoad and dbLoadARPackage take.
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
                // A query error or a null result gives an empty set and never null. SQL errors are
                // queued rather than thrown.
                if (result == null) { return classes; }
                // The referencing ID is read from the last column of each row. The metadata is
                // queried only when the caller wants those IDs.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // The cache returns the existing instance for an ID, so a unit is never built
                    // twice for one TresosDB. A row whose ID cannot be read gives null and is
                    // skipped.
                    IUnit o = dbClassLoadCreateClassUnit(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // The set keeps row order, and a unit returned by two rows appears once.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        // Unlike the set, this list gets one pair per row, so duplicates are kept.
                        referingIds.add(new Pair< Long, IUnit >(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the result is closed and the accessor lock
            // is released.
            if (recurse)
            {
                // recurse
                for (IUnit o : classes)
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

    //
    // identifiable

    /*****************************************
     * method   dbClassLoadIdentifiableUnit             *
     ******************************************/

    /**
     * loads all units from the database with the given statement.
     * @param tresosDB
     *            the TresosDB
     * @param statement
     *            the statement
     * @param recurse
     *            load referenced entities?
     * @return the identifiable
     */
    public static LinkedHashMap< String, IUnit > dbClassLoadIdentifiableUnit(TresosDB tresosDB, PreparedStatement statement,
        List< String > attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableUnit(tresosDB, statement, attributes, recurse, null);
    }

    /*****************************************
     * method   dbClassLoadIdentifiableUnit             *
     ******************************************/

    /**
     * loads a tuple <shortName, object> of all
     * units from the database with the given statement.
     * @param tresosDB
     *            the TresosDB
     * @param statement
     *            the statement
     * @param recurse
     *            load referenced entities?
     * @return the identifiable
     */
    public static LinkedHashMap< String, IUnit > dbClassLoadIdentifiableUnit(TresosDB tresosDB, PreparedStatement statement,
        List< String > attributes, boolean recurse, List< Pair< Long, IUnit > > referingIds)
    {
        // An empty map is returned on a query error or a null result.
        LinkedHashMap< String, IUnit > classes = new LinkedHashMap< String, IUnit >();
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
                if (result == null) { return classes; }
                // As in dbClassLoadUnit, the referencing ID is read from the last column.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IUnit o = dbClassLoadCreateClassUnit(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // Units are keyed by short name. When two rows share a short name, the later
                    // unit replaces the earlier in the map, while referingIds keeps both.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair< Long, IUnit >(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                // recurse
                for (IUnit o : classes.values())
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

    //
    // class

    /*****************************************
     * method   dbClassLoadCreateClassUnit                 *
     ******************************************/

    /**
     * create a new instance of ClassUnit and read the attributes from the
     * given resultset.
     * @param tresosDB
     *            the ARMModel
     * @param result
     *            the resultset
     * @throws TresosDBException
     * @return the class let
     */
    private static IUnit dbClassLoadCreateClassUnit(TresosDB tresosDB, ResultSet result, List< String > attributes) throws TresosDBException
    {
        IUnit o = null;
        try
        {
            // The ID is taken from column 1 before the cache lookup.
            long id = result.getLong(1);

            // find in cache
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is looked up by the implementation class from dbGetType, not by the IUnit
            // interface.
            o = (IUnit) accessor.getPersistentEntityCache().getEntity(Unit.class, id);
            if (o == null)
            {
                // not found create it
                if (attributes == null)
                {
                    // Without an attribute list, the constructor runs its own query for this ID.
                    // Otherwise it reads the current row of the caller's result.
                    o = new Unit(tresosDB, id);
                }
                else
                {
                    o = new Unit(tresosDB, id, result, attributes);
                }
                // A new unit is cached only after it has been loaded.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        return o;
    }

    /*****************************************
     * method   dbLoad                 *
     ******************************************/
    /**
     * load the contents of this entity from the database
     * @return <code>true</code> if the object was read from database.
     * @throws TresosDBException 
     */
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /*****************************************
     * method   dbLoad                 *
     ******************************************/
    /**
     * load the contents of this entity from the database
     * @param result
     *          the result set
     * @param attributes
     *          the attributes
     */
    public boolean dbLoad(ResultSet result, List< String > attributes) throws TresosDBException
    {
        // Loading needs both a stored ID and a TresosDB, and either one missing throws code 3.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }

        // The accessor lock is held for the whole load, so no other read on this accessor runs in
        // between.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Unless both a row and its attribute list are given, the unit runs its own single-row
            // query with the fixed six-attribute list and closes that result itself. A
            // caller-supplied result set is left open for the caller's loop.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("Unit_selectClassSingleAttributes");
                String[] attrs = null;
                attrs = new String[] { "category", "shortName", "uuid", "factorSiToUnit",
                    "offsetSiToUnit", "displayName" };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("Unit_selectClassSingleAttributes", accessor.createSelectRowById("SWC_Unit",
                            "ID", null, attrs));
                    }
                    // The attribute list now matches the columns of the query built here.
                    attributes = Arrays.asList(attrs);
                    // The ID is the only parameter of the single-row select.
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // No row for this ID means nothing was loaded. The fields keep their previous
                    // values and the method returns false.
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
                // While this flag is set, every setter's dbSave call returns at once, so loading
                // never writes the values back. It also stops setShortName from renaming the unit
                // in its package. The finally block clears the flag on every exit path.
                m_dbLoop = true;
                // Column 1 of every row is the database ID, which dbClassLoadCreateClassUnit reads
                // with getLong(1). The attributes follow it in list order, so a name at list index
                // i sits in column i + 2. For example, "shortName" at index 1 is read from column
                // 3. The list must name all six attributes in the same order the row was selected
                // with.
                int idx = attributes.indexOf("category") + 2;
                // The check is on the column type that the result metadata reports. A column
                // reported as Types.NULL marks the attribute invalid instead of being read.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("factorSiToUnit") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setFactorSiToUnit(result.getDouble(idx));
                }
                else
                {
                    setFactorSiToUnitInvalid();
                }
                idx = attributes.indexOf("offsetSiToUnit") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setOffsetSiToUnit(result.getDouble(idx));
                }
                else
                {
                    setOffsetSiToUnitInvalid();
                }
                idx = attributes.indexOf("displayName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setDisplayName(result.getString(idx));
                }
                else
                {
                    setDisplayNameInvalid();
                }
                // Only a result this method opened itself is closed here. The row loops in
                // dbClassLoadUnit close their own result after iterating.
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
                // The loop flag is cleared even when reading a column fails.
                m_dbLoop = false;
            }
            // After a successful load the custom attribute field is reset to null.
            m_customAttributes = null;
            return true;
        }
    }

    /*****************************************
     * method   dbLoadReferenced                 *
     ******************************************/
    /**
     * reads all referenced entities.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);
    }

    /*****************************************
     * method   dbSave                 *
     ******************************************/
    /**
     * store the contents in the database if this entity is already persistent.
     * @throws TresosDBException 
     */
    public void dbSave() throws TresosDBException
    {
        // A unit that is not in a TresosDB, or was never inserted, has no row to update, so a
        // plain save does nothing.
        if (m_tresosDB == null || m_dbId < 0)
        {
            // the entity is not added to the ARModel. save is not necessary
            return;
        }
        // A plain save writes both the row and the package link.
        dbSave(null, DB_SAVE_BOTH);
    }

    /*****************************************
     * method   dbSave                 *
     ******************************************/
    /**
     * store the contents in the database and the database reference.
     * if the entity is not persistent and the ARModel is set, this entity is
     * added to the database.
     * @param tresosDB
     *            the database
     * @throws TresosDBException 
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saving with a TresosDB inserts a unit that is not yet persistent, together with its
        // package link.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /*****************************************
     * method   dbSave                 *
     ******************************************/
    /**
     * store the contents in the database and the database reference.
     * if the entity is not persistent and the ARModel is set, this entity is
     * added to the database.
     * @param tresosDB
     *            the database
     * @param refs
     *            Bitfield; 2 updates only the package link
     * @throws TresosDBException 
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Setters call dbSave while dbLoad is filling the fields. This early return keeps a load
        // from turning into an update of the same row.
        if (m_dbLoop)
        {
            // currently loading from the database
            return;
        }
        // A unit stored in one TresosDB cannot be saved into another. A unit that was never stored
        // (m_dbId < 0) may be given a new TresosDB.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        //
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            // Bit 1 and bit 2 select what is written. 3 writes the row and the package link, and 2
            // writes only the link. A value with neither bit, such as 0 or 4, is rejected.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Passing a TresosDB for a unit that is already persistent does nothing unless refs is
        // exactly 2. Row updates come only through dbSave(), which passes null here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            // nothing to do
            return;
        }
        //
        if (tresosDB == null)
        {
            // With no TresosDB passed, the unit's own is used. A TresosDB that is passed becomes
            // the unit's own before the parent check runs.
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The package, when there is one, must already live in the same TresosDB. Otherwise the
        // save fails with code 6 before any transaction starts.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null)
        {
            if (parentEntity.dbGetTresosDB() != tresosDB) { throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is running. It is committed only by the method
        // that opened it, so an outer caller's transaction spans this save as well.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            //
            // Transaction ---->
            //

            if (!hasTransaction)
            {
                // Statements below run inside this transaction until the commit.
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // update only the links
                if (m_dbId < 0)
                {
                    // Updating only the link needs an existing row, so a unit that was never
                    // inserted is refused with code 8.
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                if (m_dbId < 0)
                {
                    // save the entity
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Unit_insertSingleAttributes");
                    try
                    {

                        // The statement is built once and then reused from the accessor under this
                        // name. Its parameters 1 to 6 follow the order of the column array below.
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement("Unit_insertSingleAttributes", accessor.createInsertRow("SWC_Unit",
                                null, new String[] { "category", "shortName", "uuid", "factorSiToUnit", "offsetSiToUnit",
                                    "displayName" }));
                        }

                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(1, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(2, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(3, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }

                        if (isFactorSiToUnitValid())
                        {
                            insertSingleAttributes.setDouble(4, getFactorSiToUnit());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, Types.DOUBLE);
                        }
                        if (isOffsetSiToUnitValid())
                        {
                            insertSingleAttributes.setDouble(5, getOffsetSiToUnit());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, Types.DOUBLE);
                        }
                        if (isDisplayNameValid())
                        {
                            insertSingleAttributes.setString(6, getDisplayName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, Types.VARCHAR);
                        }

                        // Exactly one inserted row is required before the new ID is read with
                        // queryId. That read must come straight after the insert, inside the same
                        // transaction. Custom attributes, the cache entry and the package link are
                        // all stored only after the unit has its ID.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            // the transaction is rolled back in finally
                            return;
                        }
                        // query the db id
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // store custom attributes
                    dbSaveCustomAttributes();
                    // add entity to cache
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With refs 3, a new row is followed by writing its package link. With refs 1,
                    // only the row is inserted.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // update entity
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Unit_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                        {
                            updateSingleAttributes = accessor.createPreparedStatement("Unit_updateSingleAttributes", accessor.createUpdateRow("SWC_Unit",
                                "ID",
                                null, new String[] { "category", "shortName", "uuid", "factorSiToUnit", "offsetSiToUnit",
                                    "displayName" }));
                        }
                        // Parameters are numbered with a running counter. The six attributes take
                        // positions 1 to 6 and the row ID takes position 7 for the WHERE clause.
                        int field = 1;
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(field++, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(field++, Types.VARCHAR);
                        }
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(field++, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(field++, Types.VARCHAR);
                        }
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(field++, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(field++, Types.VARCHAR);
                        }
                        if (isFactorSiToUnitValid())
                        {
                            updateSingleAttributes.setDouble(field++, getFactorSiToUnit());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(field++, Types.DOUBLE);
                        }
                        if (isOffsetSiToUnitValid())
                        {
                            updateSingleAttributes.setDouble(field++, getOffsetSiToUnit());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(field++, Types.DOUBLE);
                        }
                        if (isDisplayNameValid())
                        {
                            updateSingleAttributes.setString(field++, getDisplayName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(field++, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(field++, m_dbId);
                        // An update that matches no row, for example because the row was deleted
                        // elsewhere, is queued as a failure. No transaction from this call is then
                        // committed.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Unit"));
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
            // The commit is reached only when every step above succeeded.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
            //
            // <---- Transaction
            //
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Every early return after beginTransaction skips the commit, such as an insert
            // reporting other than one row or a queued TresosDBException. This finally block then
            // rolls back the transaction this call opened. Inside an outer transaction nothing is
            // rolled back here; the error is only queued.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

    }

    /*****************************************
     * method   dbDelete                 *
     ******************************************/
    /**
     * delete this entity from the database and unset its package.
     */
    public void dbDelete() throws TresosDBException
    {
        // nothing to do
        if (!dbIsPersistent())
        {
            // A unit that was never stored has nothing to delete.
            return;
        }
        //

        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // custom attributes
        dbDeleteCustomAttributes();

        // delete from database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The same transaction rules apply as in dbSave. A transaction is opened and committed
        // only when none is running, and any it leaves open is rolled back in finally.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            //
            // Transaction ---->
            //
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try
            {
                // remove member in single value
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Unit_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("Unit_removeSingleAttributes", accessor.deleteRowById("SWC_Unit",
                        "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked, so a missing row is not reported.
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
            //
            // <---- Transaction
            //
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

        // The unit leaves the cache and is detached even when the delete failed and only queued an
        // error. The detach makes a later dbSave() return early.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;

    }

    /*****************************************
     * method   dbGetFactory                 *
     ******************************************/
    /**
     * returns the factory this entity was created with.
     * @return the factory.
     */
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /*****************************************
     * attribute m_aRPackage                  *
     ******************************************/
    /**
     * references to Package
     * @lowerMultiplicity 0
     * @upperMultiplicity 1
     */
    private IARPackage m_aRPackage = null;

    /********************************************
     * method   setFactorSiToUnit                *
     ********************************************/
    /**
     * Relative factor (to SI unit) to calculate values expressed in the given
     * unit. To calculate the SI value from the UserDefined value the
     * "baseValue" needs to be multiplied by the "factorSiToUnit". Example:
     * centi - the factor is "1/100" -> the base value is multiplied by 0,01.
     */
    public synchronized void setFactorSiToUnit(double factorSiToUnit) throws TresosDBException
    {
        m_factorSiToUnit = factorSiToUnit;
        // Bit 0 of m_validMask marks the factor valid. When the bit is cleared, m_factorSiToUnit
        // keeps its last value, and only the mask decides whether it counts. For example, a mask
        // of 3 has both doubles valid, and clearing the factor leaves 2.
        m_validMask |= (1L << 0);
        // On a persistent unit each setter writes the whole row at once. On an unattached unit, or
        // during dbLoad, nothing is written.
        dbSave();
    }

    /********************************************
     * method   getFactorSiToUnit                *
     ********************************************/
    /**
     * Relative factor (to SI unit) to calculate values expressed in the given
     * unit. To calculate the SI value from the UserDefined value the
     * "baseValue" needs to be multiplied by the "factorSiToUnit". Example:
     * centi - the factor is "1/100" -> the base value is multiplied by 0,01.
     * @return the attribute factorSiToUnit
     */
    public synchronized double getFactorSiToUnit()
    {
        return m_factorSiToUnit;
    }

    /********************************************
     * method   isFactorSiToUnitValid            *
     ********************************************/
    /**
     * Relative factor (to SI unit) to calculate values expressed in the given
     * unit. To calculate the SI value from the UserDefined value the
     * "baseValue" needs to be multiplied by the "factorSiToUnit". Example:
     * centi - the factor is "1/100" -> the base value is multiplied by 0,01.
     * @return true, the attribute factorSiToUnit is valid
     */
    public synchronized boolean isFactorSiToUnitValid()
    {
        // The factor is valid only while bit 0 of the mask is set.
        return (m_validMask & (1L << 0)) == (1L << 0);
    }

    /********************************************
     * method   isFactorSiToUnitOptional         *
     ********************************************/
    /**
     * Relative factor (to SI unit) to calculate values expressed in the given
     * unit. To calculate the SI value from the UserDefined value the
     * "baseValue" needs to be multiplied by the "factorSiToUnit". Example:
     * centi - the factor is "1/100" -> the base value is multiplied by 0,01.
     * @return true, the attribute factorSiToUnit is optional
     */
    public synchronized boolean isFactorSiToUnitOptional()
    {
        return true;
    }

    /********************************************
     * method   setFactorSiToUnitInvalid         *
     ********************************************/
    /**
     * Relative factor (to SI unit) to calculate values expressed in the given
     * unit. To calculate the SI value from the UserDefined value the
     * "baseValue" needs to be multiplied by the "factorSiToUnit". Example:
     * centi - the factor is "1/100" -> the base value is multiplied by 0,01.
     * Sets the attribute factorSiToUnit invalid.
     */

    public synchronized void setFactorSiToUnitInvalid() throws TresosDBException
    {
        // Only the bit is cleared. Saving then writes NULL for the column while the field keeps
        // its value.
        m_validMask &= ~(1L << 0);
        dbSave();
    }

    /********************************************
     * method   setOffsetSiToUnit                *
     ********************************************/
    /**
     * Offset to calculate values expressed in the given unit (e.g. for
     * temperature in Celsius or Fahrenheit). To calculate the SI value from
     * the UserDefined its "baseValue" needs to be added by the
     * "offsetSiToUnit". Example: relative temp. - the offset is "0", the base
     * value is added by 0. Example: Fahrenheit - the offset is "-24,889";
     * - the factor is "5/9" - the base value is multiplied by 5/9 and added by
     * 24,889. Note: The offset needs to be applied after the factor has been
     * applied.
     */
    public synchronized void setOffsetSiToUnit(double offsetSiToUnit) throws TresosDBException
    {
        // Bit 1 marks the offset valid, so a mask of 2 means only the offset is set.
        m_offsetSiToUnit = offsetSiToUnit;
        m_validMask |= (1L << 1);
        dbSave();
    }

    /********************************************
     * method   getOffsetSiToUnit                *
     ********************************************/
    /**
     * Offset to calculate values expressed in the given unit (e.g. for
     * temperature in Celsius or Fahrenheit). To calculate the SI value from
     * the UserDefined its "baseValue" needs to be added by the
     * "offsetSiToUnit". Example: relative temp. - the offset is "0", the base
     * value is added by 0. Example: Fahrenheit - the offset is "-24,889";
     * - the factor is "5/9" - the base value is multiplied by 5/9 and added by
     * 24,889. Note: The offset needs to be applied after the factor has been
     * applied.
     * @return the attribute offsetSiToUnit
     * @initial-value 0
     */
    public synchronized double getOffsetSiToUnit()
    {
        return m_offsetSiToUnit;
    }

    /********************************************
     * method   isOffsetSiToUnitValid            *
     ********************************************/
    /**
     * Offset to calculate values expressed in the given unit (e.g. for
     * temperature in Celsius or Fahrenheit). To calculate the SI value from
     * the UserDefined its "baseValue" needs to be added by the
     * "offsetSiToUnit". Example: relative temp. - the offset is "0", the base
     * value is added by 0. Example: Fahrenheit - the offset is "-24,889";
     * - the factor is "5/9" - the base value is multiplied by 5/9 and added by
     * 24,889. Note: The offset needs to be applied after the factor has been
     * applied.
     * @return true, the attribute offsetSiToUnit is valid
     */
    public synchronized boolean isOffsetSiToUnitValid()
    {
        // The offset is valid only while bit 1 of the mask is set.
        return (m_validMask & (1L << 1)) == (1L << 1);
    }

    /********************************************
     * method   isOffsetSiToUnitOptional         *
     ********************************************/
    /**
     * Offset to calculate values expressed in the given unit (e.g. for
     * temperature in Celsius or Fahrenheit). To calculate the SI value from
     * the UserDefined its "baseValue" needs to be added by the
     * "offsetSiToUnit". Example: relative temp. - the offset is "0", the base
     * value is added by 0. Example: Fahrenheit - the offset is "-24,889";
     * - the factor is "5/9" - the base value is multiplied by 5/9 and added by
     * 24,889. Note: The offset needs to be applied after the factor has been
     * applied.
     * @return true, the attribute offsetSiToUnit is optional
     */
    public synchronized boolean isOffsetSiToUnitOptional()
    {
        return true;
    }

    /********************************************
     * method   setOffsetSiToUnitInvalid         *
     ********************************************/
    /**
     * Offset to calculate values expressed in the given unit (e.g. for
     * temperature in Celsius or Fahrenheit). To calculate the SI value from
     * the UserDefined its "baseValue" needs to be added by the
     * "offsetSiToUnit". Example: relative temp. - the offset is "0", the base
     * value is added by 0. Example: Fahrenheit - the offset is "-24,889";
     * - the factor is "5/9" - the base value is multiplied by 5/9 and added by
     * 24,889. Note: The offset needs to be applied after the factor has been
     * applied.
     * Sets the attribute offsetSiToUnit invalid.
     */

    public synchronized void setOffsetSiToUnitInvalid() throws TresosDBException
    {
        m_validMask &= ~(1L << 1);
        dbSave();
    }

    /********************************************
     * method   setDisplayName                   *
     ********************************************/
    /**
     * Display this unit as an alternative to the short name.
     */
    public synchronized void setDisplayName(String displayName) throws TresosDBException
    {
        // Display name validity is tracked by null and not by the mask, so setting null here has
        // the same effect as setDisplayNameInvalid.
        m_displayName = displayName;
        dbSave();
    }

    /********************************************
     * method   getDisplayName                   *
     ********************************************/
    /**
     * Display this unit as an alternative to the short name.
     * @return the attribute displayName
     * @initial-value null
     */
    public synchronized String getDisplayName()
    {
        return m_displayName;
    }

    /********************************************
     * method   isDisplayNameValid               *
     ********************************************/
    /**
     * Display this unit as an alternative to the short name.
     * @return true, the attribute displayName is valid
     */
    public synchronized boolean isDisplayNameValid()
    {
        // A display name counts as valid whenever it is not null, including an empty string.
        return m_displayName != null;
    }

    /********************************************
     * method   isDisplayNameOptional            *
     ********************************************/
    /**
     * Display this unit as an alternative to the short name.
     * @return true, the attribute displayName is optional
     */
    public synchronized boolean isDisplayNameOptional()
    {
        return true;
    }

    /********************************************
     * method   setDisplayNameInvalid            *
     ********************************************/
    /**
     * Display this unit as an alternative to the short name.
     * Sets the attribute displayName invalid.
     */

    public synchronized void setDisplayNameInvalid() throws TresosDBException
    {
        // Clearing the display name saves NULL into its column on a persistent unit.
        m_displayName = null;
        dbSave();
    }

    /********************************************
     * method   setARPackage_                    *
     ********************************************/
    /**
     * sets the package of this unit.
     * @param aRPackage
     *            references to Package
     * @lowerMultiplicity 0
     * @upperMultiplicity 1
     */
    protected void setARPackage_(IARPackage aRPackage)
    {
        setARPackage(aRPackage);
    }

    /********************************************
     * method   getARPackage_                    *
     ********************************************/
    /**
     * references to Package
     * @return the association aRPackage
     */
    protected ARPackage getARPackage_()
    {
        // Any package that is not an ARPackage fails this cast with a ClassCastException.
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /********************************************
     * method   setARPackage                     *
     ********************************************/
    /**
     * sets the package of this unit.
     * @param aRPackage
     *            references to Package
     * @lowerMultiplicity 0
     * @upperMultiplicity 1
     */
    public void setARPackage(IARPackage aRPackage) throws TresosDBException
    {
        // load
        dbLoadARPackage(false);
     
        // The stored link is loaded first, so setting the current package again is recognised and
        // does nothing.
        if (m_aRPackage == aRPackage)
        {
            // nothing to do
            return;
        }

        // The check runs before any state changes. A refused package leaves the old link and both
        // package lists as they were.
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /********************************************
     * method   nonRecursiveSetARPackage         *
     ********************************************/
    /**
     * sets the package of this unit without checking it first.
     * @param aRPackage
     *            references to Package
     * @lowerMultiplicity 0
     * @upperMultiplicity 1
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        // load
        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage)
        {
            // nothing to do
            return;
        }
        else
        {
            // store old
            IARPackage old = m_aRPackage;
            // Only the package's list is updated here, through its non-recursive method. This
            // keeps the package from calling back into this setter. Moving a unit from one package
            // to another takes it out of the old list but does not delete its row.
            if (old instanceof ARPackage)
            {
                ((ARPackage) old).nonRecursiveRemoveUnit(this);
            }
            // Unsetting the package removes the unit from the database as well, since
            // dbUnsetARPackage calls dbDelete. The field is cleared first, so a nested
            // setARPackage(null) finds no change to make.
            if (aRPackage == null)
            {
                // remove
                m_aRPackage = null;
                // The row is deleted through dbDelete only after the old package has dropped this
                // unit.
                dbUnsetARPackage(old);
                // The unit leaves its TresosDB only after its row has been removed.
                dbSetTresosDB(null);
            }

            // set
            m_aRPackage = aRPackage;
            // A non-null package adds this unit to its list and stores the link. A null package
            // leaves the unit detached.
            if (m_aRPackage != null)
            {
                if (m_aRPackage instanceof ARPackage)
                {
                    ((ARPackage) m_aRPackage).nonRecursiveAddUnit(this);
                }
                // The unit joins the new package's TresosDB before the link is stored.
                dbSetTresosDB(m_aRPackage.dbGetTresosDB());
                dbSetARPackage(m_aRPackage);
            }
        }
    }

    /********************************************
     * method   checkSetARPackage                *
     ********************************************/
    /**
     * checks that the given package may be set.
     * @param aRPackage
     *            the new package
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        // Clearing the package is always allowed. A unit that is already in a TresosDB but has no
        // parent cannot be given one. A unit and a package that are both attached must share a
        // TresosDB.
        if (aRPackage == null) { return; }
        if (dbGetTresosDB() != null && !modelHasParent()) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot set parent of root entity");
        }
        // A unit or package that is not yet attached may be combined with anything.
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null)
        {
            if (dbGetTresosDB() != aRPackage.dbGetTresosDB()) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /********************************************
     * method   unsetAllARPackage                *
     ********************************************/
    /**
     * removes this unit from its package.
     */
    protected void unsetAllARPackage() throws TresosDBException
    {
        setARPackage(null);
    }

    /********************************************
     * method   getARPackage                     *
     ********************************************/
    /**
     * the package of this unit.
     * category "ARPackage"
     * 
     * multiplicity constraints:
     * lowerMultiplicity 0
     * upperMultiplicity 1
     * @return the reference aRPackage
     */
    public IARPackage getARPackage() throws TresosDBException
    {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /********************************************
     * method   isARPackageValid                 *
     ********************************************/
    /**
     * the package of this unit.
     * category "ARPackage"
     * @return true if aRPackage is valid
     */
    public boolean isARPackageValid() throws TresosDBException
    {
        // Checking validity loads the package link first.
        return getARPackage() != null;
    }

    /********************************************
     * method   isARPackageOptional              *
     ********************************************/
    /**
     * the package of this unit.
     * category "ARPackage"
     * @return true if the element is optional
     */
    public boolean isARPackageOptional()
    {
        return true;
    }

    /********************************************
     * method   dbSetARPackage                   *
     ********************************************/
    /**
     * stores the package link.
     * @param aRPackage
     *            the package
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
    {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    /********************************************
     * method   dbSetARPackage                   *
     ********************************************/
    /**
     * stores the package link.
     * @param aRPackage
     *            the package
     * @param ref
     *            a bitfield
     *            references or entities to be updated
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
    {
        // nothing to do
    }

    /********************************************
     * method   dbUnsetARPackage                 *
     ********************************************/
    /**
     * removes this unit from the database once its package is unset.
     * @param aRPackage
     *            the associated element
     */

    private void dbUnsetARPackage(IARPackage aRPackage)
    {
        // A unit without a package is removed from the database.
        dbDelete();
    }

    /********************************************
     * method   dbLoadARPackage                  *
     ********************************************/
    /**
     * loads the packages of all units from the database.
     * @param recurse
     *            load recursive
     */
    protected void dbLoadARPackage(boolean recurse)
    {
        // Units that are not persistent have no stored link. Their in-memory package is left
        // untouched.
        if (!dbIsPersistent())
        {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {
            // Package links for all units are loaded by one query. The cache marks that load under
            // key 0 for this type, so later calls with recurse false skip it. recurse true always
            // reloads.
            if (recurse || !cache.isLoaded(dbGetType(), 0))
            {

                // These three attribute names set the join's selected columns and are also passed
                // on to the package loader.
                List< String > dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "shortName", "uuid" });
                // not loaded -> get reference ids
                PreparedStatement query = accessor.getPreparedStatement("Unit_dbLoadARPackage");
                try
                {
                    if (query == null)
                    {
                        // The join returns each package's ID and attributes from CMN_ARPackage. It
                        // also returns, in the last column, the ID of the unit linked to it
                        // through ARPackage_Unit_ID. dbClassLoadARPackage hands those unit IDs
                        // back in referencedIds.
                        query = accessor.createPreparedStatement("Unit_dbLoadARPackage", accessor.createSelectIdsFromJoin(
                            "CMN_ARPackage", // class table to select from
                            "ID", // attribute name to select IDs from
                            null, // condition operator
                            "SWC_Unit", // class table lhs to qualify database ID
                            "ID", // database id in lhs
                            "ARPackage_Unit_ID", // association table
                            dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }
                    // Each pair holds a unit ID from the association table and the package it
                    // points to.
                    List< Pair< Long, IARPackage > > referencedIds = new ArrayList< Pair< Long, IARPackage > >();
                    // Packages are loaded with only the category, short name and UUID attributes.
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                    // reset base
                    m_aRPackage = null;
                    // The first unit ID that is not yet cached triggers one full load of all
                    // units. The flag stops further misses in the same pass from running that load
                    // again.
                    boolean isDbClassLoadUnit = false;
                    // set new base
                    for (Pair< Long, IARPackage > referencedId : referencedIds)
                    {
                        // Unit IDs that map to no cached unit, even after the full load, leave
                        // that unit's link unset.
                        long id = referencedId.getFirst();
                        IUnit other = (IUnit) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadUnit)
                        {
                            // load some more
                            dbClassLoadUnit(m_tresosDB, false);
                            // The full load of all units happens at most once per pass.
                            isDbClassLoadUnit = true;

                            other = (IUnit) cache.getEntity(dbGetType(), id);
                        }
                        // The field is set directly, not through setARPackage. This avoids dbSave,
                        // package bookkeeping and recursion back into this loader. IDs still
                        // missing after the full load are skipped.
                        if (other instanceof Unit)
                            ((Unit) other).m_aRPackage = referencedId.getLast();
                    }
                    // The load is marked done only after every link has been assigned. An error
                    // queued above leaves it unmarked, so the next call tries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /********************************************
     * method   dbSaveARPackage                  *
     ********************************************/
    /**
     * stores the package link if this unit is persistent.
     * @param ref
     *            a bitfield
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException
    {
        // A link is written only for a persistent unit that has a package. Otherwise the call does
        // nothing.
        if (dbIsPersistent() && m_aRPackage != null)
        {
            // save into database
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    //
    // references

    /*****************************************
     * method   getParentTypes                *
     ******************************************/

    /**
     * @return the ordered list of possible parent types of this class
     */
    public static List< Class< ? extends IEntity >> getParentTypes()
    {
        // The order of this list is the documented order of possible parent types.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /*****************************************
     * method   modelGetParent                *
     ******************************************/
    /**
     * get the parent entity;
     * @return the parent, if any or <code>null</code>
     */
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // The loop body runs once. Only the package is looked up as the parent, and loading it may
        // query the database.
        do
        {
            parent = (IClassEntity) getARPackage();
            if (parent != null)
                return parent;
            break;
        }
        while (true);

        return null;
    }

    /*****************************************
     * method   modelHasParent                *
     ******************************************/
    /**
     * check if this entity has a (valid) parent
     * @return <code>true</code> the entity has a parent
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    //
    // class entity

    /*****************************************
     * method   newInstance                   *
     ******************************************/
    /**
     * create a new entity
     * @return a new created instance of this type
     */
    public IClassEntity newInstance()
    {
        // The new instance has no short name and no TresosDB, only a random UUID.
        return new Unit();
    }

    /*****************************************
     * method   modelGetName                  *
     ******************************************/
    /**
     * get the name of the given entity
     * @param entity
     * @return the modelname/role of this entity if it is a named child
     */
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    //
    // childs

    /*****************************************
     * method   modelAcceptsChilds            *
     ******************************************/
    /**
     * check if this entity supports childs
     * @return <code>false</code>, a unit does not support any childs
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    /*****************************************
     * method   modelGetChildNames            *
     ******************************************/
    /**
     * get the modleName of all aggregations and all reference roles
     * @return the modleName of all aggregations and all reference roles
     */
    public List< String > modelGetChildNames()
    {
        return Collections.emptyList();
    }

    /*****************************************
     * method   modelGetChilds                *
     ******************************************/
    /**
     * get all defined childs
     * @return all defined childs
     */
    public List< IClassEntity > modelGetChilds()
    {
        return new LinkedList< IClassEntity >();
    }

    /*****************************************
     * method   modelGetChilds                *
     ******************************************/
    /**
     * get the childs for the given name
     * the name can be the name of a reference role or an
     * aggregation.
     * more than one child can be defined for one modleName
     * @param name
     *            an aggregation
     * @return all defined childs with the given name, may return the empty
     *         list
     */
    public List< IClassEntity > modelGetChilds(String name)
    {
        return new LinkedList< IClassEntity >();
    }

    /*****************************************
     * method   modelAddChild                 *
     ******************************************/
    /**
     * add a new child object to the given name
     * @param name
     *            the model Name
     * @param child
     *            the child to be added
     */
    public void modelAddChild(String name, IClassEntity child)
    {
        String childName = name;
        // A unit has no child roles, so every name ends in the default branch and throws code 2. A
        // null name throws a NullPointerException from hashCode.
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*****************************************
     * method   modelRemoveChild              *
     ******************************************/
    /**
     * remove a single defined child from a modleName
     * @param name
     *            the model Name
     * @param child
     *            the child to be added
     */
    public void modelRemoveChild(String name, IClassEntity child)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*****************************************
     * method   modelIsSingleValueChild       *
     ******************************************/
    /**
     * checks if the child has cardinality 0..1 or 1..1
     * @param name
     *            the child
     * @return <code>true</code> if child has cardinality 0..1 or 1..1
     */
    public boolean modelIsSingleValueChild(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*****************************************
     * method   modelIsChildAtpSplitable      *
     ******************************************/
    /**
     * @param name
     * @return <code>true</code> if aggregation child is <<atpSplitable>>.
     */
    public boolean modelIsChildAtpSplitable(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*****************************************
     * method   modelIsChildOrdered           *
     ******************************************/
    /**
     * @param name
     * @return <code>true</code> if aggregation child has ordered semantics.
     */
    public boolean modelIsChildOrdered(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*****************************************
     * method   modelSortOrderedChilds        *
     ******************************************/
    /**
     * sort all single model Name childs.
     * @param name
     *            the aggregation
     * @param comparator
     *            the comparator
     */
    public void modelSortOrderedChilds(String name, Comparator< IClassEntity > comparator)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*****************************************
     * method   modelGetChildType             *
     ******************************************/
    /**
     * get the type of a given child
     * @param name
     *            a child
     * @return the type of the child
     */
    public Class< ? > modelGetChildType(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //
    // references

    /*****************************************
     * method   modelGetReferenceNames        *
     ******************************************/
    /**
     * get the roleName of all references
     * @return the list of reference names
     */
    public List< String > modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    /*****************************************
     * method   modelGetReferences            *
     ******************************************/
    /**
     * get all defined reference roles
     * @return all defined reference roles
     */
    public List< IClassEntity > modelGetReferences()
    {
        return new LinkedList< IClassEntity >();
    }

    /*****************************************
     * method   modelGetReferences            *
     ******************************************/
    /**
     * get all reference roles for the given reference name
     * more than one reference can be defined for one roleName
     * @param name
     *            a name of type typeRole
     * @return all defined references with the given roleName, may return the
     *         empty list
     */
    public List< IClassEntity > modelGetReferences(String name)
    {
        // A unit has no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /*****************************************
     * method   modelIsReferenceAtpSplitable  *
     ******************************************/
    /**
     * @param name
     * @return <code>true</code> if association role is <<atpSplitable>>.
     */
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*****************************************
     * method   modelIsReferenceAutosarOrig   *
     ******************************************/
    /**
     * @param name
     * @return <code>true</code> if association role is <<atpUriDef>>.
     */
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*****************************************
     * method   modelIsReferenceOrdered       *
     ******************************************/
    /**
     * @param name
     * @return <code>true</code> if reference with name has ordered
     *         semantics.
     */
    public boolean modelIsReferenceOrdered(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*****************************************
     * method   modelSortOrderedReferences    *
     ******************************************/
    /**
     * sort all reference roles
     * @param name
     *            the roleName of the references to be sorted
     * @param comparator
     *            the comparator
     */
    public void modelSortOrderedReferences(String name, Comparator< IClassEntity > comparator)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /*****************************************
     * method   modelAddReference             *
     ******************************************/
    /**
     * add a new reference
     * multiple reference with one roleName can be defined
     * @param name
     *            name of a reference
     * @param ref
     * @throws TresosDBException
     *             if the reference type does not match this reference
     */
    public void modelAddReference(String name, IClassEntity ref)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*****************************************
     * method   modelRemoveReference          *
     ******************************************/
    /**
     * try to remove the reference if its defined
     * @param name
     *            a reference name
     * @param ref
     * @throws TresosDBException
     *             if the reference type does not match this reference
     */
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*****************************************
     * method   modelIsSingleValueReference   *
     ******************************************/
    /**
     * checks if the reference has cardinality 0..1 or 1..1
     * @param name
     *            the reference name
     * @return <code>true</code> if reference has cardinality 0..1 or 1..1
     */
    public boolean modelIsSingleValueReference(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    //
    // information about the structure of the class
    // initialized only once
    private static List< String > s_modelAttributeNames = null;

    /*****************************************
     * method   modelGetReferenceType         *
     ******************************************/
    /**
     * get the type of a given reference
     * the type may have a suffix in name if the reference is stored in a
     * different class
     * @param name
     *            a reference name
     * @return the type of the reference, may be <code>null></code> if the
     *         reference has other cardinality then 1 or 0..1
     */
    public Class< ? > modelGetReferenceType(String name)
    {
        String childName = name;
        switch (childName.hashCode())
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*****************************************
     * method   modelGetAttributeNames        *
     ******************************************/
    /**
     * get list of defined attributes roleNames
     * @return a unmodifiable list.
     */
    public List< String > modelGetAttributeNames()
    {
        // The list is built on first use without locking. Concurrent first calls may each build
        // one, and all of them hold the same names.
        if (s_modelAttributeNames == null)
        {
            List< String > modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid",
                "factorSiToUnit", "offsetSiToUnit", "displayName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /*****************************************
     * method   modelGetAttribute             *
     ******************************************/
    /**
     * get all attributes for a name
     * @param name
     * @return the attributes that have been defined with name, maybe empty
     *         but may not return <code>null</code>
     */
    public List< Object > modelGetAttribute(String name)
    {
        // Each known name gives a list of at most one value, empty when the attribute is invalid.
        // An unknown name throws code 2.
        List< Object > results = new LinkedList< Object >();
        switch (name)
        {
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            case "factorSiToUnit":
                if (isFactorSiToUnitValid())
                {
                    results.add(getFactorSiToUnit());
                }
                break;
            case "offsetSiToUnit":
                if (isOffsetSiToUnitValid())
                {
                    results.add(getOffsetSiToUnit());
                }
                break;
            case "displayName":
                if (isDisplayNameValid())
                {
                    results.add(getDisplayName());
                }
                break;
            default:
                // unknown attribute
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;

    }

    /*****************************************
     * method   modelGetAttributes            *
     ******************************************/
    /**
     * get all defined attributes
     * @return list of all attributes.
     */
    public List< Object > modelGetAttributes()
    {
        // Only valid attributes are included, in the fixed order of the attribute names.
        List< Object > results = new LinkedList< Object >();
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isFactorSiToUnitValid())
        {
            results.add(getFactorSiToUnit());
        }
        if (isOffsetSiToUnitValid())
        {
            results.add(getOffsetSiToUnit());
        }
        if (isDisplayNameValid())
        {
            results.add(getDisplayName());
        }
        return results;

    }

    /*****************************************
     * method   modelAddAttribute             *
     ******************************************/
    /**
     * add a new value to attribute
     * the value overrunns old values if the value can only added once to this
     * attribute
     * @param name
     *            the name of the attribute
     * @param value
     *            the value to be added to the given attribute
     */
    public void modelAddAttribute(String name, Object value)
    {
        // The names match modelGetAttributeNames. An unknown name throws code 2.
        switch (name)
        {
            case "category":
                setCategory((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "factorSiToUnit":
                // The value must be a Double. null fails with a NullPointerException on unboxing,
                // and another number type fails with a ClassCastException.
                setFactorSiToUnit((Double) value);
                break;
            case "offsetSiToUnit":
                setOffsetSiToUnit((Double) value);
                break;
            case "displayName":
                setDisplayName((String) value);
                break;
            default:
                // unknown attribute
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*****************************************
     * method   modelRemoveAttribute          *
     ******************************************/
    /**
     * remove a attribute value
     * @param name
     *            the name of the attribute
     * @param value
     *            the value to be removed from the given attribute
     */
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value is ignored, because every attribute holds a single value and removing it marks
        // the attribute invalid.
        switch (name)
        {
            case "category":
                setCategoryInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "factorSiToUnit":
                setFactorSiToUnitInvalid();
                break;
            case "offsetSiToUnit":
                setOffsetSiToUnitInvalid();
                break;
            case "displayName":
                setDisplayNameInvalid();
                break;
            default:
                // unknown attribute
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*****************************************
     * method   modelIsSingleValueAttribute   *
     ******************************************/
    /**
     * checks if the attribute has cardinality 0..1 or 1..1
     * @param name
     *            the attribute name
     * @return <code>true</code> if attribute has cardinality 0..1 or 1..1
     */
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            case "factorSiToUnit":
                return true;
            case "offsetSiToUnit":
                return true;
            case "displayName":
                return true;
            default:
                // unknown attribute
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*****************************************
     * method   modelGetAttributeType         *
     ******************************************/
    /**
     * get the type of a given attribute
     * @param name
     *            the attribute name
     * @return the type of the attribute
     */
    public Class< ? > modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            case "factorSiToUnit":
                // The reported type is primitive double, while modelAddAttribute expects a boxed
                // Double.
                return double.class;
            case "offsetSiToUnit":
                return double.class;
            case "displayName":
                return String.class;
            default:
                // unknown attribute
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    //
    // verify

    /*****************************************
     * method   verify                        *
     ******************************************/
    /**
     * the basic verify method
     * @param verifier
     *            the verifier
     * @param status
     *            a reference to an already existing status object
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier checks the unit, first with the inherited checks and then with
        // the unit-specific ones. A null or foreign verifier only adds a status, and nothing at
        // all when status is null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyUnit(this, status);
        }
        else if (verifier == null)
        {
            // With no verifier, the result is only recorded as a status naming this class.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit"));
            }
        }
        else
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit"));
            }
        }
    }

    //
    // default attributes

    /*****************************************
     * method   getCustomAttributeDefinitions *
     ******************************************/
    /**
     * get all user defined metadata attributes
     * each defined custom attribute may have no value stored (valid)
     * @return the custom metadata definitions for the given type
     */
    @Override
    public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name "Unit".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(), "Unit");
    }

    /*****************************************
     * method   getCustomAttributeDefinition  *
     ******************************************/
    /**
     * get the attribute definition
     * @param attributeName
     *            a user defined attribute
     * @return the definition of a custom attribute
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(), "Unit", attributeName);
    }

    /*****************************************
     * method   setShortName                  *
     ******************************************/
    /**
     * set the short name
     * @param shortName
     *            the short name
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Equal names, including two nulls, change nothing and reach neither the package nor the
        // database.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
        {
            // nothing to be done
            return;
        }
        // During dbLoad the name is set directly. Otherwise a unit inside a package is renamed
        // through that package, so the package's name lookup and the unit change together.
        if (!m_dbLoop)
        {
            IEntity parent = (IEntity) getARPackage();
            if (parent != null)
            {
                // Renaming through the package needs an ARPackage, and any other package type is
                // refused with code 2.
                if (!(parent instanceof ARPackage))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "parent is not derived from " + ARPackage.class.getSimpleName());
                // The package is locked for both steps. If renameUnit throws, the unit keeps its
                // old name.
                synchronized (parent)
                {
                    ((ARPackage) parent).renameUnit(this, shortName); // may throw
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // A unit without a package, or one being loaded, just takes the new name.
        super.setShortName(shortName);
    }

}
