/*
 * Maps a LIN frame triggering between memory and the SYS_FrameTriggering table. It keeps an
 * identifier and a checksum type next to the inherited category, shortName and uuid, and it
 * aggregates RelativelyScheduledTiming children through a foreign key column in
 * SYS_RelativelyScheduledTiming. Static loaders run a query, turn each row into a cached instance
 * through a reflective constructor, and those constructors call dbLoad to fill the fields. Setters
 * write through to the database via dbSave. dbSave inserts, updates or saves associations, and
 * dbDelete detaches children and references before removing the row. The model* methods offer a
 * generic, name-keyed view of the children, references and attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.LinChecksumType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class LinFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity, ILinFrameTriggering, IConstants, IModelElementNames {


    /**
     * Reports the public interface rather than this implementation class, so generic code that
     * asks for the type of this entity sees ILinFrameTriggering.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ILinFrameTriggering.class;
    }

    /**
     * Computed once, when the class is initialised. It is bound as the first parameter of every
     * insert and update, and dbLoad compares it with column 2 of a row, rejecting any row whose
     * type string differs.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinFrameTriggering.class);
    /** validity mask for annotations and attributes which can be invalid */
    private long m_validMask = 0;

    /** default constructor
     */
    protected LinFrameTriggering()
    {
        // Sets a fresh random UUID and leaves shortName unset. newInstance uses this constructor
        // to produce an empty, non-persistent instance.
        setUuid(UUID.randomUUID().toString());
    }

    /** shortName constructor
     */
    public LinFrameTriggering(String shortName)
    {
        // Rejects a null or empty shortName before anything is stored, so an instance built this
        // way starts with a name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * mandatory constructor for load operation
     * @param tresosDB
     * @param id
     */
    @Deprecated
    public LinFrameTriggering(TresosDB tresosDB, long id)
    {   
        // set id and tresosDB (must be set before dbLoad!)
        m_tresosDB = tresosDB;
        // With no result set, dbLoad prepares and runs its own single-row select for this id. If
        // the row is missing, dbLoad returns false and the object keeps the values its
        // constructors and field initialisers gave it.
        m_dbId = id;

        // call default dbLoad Method
        dbLoad();
    }

    /**
     * constructor for load operation
     * @param tresosDB database connection
     * @param id the id of the object
     * @param result ResultSet with the current row referencing this object
     * @param attributes List of all attributes to fetch (depending on the DIType's table)
     */
    @Deprecated
    public LinFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // set id and tresosDB (must be set before dbLoad!)
        m_tresosDB = tresosDB;
        // Reads the current row of the caller's result set instead of running a new query. The
        // attributes list tells dbLoad which column holds each value; the caller keeps ownership
        // of the result set.
        m_dbId = id;

        // call default dbLoad Method
        dbLoad(result, attributes);
    }
    /**
     * override method to set TresosDB also for attributes/associations
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the database is unchanged, which avoids walking the children again.
        // Only children already loaded into memory are updated; a null set is not fetched from the
        // database here.
        if(m_tresosDB == tresosDB)
            return;
        
        // jump to parent
        super.dbSetTresosDB(tresosDB);
        
        /* aggregated */
        if(m_relativelyScheduledTimings != null)
            for(IRelativelyScheduledTiming child : m_relativelyScheduledTimings)
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
    }

    /**
     * load all LinFrameTriggering objects from the database.
     * 
     * @param tresosDB database connection
     * @return all objects of this class
     * @throws TresosDBException
     */
    public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The statement is looked up under a fixed name and built only on first use, so later
        // calls reuse it. Filtering to LIN frame triggerings happens per row in
        // dbClassLoadCreateClassLinFrameTriggering, which drops rows whose type does not map to an
        // ILinFrameTriggering class.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("LinFrameTriggering_selectIds");

        if(selectIds == null)
        {
            PreparedStatement stmnt = accessor.createSelectIds("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null);
            selectIds = accessor.createPreparedStatement("LinFrameTriggering_selectIds", stmnt);   
        }

        return dbClassLoadLinFrameTriggering(tresosDB, selectIds, null, recurse);
    }
    /**
     * Unlike the overload above, this one creates and registers its statement on every call
     * instead of looking it up first. If binding the id fails, the error is queued and null is
     * returned.
     */
    public static ILinFrameTriggering dbClassLoadLinFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("LinFrameTriggering_selectClassById", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }   

        LinkedHashSet<ILinFrameTriggering> loadedClasses = dbClassLoadLinFrameTriggering(tresosDB, selectClassById, null, recurse);
        // Yields null when no row matches, and also when the matching row has a type that does not
        // map to an ILinFrameTriggering class, because such rows are skipped.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
    public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Passes no id list, so the loop below does not read the extra trailing column.
        return dbClassLoadLinFrameTriggering(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Core loader used by the other overloads. It runs the query and builds the entities while
     * holding the accessor's lock, then releases the lock before optionally loading referenced
     * objects. Query and SQL failures are queued on the database and end the method with whatever
     * has been collected so far.
     */
    public static LinkedHashSet<ILinFrameTriggering> dbClassLoadLinFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinFrameTriggering>> referingIds) {
        LinkedHashSet<ILinFrameTriggering> classes = new LinkedHashSet<ILinFrameTriggering>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;

                // Index of the last column, read only when referingIds is given. For example, a
                // row of ID, type, three attributes and one extra id column has six columns, so
                // getLong(6) supplies the first half of each pair.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while(result.next())
                {
                    ILinFrameTriggering o = dbClassLoadCreateClassLinFrameTriggering(tresosDB, result, attributes);
                    if(o == null)
                        continue;
                    // A LinkedHashSet keeps query order, and when the cache hands back the same
                    // instance for two rows it is held only once.
                    classes.add(o);
                    if(referingIds != null)
                        referingIds.add(new Pair<Long, ILinFrameTriggering>(result.getLong(columns), o));
                }
                result.close();
            }
            // Runs outside the synchronized block, after the result set is closed, so loading
            // references can issue its own queries.
            if(recurse)
                for(ILinFrameTriggering o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }
    public static LinkedHashMap<String, ILinFrameTriggering> dbClassLoadIdentifiableLinFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableLinFrameTriggering(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Same loop as the set-based loader, but the result is keyed by shortName.
     */
    public static LinkedHashMap<String, ILinFrameTriggering> dbClassLoadIdentifiableLinFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinFrameTriggering>> referingIds) {
        LinkedHashMap<String, ILinFrameTriggering> classes = new LinkedHashMap<String, ILinFrameTriggering>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while(result.next())
                {
                    ILinFrameTriggering o = dbClassLoadCreateClassLinFrameTriggering(tresosDB, result, attributes);
                    if(o == null)
                        continue;
                    // put replaces an earlier entry with the same shortName, so only the last row
                    // with a given name is kept in the map.
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                        referingIds.add(new Pair<Long, ILinFrameTriggering>(result.getLong(columns), o));
                }
                result.close();
            }
            if(recurse)
                for(ILinFrameTriggering o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }
    /**
     * Column 1 is taken as the row id and column 2 as the type string. The factory maps the type
     * string to a class, and the entity cache is checked before any object is constructed.
     */
    private static ILinFrameTriggering dbClassLoadCreateClassLinFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Returning null makes both loaders skip the row rather than fail.
            if(type == null || !ILinFrameTriggering.class.isAssignableFrom(type))
                    return null;

            // The cache is keyed by AbstractFrameTriggering and the id, so an instance already
            // loaded, or saved in this session, is returned as it is, without re-reading its
            // columns.
            ILinFrameTriggering o = (ILinFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
            if(o == null)
            {
                try
                {
                    // Without an attribute list, the two-argument constructor is used and runs its
                    // own query; otherwise the four-argument one reads the caller's current row.
                    if(attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ILinFrameTriggering) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (ILinFrameTriggering) c.newInstance(tresosDB, id, result, attributes);
                    }

                    // Registering the new instance means a later lookup of the same id, for
                    // example during a bulk child load, reuses this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch(Exception e)
                {
                    // A missing constructor or a failure inside it surfaces as an unchecked
                    // IllegalStateException that carries the class name and the cause, not as a
                    // queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName()+ ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    /** load LinFrameTriggering object from database.
     * @return true if the object was loaded, false otherwise.
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own query for m_dbId.
        return dbLoad(null, null);
    }

    /** load LinFrameTriggering object from database using local result set
     * @return true if the object was loaded, false otherwise.
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // Both preconditions raise exceptions instead of queuing errors, because without an id or
        // a database no query can be built.
        if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            boolean ownQuery = false;

            // If either the result set or the attribute list is missing, both are replaced by this
            // method's own query over the five columns named below. The statement is cached under
            // a fixed name.
            if(result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("LinFrameTriggering_selectClassSingleAttributes");

                try {
                    String[] attrs = {

                            "category",

                            "shortName",

                            "uuid",

                            "identifier",

                            "checksumType"


                    };


                    if(stmnt == null)
                    {
                        PreparedStatement sql = accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", attrs);
                        stmnt = accessor.createPreparedStatement("LinFrameTriggering_selectClassSingleAttributes", sql);
                    }
                    // From here on, attributes describes the column layout of the own query, so
                    // the index arithmetic below works for both paths.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if(result == null || !result.next())
                    {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // check for discriminator value
            try {
                // Only an exact match with this class's type string is accepted; any other type
                // stored in the shared table is rejected with INVALID_TYPE.
                String discriminator = result.getString(2);
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is set, dbSave(TresosDB, int) returns at once. The setIdentifier
                // and setChecksumType shown here call dbSave, so loading does not write the values
                // it has just read back to the database.
                m_dbLoop = true;

                int idx;


                // Columns 1 and 2 hold the id and the type, so an attribute at list position p
                // sits in column p + 3. For example, category at position 0 is read from column 3,
                // and checksumType at position 4 from column 7.
                idx = attributes.indexOf("category") + 3;
                // The test is made on the column type from the result metadata. When it equals
                // Types.NULL, the attribute is marked invalid instead of being set.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();


                idx = attributes.indexOf("shortName") + 3;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();


                idx = attributes.indexOf("uuid") + 3;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();


                idx = attributes.indexOf("identifier") + 3;
                // Read as a long to match the primitive field; the validity bit for it is set by
                // setIdentifier.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setIdentifier(result.getLong(idx));
                else
                    setIdentifierInvalid();


                idx = attributes.indexOf("checksumType") + 3;
                // The column holds the enum constant's name, and valueOf turns it back into the
                // constant. A stored name that matches no constant makes valueOf throw
                // IllegalArgumentException.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setChecksumType(LinChecksumType.valueOf(result.getString(idx)));
                else
                    setChecksumTypeInvalid();

                // Only a result set opened by this method is closed; a caller's result set stays
                // open so that it can advance to further rows.
                if(ownQuery)
                    result.close();


            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Cleared in finally so that a failed load does not leave later saves blocked.
                m_dbLoop = false;
            }

            // make sure next load tries new query
            m_customAttributes = null;

            // Reached only after the type check and every column read have succeeded.
            return true;
        } // end of synchronized
    }
    
    /**
     * Loads each reference and the children without recursing into them. It is called by the
     * static loaders when recurse is true.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
            /* reference attributes */ 
    dbLoadFrame(false);
    dbLoadFramePort(false);
    dbLoadPhysicalChannel(false);
    dbLoadIPduTriggering(false);
    dbLoadRelativelyScheduledTiming(false);
    }
    /** save LinFrameTriggering object to database.
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A transient object returns silently, so setters on unsaved instances change only memory.
        if(m_tresosDB == null || m_dbId < 0)
            // cannot save yet, the object is not persistent
            return;

        // Passing null keeps the database the object already belongs to.
        dbSave(null, DB_SAVE_BOTH);
    }

    /** save LinFrameTriggering object to the given database
     * @param tresosDB       database to save to
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Entry point for making the object persistent in a given database; the entity and its
        // associations are saved together.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /** save LinFrameTriggering object to the given database
     * @param tresosDB       database to save to
     * @throws TresosDBException
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Blocks writes while dbLoad is filling fields through the setters.
        if(m_dbLoop)
            return;

        // An object persistent in one database cannot be saved into another.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // At least one of the bits in DB_SAVE_BOTH must be set in refs.
        if((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // an already persistent object is only saved again when its associations are requested
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;



        // set m_tresosDB to given TresosDB (required for adding this object to this TresosDB)
        if(tresosDB == null)
        {
            // Reuses the current database when none is given; otherwise the object adopts the new
            // one before it is inserted.
            tresosDB = m_tresosDB;
        }
        else
            m_tresosDB = tresosDB;
        

        // The parent is the physical channel (see modelGetParent). If one is set, it has to belong
        // to the same database before this row is written.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null
                && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is begun here only if none is open. If this call began it, an early return
        // after a queued error skips the commit, and the finally block then rolls the transaction
        // back.
        boolean hasTransaction = accessor.hasTransaction();
        try {

            if(!hasTransaction)
                accessor.beginTransaction();

                // Three paths: associations only, for a persistent entity; insert, when m_dbId is
                // negative; otherwise a plain update of the five columns.
                if(refs == DB_SAVE_ASSOCIATIONS)
                {
                // Saving associations needs the entity's own row id, so it is refused for a
                // transient object.
                if(m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

         /* save references */ 



        dbSaveFrame(DB_SAVE_ASSOCIATIONS);
        dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
        // Children come last: each timing's own associations are saved, and its foreign key is
        // written if the link is not yet recorded.
        dbSaveRelativelyScheduledTiming(DB_SAVE_ASSOCIATIONS);



                }
                else if(m_dbId < 0)
            {
            // Parameter 1 is the type string and parameters 2 to 6 follow the column order below.
            // Invalid attributes are bound as SQL NULL, which dbLoad later reads back as invalid.
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinFrameTriggering_insertSingleAttributes");

            try {
                if(insertSingleAttributes == null)
                {
                    PreparedStatement sql = accessor.createInsertRow("SYS_FrameTriggering", "FrameTriggering_Type", new String[] {
                            "category",
                            "shortName",
                            "uuid",
                            "identifier",
                            "checksumType"
                    });
                    insertSingleAttributes = accessor.createPreparedStatement("LinFrameTriggering_insertSingleAttributes", sql);
                }

                // Written first so that dbLoad's column 2 check matches rows written by this
                // class.
                insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                if(isCategoryValid())
                    insertSingleAttributes.setString(2, getCategory());
                else
                    insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                if(isShortNameValid())
                    insertSingleAttributes.setString(3, getShortName());
                else
                    insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                if(isUuidValid())
                    insertSingleAttributes.setString(4, getUuid());
                else
                    insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                // The identifier is written as NULL when its validity bit is clear, even though
                // the field still holds a number.
                if(isIdentifierValid())
                    insertSingleAttributes.setLong(5, getIdentifier());
                else
                    insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                if(isChecksumTypeValid())
                    insertSingleAttributes.setString(6, getChecksumType().toString());
                else
                    insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);

                // Exactly one row has to be inserted; otherwise the error is queued and the
                // transaction this call began is rolled back in finally.
                if(accessor.executeUpdate(insertSingleAttributes) != 1)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                    return;
                }

                // Stores the id the accessor reports for the inserted row. While m_dbId is not
                // negative, later saves take the update branch.
                m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }

            // Runs after m_dbId has been assigned.
            dbSaveCustomAttributes();

            // Caching the new instance lets the loaders return this same object for its id.
            accessor.getPersistentEntityCache().addEntity(this);


            // set inverses
            dbSaveRelativelyScheduledTiming(DB_SAVE_ENTITY);


        /* save references */ 

            if((refs & DB_SAVE_ASSOCIATIONS) != 0)
            {
                // With DB_SAVE_BOTH the references are written too; with DB_SAVE_ENTITY alone only
                // the child links above are saved.
                dbSaveFrame(DB_SAVE_ASSOCIATIONS);
                dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                dbSaveRelativelyScheduledTiming(DB_SAVE_ASSOCIATIONS);
            }
        }

        else  
        {

            // The parameter index grows with each bind. The type string is 1, category to
            // checksumType are 2 to 6, and the row id for the WHERE clause is 7.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinFrameTriggering_updateSingleAttributes");

            try {
                int idx = 0;

                if(updateSingleAttributes == null)
                {
                    PreparedStatement sql = accessor.createUpdateRow("SYS_FrameTriggering", "ID", "FrameTriggering_Type", new String[] {
                            "category",
                            "shortName",
                            "uuid",
                            "identifier",
                            "checksumType"
                    });
                    updateSingleAttributes = accessor.createPreparedStatement("LinFrameTriggering_updateSingleAttributes", sql);
                }

                updateSingleAttributes.setString(++idx, DB_DISCRIMINATOR_VALUE);
                if(isCategoryValid())
                    updateSingleAttributes.setString(++idx, getCategory());
                else
                    updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                if(isShortNameValid())
                    updateSingleAttributes.setString(++idx, getShortName());
                else
                    updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                if(isUuidValid())
                    updateSingleAttributes.setString(++idx, getUuid());
                else
                    updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);
                if(isIdentifierValid())
                    updateSingleAttributes.setLong(++idx, getIdentifier());
                else
                    updateSingleAttributes.setNull(++idx, java.sql.Types.INTEGER);
                if(isChecksumTypeValid())
                    updateSingleAttributes.setString(++idx, getChecksumType().toString());
                else
                    updateSingleAttributes.setNull(++idx, java.sql.Types.VARCHAR);

                // The last parameter picks the row; the statement's column order fixes its
                // position at 7.
                updateSingleAttributes.setLong(++idx, m_dbId);

                // An update count other than one, for example zero when the row has been removed,
                // is queued as an error and the transaction is rolled back.
                if(accessor.executeUpdate(updateSingleAttributes) != 1)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_FrameTriggering"));
                    return;
                }
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }

        }

            // Commits only a transaction this call began; an outer caller's transaction is left to
            // that caller.
            if(!hasTransaction)
                accessor.commitTransaction();            
        }
        catch(SQLException e)
        {
            // SQL failures while binding are queued, and the finally block rolls back.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Rolls back only when this call began the transaction and the accessor still reports
            // it open.
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /** delete LinFrameTriggering object from database.
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting a transient object does nothing.
        if(!dbIsPersistent())
            return;

         /* remove reference attributes */ 



            unsetAllRelativelyScheduledTiming();
    
// Runs after the children have been detached: the frame, frame port, IPdu triggering and physical
// channel references are then cleared, the physical channel being the parent.
unsetAllFrame();
unsetAllFramePort();
unsetAllIPduTriggering();
unsetAllPhysicalChannel();

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
            return;
        // delete custom attributes
        dbDeleteCustomAttributes();

        // use transaction
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Same transaction pattern as dbSave: begin only if none is open, and roll back in finally
        // if the commit was not reached.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinFrameTriggering_removeSingleAttributes");

                if(removeSingleAttributes == null)
                {
                    PreparedStatement sql = accessor.deleteRowById("SYS_FrameTriggering", "ID");
                    removeSingleAttributes = accessor.createPreparedStatement("LinFrameTriggering_removeSingleAttributes", sql);
                }

                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and because the exception is not rethrown, the
                // transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction)
                accessor.commitTransaction();            
        }
        catch(SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // database entity is now out of the system
        accessor.getPersistentEntityCache().removeEntity(this);
        // With the database and id cleared, dbIsPersistent-based checks treat the object as
        // transient, and dbSave() returns without writing.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance uses the same factory singleton, regardless of which database it belongs
        // to.
        return TresosDBFactory.getInstance();
    }
    /**
     * A primitive cannot be null, so validity is tracked separately in bit 0 of m_validMask.
     */
    protected long m_identifier;
    /**
     * null stands for "not set"; isChecksumTypeValid tests exactly that.
     */
    protected LinChecksumType m_checksumType;

	/**
	 * Stays null until dbLoadRelativelyScheduledTiming creates it; insertion order is kept.
	 */
	private LinkedHashSet<IRelativelyScheduledTiming> m_relativelyScheduledTimings = null;
	/**
	 * Children whose foreign key in SYS_RelativelyScheduledTiming is known to point at this row.
	 * It prevents repeated updates and decides whether unlinking issues SQL.
	 */
	private HashSet<IRelativelyScheduledTiming> m_dbIsSetRelativelyScheduledTimings = new HashSet<IRelativelyScheduledTiming>(4);

    @Override
    public synchronized void setIdentifier(long identifier) throws TresosDBException {
        // Stores the value and marks it valid, then writes through if the object is persistent;
        // dbSave is a no-op during dbLoad.
        m_identifier = identifier;

        // Bit 0 of the mask belongs to the identifier.
        m_validMask |= 1L;
        
        dbSave();
    }
    
    @Override
    public synchronized long getIdentifier() {
        return m_identifier;
    }


    @Override
    public synchronized boolean isIdentifierValid() {
        // Masking with 1 isolates bit 0, so other bits in the mask do not affect the result.
        return (m_validMask & 1) == 1;
    }

    @Override
    public synchronized boolean isIdentifierOptional() {
        return true;
    }

    
    @Override
    public synchronized void setIdentifierInvalid() throws TresosDBException {
        // Only the bit is cleared. getIdentifier still returns the old number, but saves write
        // NULL and modelGetAttribute leaves it out.
        m_validMask &= (~1L);
        
        dbSave();
    }

    @Override
    public synchronized void setChecksumType(LinChecksumType checksumType) throws TresosDBException {
        // Setting null has the same effect as setChecksumTypeInvalid, because validity is tested
        // as non-null.
        m_checksumType = checksumType;

        dbSave();
    }
    
    @Override
    public synchronized LinChecksumType getChecksumType() {
        return m_checksumType;
    }


    @Override
    public synchronized boolean isChecksumTypeValid() {
        return m_checksumType != null;
    }

    @Override
    public synchronized boolean isChecksumTypeOptional() {
        return true;
    }

    
    @Override
    public synchronized void setChecksumTypeInvalid() throws TresosDBException {
        // Clears the value itself, unlike setIdentifierInvalid, which only clears a bit.
        m_checksumType = null;
        
        dbSave();
    }

	/**
	 * Replaces the whole child set. The current children are copied into a list first, because
	 * removeRelativelyScheduledTiming changes the set that getRelativelyScheduledTimings returns a
	 * view of. Passing null simply removes every child.
	 */
	protected void setRelativelyScheduledTimings_(Set<IRelativelyScheduledTiming> relativelyScheduledTimings)
	{
		Set<? extends IRelativelyScheduledTiming> entities = getRelativelyScheduledTimings();
		
		if(entities != null)
			for(IRelativelyScheduledTiming entity : new ArrayList<IRelativelyScheduledTiming>(entities))
				removeRelativelyScheduledTiming(entity);

		if(relativelyScheduledTimings != null)
			for(IRelativelyScheduledTiming entity : relativelyScheduledTimings)
				addRelativelyScheduledTiming(entity);
	}

    /**
     * Returns the live set, not a copy, cast without a per-element check to the implementation
     * type; it loads the set first if needed.
     */
    protected LinkedHashSet<RelativelyScheduledTiming> getRelativelyScheduledTimings_()
    {
        dbLoadRelativelyScheduledTiming(false);
        @SuppressWarnings("unchecked")
        Object result = m_relativelyScheduledTimings;
        return (LinkedHashSet<RelativelyScheduledTiming>) result;
    }
	
    /**
     *  {@inheritDoc}
     */
	@Override
	public void addRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) throws TresosDBException 
	{
		// null fails the assertion and an existing child is ignored. Within this class, entries
		// are put into the set only by nonRecursiveAddRelativelyScheduledTiming and by the bulk
		// load; this method hands the link to the child.
		Assert.assertNotNull("relativelyScheduledTiming", relativelyScheduledTiming);
		
		// implementation for aggregation and no ordering
        dbLoadRelativelyScheduledTiming(false);
	
	    if(m_relativelyScheduledTimings.contains(relativelyScheduledTiming))
    		return;
    	
		// Runs only for a new child, after the set is loaded, so duplicate adds skip the checks.
		checkAddRelativelyScheduledTiming(relativelyScheduledTiming);

        ((RelativelyScheduledTiming)relativelyScheduledTiming).nonRecursiveSetLinFrameTriggering(this);
	}
	
    /**
     * Unlike addRelativelyScheduledTiming, it runs no duplicate or ownership checks and leaves the
     * child's own link untouched; it updates this side and writes the foreign key when persistent.
     */
    public void nonRecursiveAddRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) throws TresosDBException
    {
        // implementation for aggregation and no ordering
        dbLoadRelativelyScheduledTiming(false);

        m_relativelyScheduledTimings.add(relativelyScheduledTiming);
        dbSetRelativelyScheduledTiming(relativelyScheduledTiming);
        
        // The set of named children has changed, so shortName lookups cached in the parent class
        // are discarded.
        clearShortNameCache();
    }

	/**
	 * Three checks: a persistent child without a parent is treated as a root and refused; children
	 * from another database are refused; identifiable children go through the shortName check for
	 * new children.
	 */
	private void checkAddRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) throws TresosDBException 
	{   
	    if(relativelyScheduledTiming == null)
	        return;

	    IClassEntity parent = ((IClassEntity)relativelyScheduledTiming).modelGetParent();
	        // A child that is not yet persistent may lack a parent; only a persistent one without
	        // a parent is rejected.
	        if(relativelyScheduledTiming.dbGetTresosDB() != null
	    && parent == null)
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	    if(dbGetTresosDB() != null
	    && relativelyScheduledTiming.dbGetTresosDB() != null 
	    && dbGetTresosDB() != relativelyScheduledTiming.dbGetTresosDB())
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		if(relativelyScheduledTiming instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)relativelyScheduledTiming);
	}

    /**
     *  {@inheritDoc}
     */
	@Override
	public void removeRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) throws TresosDBException 
	{
		// Removal from the set happens before the child's link is cleared, so if the child's
		// setter calls back into nonRecursiveRemoveRelativelyScheduledTiming, the entry is already
		// gone and that call does nothing.
		Assert.assertNotNull("relativelyScheduledTiming", relativelyScheduledTiming);
		
        dbLoadRelativelyScheduledTiming(false);
        
	    if(m_relativelyScheduledTimings.contains(relativelyScheduledTiming))
	    {
    		m_relativelyScheduledTimings.remove(relativelyScheduledTiming);
            relativelyScheduledTiming.setLinFrameTriggering(null);
            dbUnsetRelativelyScheduledTiming(relativelyScheduledTiming);
            
            clearShortNameCache();
	    }
	}

	/**
	 * Removes only this side and its foreign key, without changing the child's link to this
	 * object.
	 */
	public void nonRecursiveRemoveRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) throws TresosDBException
	{
		Assert.assertNotNull("relativelyScheduledTiming", relativelyScheduledTiming);
		
        dbLoadRelativelyScheduledTiming(false);
        
        if(m_relativelyScheduledTimings.contains(relativelyScheduledTiming))
        {
            m_relativelyScheduledTimings.remove(relativelyScheduledTiming);
            dbUnsetRelativelyScheduledTiming(relativelyScheduledTiming);
            
            clearShortNameCache();
        }
	}
	
	/**
	 * Used by dbDelete. Iterates over a copy while each child's link and foreign key are cleared,
	 * then empties the set in one step.
	 */
	protected void unsetAllRelativelyScheduledTiming() throws TresosDBException
	{
        dbLoadRelativelyScheduledTiming(false);
        if(m_relativelyScheduledTimings == null)
            return;

        for(IRelativelyScheduledTiming relativelyScheduledTiming : new ArrayList<IRelativelyScheduledTiming>(m_relativelyScheduledTimings))
        {
            relativelyScheduledTiming.setLinFrameTriggering(null);
            dbUnsetRelativelyScheduledTiming(relativelyScheduledTiming);
        }

        m_relativelyScheduledTimings.clear();
        
        clearShortNameCache();
    }
    
    /**
     *  {@inheritDoc}
     */
	@Override
	public Set<? extends IRelativelyScheduledTiming> getRelativelyScheduledTimings() throws TresosDBException 
	{
		// not ordering
        dbLoadRelativelyScheduledTiming(false);
 
        // A read-only view of the live set, so later adds and removes show through it; trying to
        // change the set through it throws UnsupportedOperationException.
        return Collections.unmodifiableSet(m_relativelyScheduledTimings);
	}

    @Override
    public boolean isRelativelyScheduledTimingOptional()
    {
        // Zero children is allowed.
        return true;
    }
    
    private void dbSetRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) throws TresosDBException 
    {
        // Defaults to saving the child both as an entity and with its associations.
        dbSetRelativelyScheduledTiming(relativelyScheduledTiming, DB_SAVE_BOTH);
    }
    
    /**
     * Does nothing while this object is transient; the link is written later by dbSave via
     * dbSaveRelativelyScheduledTiming. A transient child is saved first so that it has an id, and
     * a persistent child is saved again only when associations are requested.
     */
    private void dbSetRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming, int ref) throws TresosDBException 
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
            
                if(!relativelyScheduledTiming.dbIsPersistent())
                    ((IPersistentEntity)relativelyScheduledTiming).dbSave(m_tresosDB, ref);
                else if(ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)relativelyScheduledTiming).dbSave(m_tresosDB, ref);

                // The foreign key update is issued once per recorded child.
                if(!m_dbIsSetRelativelyScheduledTimings.contains(relativelyScheduledTiming))
                {
                    long otherId = relativelyScheduledTiming.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("LinFrameTriggering_dbSetRelativelyScheduledTiming");
                    try {
                        if(query == null)
                        {
                            String columns[] = new String[1];

                            columns[0] = "RelativelyScheduledTiming_LinFrameTriggering_ID";

                            PreparedStatement sql = accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null, columns);
                            query = accessor.createPreparedStatement("LinFrameTriggering_dbSetRelativelyScheduledTiming", sql);
                        }
                    
                        // Parameter 1 is the new value of
                        // RelativelyScheduledTiming_LinFrameTriggering_ID and parameter 2 the
                        // child's row id in the WHERE clause.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        
                        // Recorded only after the update has run; an exception skips this, so a
                        // later save tries again.
                        m_dbIsSetRelativelyScheduledTimings.add(relativelyScheduledTiming);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }
    
    /**
     * Issues SQL only when both objects are persistent and the link was recorded. It shares the
     * statement name with dbSetRelativelyScheduledTiming, since both run the same update, this one
     * with a NULL value.
     */
    private void dbUnsetRelativelyScheduledTiming(IRelativelyScheduledTiming relativelyScheduledTiming) 
    {
        if(dbIsPersistent()
        && relativelyScheduledTiming.dbIsPersistent()
        && m_dbIsSetRelativelyScheduledTimings.contains(relativelyScheduledTiming))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                long otherId = relativelyScheduledTiming.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("LinFrameTriggering_dbSetRelativelyScheduledTiming");
                try {

                    if(query == null)
                    {
                        String columns[] = new String[1];

                        columns[0] = "RelativelyScheduledTiming_LinFrameTriggering_ID";

                        PreparedStatement sql = accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null, columns);
                        query = accessor.createPreparedStatement("LinFrameTriggering_dbSetRelativelyScheduledTiming", sql);
                    }

                    // Binding NULL unlinks the child row from any owner.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        
        // The tracking entry is dropped in every case, so a later dbSet writes the link again.
        m_dbIsSetRelativelyScheduledTimings.remove(relativelyScheduledTiming);
    }
    
    /**
     * Lazy bulk load. The select has no parameter bound for this object's id, and every child
     * returned is placed into its owner's set by the owner id read from the trailing column, so
     * one query can fill the sets of many instances.
     */
    protected void dbLoadRelativelyScheduledTiming(boolean recurse) 
    {
        if(dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor)
            {
                // Tests the flag for this type that the method sets after a successful bulk load.
                if(cache.isLoaded(dbGetType(), 1))
                {
                    // Once loaded, a non-recursive call only makes sure the set exists and issues
                    // no query.
                    if(!recurse)
                    {
                        if(m_relativelyScheduledTimings == null)
                            m_relativelyScheduledTimings = new LinkedHashSet<IRelativelyScheduledTiming>();
                        return;
                    }
                    // With recurse, this object's set is dropped and the load runs again.
                    m_relativelyScheduledTimings = null;
                }

            // The same list supplies the select columns and, through the loader, the column
            // positions for each child's attributes.
            List<String> dbLoadAttributesRelativelyScheduledTiming = Arrays.asList(new String[] { 
                "delay",
                "positionInTable",
                "newNad"}
                );

            PreparedStatement query = accessor.getPreparedStatement("LinFrameTriggering_dbLoadRelativelyScheduledTiming");
            try {
                if(query == null)
                {
                    PreparedStatement sql = accessor.createSelectRow("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", "RelativelyScheduledTiming_LinFrameTriggering_ID", 
                        dbLoadAttributesRelativelyScheduledTiming.toArray(new String[dbLoadAttributesRelativelyScheduledTiming.size()]));
                    query = accessor.createPreparedStatement("LinFrameTriggering_dbLoadRelativelyScheduledTiming", sql);
                }
                List<Pair<Long, IRelativelyScheduledTiming>> referencedIds = new ArrayList<Pair<Long,IRelativelyScheduledTiming>>();
                // Each pair holds the owner id from the last column and the loaded child.
                RelativelyScheduledTiming.dbClassLoadRelativelyScheduledTiming(m_tresosDB, query, dbLoadAttributesRelativelyScheduledTiming, recurse, referencedIds);

                boolean isDbClassLoadLinFrameTriggering = false;
                for(Pair<Long, IRelativelyScheduledTiming> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    ILinFrameTriggering other = (ILinFrameTriggering) cache.getEntity(dbGetType(), id);

                    // On the first owner missing from the cache, all LinFrameTriggering rows are
                    // loaded once and the lookup is retried; the flag caps this at one bulk load
                    // per call.
                    if(other == null && !isDbClassLoadLinFrameTriggering)
                    {
                        // if we do not have the connected element, load all (connected element might be cached, but
                        // the relation tables might not be loaded
                        dbClassLoadLinFrameTriggering(m_tresosDB, false);
                        isDbClassLoadLinFrameTriggering = true;
                        other = (ILinFrameTriggering) cache.getEntity(dbGetType(), id);
                    }

                    // instanceof is false for null, so children whose owner still cannot be found
                    // are left out of every set.
                    if(other instanceof LinFrameTriggering)
                    {
                        // Creates the owner's set if needed, then records the child both in the
                        // set and as already linked, because its foreign key came from the
                        // database.
                        if(((LinFrameTriggering)other).m_relativelyScheduledTimings == null)
                            ((LinFrameTriggering)other).m_relativelyScheduledTimings = new LinkedHashSet<IRelativelyScheduledTiming>();

                        ((LinFrameTriggering)other).m_relativelyScheduledTimings.add(referencedId.getLast());
                        ((LinFrameTriggering)other).m_dbIsSetRelativelyScheduledTimings.add(referencedId.getLast());
                    }
                }

                // From now on, calls on any instance of this type take the early return above.
                cache.setLoaded(dbGetType(), 1);
                
                clearShortNameCache();
            } catch (TresosDBException e) {
                // Failures are queued rather than thrown, and the set is still created below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        }

        // Makes sure a non-null set exists on every path, transient objects included, so callers
        // can use it directly.
        synchronized (this) {

        if(m_relativelyScheduledTimings == null)
            m_relativelyScheduledTimings = new LinkedHashSet<IRelativelyScheduledTiming>();
        }
    }
    
    /**
     * Writes the link for each in-memory child of a persistent object. If the set was never
     * loaded, it is created empty without querying the database.
     */
    protected void dbSaveRelativelyScheduledTiming(int ref) throws TresosDBException
    {
        if(dbIsPersistent())
        {
            if(m_relativelyScheduledTimings != null)
                for(IRelativelyScheduledTiming o : m_relativelyScheduledTimings)
                    dbSetRelativelyScheduledTiming(o, ref);
            else
                m_relativelyScheduledTimings = new LinkedHashSet<IRelativelyScheduledTiming>();
        }
    }

    /**
     * Lists four possible parent types; modelGetParent below consults only the physical channel.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
            new Class[] {
               IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class
            });
    }

    /**
     * The physical channel acts as the parent; without one this object is a root.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;

        parent = 
                    (IClassEntity) getPhysicalChannel();
        if(parent != null)
            return parent;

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
        // Returns an empty, non-persistent instance with a new UUID; no state is copied from this
        // object.
        return new LinFrameTriggering();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Gives the role name for a timing whose parent is this object, and null for any other
        // entity.
        if(entity instanceof IRelativelyScheduledTiming
        && entity.modelGetParent() == this)
            return "relativelyScheduledTiming";
            
        return null;
    }



    
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /**
     * Shared by all instances and filled on the first call to modelGetChildNames.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        if(s_modelChildNames == null)
        {
            // create on first use and cache for further use
            List<String> modelChildNames = Arrays.asList(new String[] {
                
            "relativelyScheduledTiming"
            });
            
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }
        
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Builds a new list on each call, filled from the lazily loaded children.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getRelativelyScheduledTimings_());

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // A null name makes the string switch throw NullPointerException.
        switch(name) {
            
            
            case "relativelyScheduledTiming":
                results.addAll(getRelativelyScheduledTimings_());
                break;
            
        default:
            // Unknown names raise TresosDBException from a method with no throws clause, which
            // compiles only because that exception is unchecked.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        
        return results;
    }
        
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name) {
            
            
            case "relativelyScheduledTiming":
                if(!(child instanceof IRelativelyScheduledTiming))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRelativelyScheduledTiming.class.getSimpleName());
        // Delegates to addRelativelyScheduledTiming, so every ownership and shortName check
        // applies.
        addRelativelyScheduledTiming((IRelativelyScheduledTiming)child);
                return;
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name) {
            
            
            case "relativelyScheduledTiming":
                if(!(child instanceof IRelativelyScheduledTiming))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRelativelyScheduledTiming.class.getSimpleName());
        // Delegates to removeRelativelyScheduledTiming, so the child's link is cleared as well.
        removeRelativelyScheduledTiming((IRelativelyScheduledTiming)child);
                return;
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name) {
            
            
            case "relativelyScheduledTiming":
                // The role holds many children.
                return false;
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name) {
            
            
            case "relativelyScheduledTiming":
                return false;
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name) {
            
            
            case "relativelyScheduledTiming":
                return false;
            

            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Throws for every name: the only child role is unordered, and unknown names are rejected.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
            switch(name)
            {

                
            case "relativelyScheduledTiming":
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
    }

    /**
     * Filled on the first call to modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch(name) {
            
            
            case "relativelyScheduledTiming":
                return IRelativelyScheduledTiming.class;
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }


    }        

    @Override
    public List<String> modelGetReferenceNames()
    {
        // The physical channel is not listed; it is reported through modelGetParent instead.
        if(s_modelReferenceNames == null)
        {
            // create on first use and cache for further use
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                
            "frame",
            "framePort",
            "iPduTriggering"
            });
            
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }
    
    /**
     * Collects the frame first (if set), then the frame ports, then the IPdu triggerings.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
            
        if(getFrame() != null)
            results.add((IClassEntity)getFrame());
            
        
        
        // The cast through the raw Collection lets the interface-typed elements be added as
        // IClassEntity.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
            
        
        
        results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
            
        

        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Each case adds the current value or values of one reference; an unset frame contributes
        // nothing.
        switch(name) {
            
            
            case "frame":
                if(getFrame() != null)
                    results.add((IClassEntity)getFrame());
                break;
                
            
            case "framePort":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
                break;
                
            
            case "iPduTriggering":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
                break;
                
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name) {
            
            
            case "frame":
            return false;
            
            case "framePort":
                return false;
            
            case "iPduTriggering":
            return false;
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All three references report true here.
        switch(name) {
            
            
            case "frame":
                return true;
            
            case "framePort":
                return true;
            
            case "iPduTriggering":
                return true;
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name) {
            
            
            case "frame":
                return false;
            
            case "framePort":
                return false;
            
            case "iPduTriggering":
                return false;
            

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Throws for every name, because none of the references is ordered.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
            switch(name)
            {

                
            case "frame":
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
                
            case "framePort":
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
                
            case "iPduTriggering":
                   throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // The frame is replaced through setFrame, while ports and IPdu triggerings are added to
        // their collections.
        switch(name) {

        
        case "frame":

            if(!(ref instanceof IFrame))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
            setFrame((IFrame)ref);
            break;
                
        
        case "framePort":

            if(!(ref instanceof IFramePort))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
            addFramePort((IFramePort)ref);
            break;
                
        
        case "iPduTriggering":

            if(!(ref instanceof IIPduTriggering))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
            addIPduTriggering((IIPduTriggering)ref);
            break;
                
        

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name) {
            

        case "frame":

            if(!(ref instanceof IFrame))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
            // The argument is only type-checked; whichever frame is passed, the current frame is
            // cleared.
            setFrame(null);
            break;
                
        

        case "framePort":

            if(!(ref instanceof IFramePort))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
            removeFramePort((IFramePort)ref);
            break;
                
        

        case "iPduTriggering":

            if(!(ref instanceof IIPduTriggering))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
            removeIPduTriggering((IIPduTriggering)ref);
            break;
                
        

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Only the frame holds at most one target.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name)
        {
            
        case "frame":
            return true;
            
        case "framePort":
            return false;
            
        case "iPduTriggering":
            return false;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Filled on the first call to modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name)
    {
        switch(name) {
            
            case "frame":
                return IFrame.class;
            
            case "framePort":
                return IFramePort.class;
            
            case "iPduTriggering":
                return IIPduTriggering.class;
            


        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // The names follow the same order as the load, insert and update columns.
        if(s_modelAttributeNames == null)
        {
            // create on first use and cache for further use
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                
            "category",
            "shortName",
            "uuid",
            "identifier",
            "checksumType"
            });
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // The list is empty for an invalid attribute and holds one value otherwise.
        List<Object> results = new LinkedList<Object>();

        switch(name) {
            
            case "category":
                if(isCategoryValid())
                    results.add(getCategory());
                break;
            case "shortName":
                if(isShortNameValid())
                    results.add(getShortName());
                break;
            case "uuid":
                if(isUuidValid())
                    results.add(getUuid());
                break;
            
        case "identifier":
            if(isIdentifierValid())
                results.add(getIdentifier());
            break;
            
        case "checksumType":
            if(isChecksumTypeValid())
                results.add(getChecksumType());
            break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
        return results;
    }

    /**
     * Returns values without names, and invalid ones are skipped, so positions shift. For example,
     * with category invalid, the first element is the shortName.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        
        if(isCategoryValid())
            results.add(getCategory());
        if(isShortNameValid())
            results.add(getShortName());
        if(isUuidValid())
            results.add(getUuid());

        
        if(isIdentifierValid())
            results.add(getIdentifier());
        
        if(isChecksumTypeValid())
            results.add(getChecksumType());
        

        return results;
    }


    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // The value is cast to the attribute's type; a wrong type throws ClassCastException, and a
        // null identifier throws NullPointerException when it is unboxed to long.
        switch(name) {
            
        case "category":
            setCategory((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;

            
        case "identifier":
            setIdentifier((Long) value);
            break;
            
        case "checksumType":
            setChecksumType((LinChecksumType) value);
            break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the named attribute is simply marked invalid.
        switch(name) {
            
        case "category":
            setCategoryInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;

            
        case "identifier":
            setIdentifierInvalid();
            break;
            
        case "checksumType":
            setChecksumTypeInvalid();
            break;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch(name) {
            
            case "category":
                return true;
            case "shortName":
                return true;
            case "uuid":
                return true;
            
        case "identifier":
            return true;
            
        case "checksumType":
            return true;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch(name) {
            
            case "category":
                return String.class;
            case "shortName":
                return String.class;
            case "uuid":
                return String.class;
            
        case "identifier":
            // Reported as the primitive long, matching the field, even though modelGetAttribute
            // returns it boxed.
            return long.class;
            
        case "checksumType":
            return LinChecksumType.class;
            
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    



    /**
     * Verify this Object using the given Verifier.
     * The verifier must be compatible to this kind of object.
     * 
     * @param verifier verifier to use
     * @param recursive if true, all childs are also verified
     * @param status returned log if not null
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // A compatible verifier checks the inherited attributes first, then the LIN-specific
        // rules, and with recursive set it also checks every timing child.
        if(verifier instanceof AbstractVerifier)
         {
             // Verify all attributes
             super.verify(verifier, recursive, status);
             
             ((AbstractVerifier)verifier).verifyLinFrameTriggering(this, status);
             
             if(recursive)
             {
                 
                 for (IRelativelyScheduledTiming child : getRelativelyScheduledTimings_())
                     child.verify(verifier, true, status);
                 
             }
         }
         else if(verifier == null)
         {
             // A null verifier only adds a status entry when a status log is given; otherwise
             // nothing happens.
             if(status != null)
                 status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering"));
         }
         else
         {
             // A verifier that is not an AbstractVerifier is reported as incompatible, with both
             // class names in the status.
             if(status != null)
                 status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering"));
         }
    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and this entity's
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinFrameTriggering");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinFrameTriggering", attributeName);
    }
}
