/*
 * Stores a LinCluster model element as one row of the SYS2_CommunicationCluster table, whose
 * CommunicationCluster_Type column holds DB_DISCRIMINATOR_VALUE for this type. It also exposes the
 * element's attributes, physicalChannel children and parent through a generic model API addressed
 * by string names. The static dbClassLoad methods run a select and turn each row into an entity
 * through the factory and a shared entity cache, then optionally load referenced objects. Instance
 * dbLoad fills the seven scalar attributes from one row, dbSave inserts or updates that row inside
 * a transaction it opens only when none is active, and dbDelete detaches children and parent
 * before removing the row. An m_dbId below zero marks an entity that is not stored, and m_dbLoop
 * blocks saving while a load is filling fields.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The persistence fields m_tresosDB, m_dbId, m_dbLoop and m_customAttributes, and the attribute
 * storage with its validity flags, come from AbstractCommunicationCluster. This class adds the
 * table mapping, the row-to-entity loaders and the name-based model access on top of them.
 */
public class LinCluster
extends AbstractCommunicationCluster
implements IPersistentEntity,IIdentifiableClassEntity, ILinCluster, IConstants, IModelElementNames {

    /**
     * Used by newInstance. The entity gets a fresh random UUID and no database binding or id here,
     * so it has no row until dbSave(TresosDB) inserts one.
     */
    protected LinCluster()
    {
        super();
        setUuid(UUID.randomUUID().toString());
    }


    public LinCluster(String shortName)
    {
        // shortName is checked through Assert before any field is set, so a failed check leaves
        // nothing half-initialised.
        Assert.assertNotEmpty("shortName",shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return ILinCluster.class ;
    }

	/* discriminator value */
        public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinCluster.class);



    /**
     * Called reflectively by dbClassLoadCreateClassLinCluster when no attribute list is given. It
     * binds the entity to the database and id, then runs dbLoad(), which issues its own select for
     * this row. No random UUID is assigned on this path; the uuid comes from the row.
     */
    @Deprecated
    public LinCluster(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB ;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The reflective counterpart used when the caller already holds the row. dbLoad reads the
     * attributes from the current position of result and uses the list to locate each column, so
     * no further query runs.
     */
    @Deprecated
    public LinCluster(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB ;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the database the entity already belongs to is a no-op; any other value is
        // handed to the superclass.
        if (m_tresosDB==tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

	/* static functions for loading entities under class management */
    public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(TresosDB tresosDB,
        boolean recurse) throws TresosDBException{
        // Loads clusters from the shared cluster table through a statement registered under the
        // name LinCluster_selectIds. Rows whose type maps to a class that is not an ILinCluster
        // are dropped by the per-row creator, so the returned set holds only ILinCluster entities.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement stmnt = accessor.getPreparedStatement("LinCluster_selectIds");

        // When no statement is registered under this name yet, one is built and registered, and
        // later calls reuse it.
        if (stmnt==null)
            stmnt = accessor.createPreparedStatement("LinCluster_selectIds",
                accessor.createSelectIds("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));

        return dbClassLoadLinCluster(tresosDB, stmnt, null,recurse);
    }

    public static ILinCluster dbClassLoadLinCluster(TresosDB tresosDB, long id,
        boolean recurse) throws TresosDBException{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The by-id select is built here on each call and bound to the single id parameter.
        PreparedStatement stmnt = accessor.createPreparedStatement("LinCluster_selectClassById",
            accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", null));
        try {
            stmnt.setLong(1, id);
        }
        catch(SQLException ee) {
            // A failure binding the id is queued as FAILED_SELECT and yields null instead of an
            // exception.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
            return null;
        }

        LinkedHashSet<ILinCluster> loadedClasses = dbClassLoadLinCluster(tresosDB, stmnt, null,recurse);
        // Returns the first entity of the set, or null when no row matched or the matching row's
        // type is not an ILinCluster.
        return (loadedClasses==null || loadedClasses.size()<=0) ? null : loadedClasses.iterator().next();
    }




    public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse)
    {
        // Delegates with no id pairs collected.
        return dbClassLoadLinCluster(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ILinCluster> dbClassLoadLinCluster(TresosDB tresosDB, PreparedStatement stmnt,
    List<String> attributes, boolean recurse, List<Pair<Long, ILinCluster>> referingIds)
    {
        // Entities are added in result order. LinkedHashSet keeps that order and drops an entity
        // met twice, which happens when two rows carry the same id because the cache then returns
        // the same object.
        LinkedHashSet<ILinCluster> classes = new LinkedHashSet<ILinCluster>();

        try{
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The query and the whole row walk hold the accessor's monitor, so other code
            // synchronizing on the same accessor cannot interleave with this result set.
            // dbLoadReferenced runs only after the lock is released.
            synchronized(accessor) {
                ResultSet result=null;

                try {
                    result = accessor.executeQuery(stmnt);
                }
                catch(TresosDBException ee) {
                    // A failing query queues FAILED_SELECT and returns the empty set rather than
                    // throwing.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
                    return classes;
                }

                // A null result is treated like an empty one.
                if (result==null)
                    return classes;

                // When id pairs are wanted, the last column of each row is read as the referring
                // id. With five columns, getLong(5) is paired with the row's entity. -1 only marks
                // that no pairs are collected and is never used as an index.
                int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
                while (result.next()) {
                    ILinCluster o = dbClassLoadCreateClassLinCluster(tresosDB, result, attributes);

                    // A row whose type is unknown or not an ILinCluster comes back as null and is
                    // skipped, and it also adds no id pair.
                    if (o==null)
                        continue;

                    classes.add(o);

                    // Pairs are added for every row, so the same entity can appear in several
                    // pairs even though the set holds it once.
                    if (referingIds!=null)
                        referingIds.add(new Pair<Long, ILinCluster>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            // With recurse, each loaded entity then loads its physical channels and package
            // through dbLoadReferenced.
            if (recurse) {
                Iterator<ILinCluster> iter = classes.iterator();

                while (iter.hasNext())
                    ((IPersistentEntity)iter.next()).dbLoadReferenced();
            }
        }
        catch(SQLException ee) {
            // SQL errors from reading rows or metadata are queued, and whatever was collected
            // before the error is still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
        }

        return classes;
    }

    public static LinkedHashMap<String, ILinCluster> dbClassLoadIdentifiableLinCluster(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Delegates with no id pairs collected.
        return dbClassLoadIdentifiableLinCluster(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, ILinCluster> dbClassLoadIdentifiableLinCluster(TresosDB tresosDB,
    PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long, ILinCluster>> referingIds)
    {
        // Same walk as dbClassLoadLinCluster, but the result is keyed by short name in result
        // order. Two rows with the same short name leave only the later entity under that key,
        // while referingIds still receives a pair for both.
        LinkedHashMap<String, ILinCluster> classes = new LinkedHashMap<String, ILinCluster>();

        try{

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized(accessor) {
                ResultSet result=null;

                try {
                    result = accessor.executeQuery(stmnt);
                }
                catch(TresosDBException ee) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
                    return classes;
                }

                if (result==null)
                    return classes;

                int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;

                while (result.next()) {
                    ILinCluster o = dbClassLoadCreateClassLinCluster(tresosDB, result, attributes);

                    if (o==null)
                        continue;

                    // put replaces an earlier entry with an equal short name; the entity's
                    // position in iteration order stays that of the first insertion.
                    classes.put(o.getShortName(), o);

                    if (referingIds!=null)
                        referingIds.add(new Pair<Long, ILinCluster>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            if (recurse) {
                Iterator<ILinCluster> iter = classes.values().iterator();

                while (iter.hasNext())
                    ((IPersistentEntity)iter.next()).dbLoadReferenced();
            }
        }
        catch(SQLException ee) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
        }


        return classes;
    }

    private static ILinCluster dbClassLoadCreateClassLinCluster(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            // Column 1 holds the row id and column 2 the type value, which the factory maps to a
            // Java class.
            long id = result.getLong(1) ;

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type  = null;
            type = tresosDB.getFactory().getClass(discriminator);

            // A null class or one that is not an ILinCluster makes the row count as skipped by
            // returning null.
            if (type==null || !ILinCluster.class.isAssignableFrom(type))
                return null;

            // The cache is keyed by AbstractCommunicationCluster.class and id, so all cluster
            // kinds in this table share one id space. An entity already in memory is returned as
            // it is, without rereading its attributes from this row.
            ILinCluster o = (ILinCluster)(accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCluster.class, id)) ;

            if (o==null) {

                try {
                    Constructor<?> c;

                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // select. With a list, the four-argument constructor reads the current row of
                    // result, so the cursor must stay on this row until construction finishes.
                    if (attributes==null) {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (ILinCluster)(c.newInstance(new Object[] {tresosDB, Long.valueOf(id)}));
                    }
                    else {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ILinCluster)(c.newInstance(new Object[] {tresosDB, Long.valueOf(id), result, attributes}));
                    }
                    // Newly built entities enter the cache, so later loads of the same id return
                    // this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch(Exception ee) {
                    // Any reflection failure, including a missing constructor or an exception
                    // thrown by dbLoad inside the constructor, surfaces as IllegalStateException
                    // rather than as a queued error.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+ee.getMessage(), ee);
                }
            }
            return o;
        }
        catch(SQLException ee) {
            // SQL errors while reading the id or type are queued, and the row yields null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
        }
        return null;
    }


    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad issue its own select for m_dbId.
        return dbLoad(null,null);
    }

    public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
        // An id and a database are both required; if either is missing, a TresosDBException is
        // thrown instead of an error being queued.
        if (m_dbId<0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB==null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // The select, the type check and all column reads happen under the accessor's monitor, the
        // same lock the static loaders hold.
        synchronized(accessor) {

            boolean ownQuery = false ;
            // If either argument is null, a select for this id runs and attributes is replaced by
            // the fixed list below, so the column positions computed later match that list.
            if (result==null || attributes==null) {
                ownQuery = true ;

                PreparedStatement stmnt = accessor.getPreparedStatement("LinCluster_selectClassSingleAttributes");

        String[] attrs = new String[] {"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName"};

                try {
                    if (stmnt==null)
                        stmnt = accessor.createPreparedStatement("LinCluster_selectClassSingleAttributes",
            accessor.createSelectRowById("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", attrs));

                    // The statement and attrs use the same seven names in the same order, so
                    // attributes.indexOf gives each column's place. For example, speed at list
                    // index 2 is read from column 5.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing any error.
                    if (result==null || !result.next())
                        return false;
                }
                catch(SQLException ee) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
                    return false;
                }
                catch(TresosDBException ee) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
                    return false;
                }
            }

            try {
                String discriminator = result.getString(2);

                // The row's type must equal this class's own value exactly. A row of another type
                // is refused with INVALID_TYPE, unlike the static loaders, which accept any class
                // assignable to ILinCluster.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(SQLException ee) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
                return false;
            }

            try {
                // While m_dbLoop is true, dbSave returns at once, so no save runs while the
                // setters below fill the fields. The finally block clears the flag on every path.
                m_dbLoop = true ;
                int idx;

                {
                    // Column index = 0-based list position + 3, which accounts for JDBC's 1-based
                    // columns and the leading id and type columns; protocolName at position 0
                    // reads column 3. When the column's metadata type is NULL, the attribute is
                    // marked invalid instead of being set.
                    idx = attributes.indexOf("protocolName")+3 ;

                    if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
                        setProtocolName(result.getString(idx));
                    else
                        setProtocolNameInvalid();
                }

                {
                    idx = attributes.indexOf("protocolVersion")+3 ;

                    if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
                        setProtocolVersion(result.getString(idx));
                    else
                        setProtocolVersionInvalid();
                }

                {
                    idx = attributes.indexOf("speed")+3 ;

                    if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
                        setSpeed(result.getLong(idx));
                    else
                        setSpeedInvalid();
                }

            {
                // baudrate is stored as text and parsed back into a BigInteger, matching dbSave,
                // which writes getBaudrate().toString(); text storage also holds values beyond the
                // range of long.
                idx = attributes.indexOf("baudrate")+3 ;

                if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
                    setBaudrate(new BigInteger(result.getString(idx)));
                else
                    setBaudrateInvalid();
            }

                {
                    idx = attributes.indexOf("category")+3 ;

                    if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
                        setCategory(result.getString(idx));
                    else
                        setCategoryInvalid();
                }

                {
                    idx = attributes.indexOf("uuid")+3 ;

                    if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
                        setUuid(result.getString(idx));
                    else
                        setUuidInvalid();
                }

                {
                    // shortName is the last of the seven and reads column 9 (list index 6 + 3).
                    idx = attributes.indexOf("shortName")+3 ;

                    if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
                        setShortName(result.getString(idx));
                    else
                        setShortNameInvalid();
                }


                // Only a result set this method opened is closed; a caller-supplied one stays open
                // so the caller can move on to its next row.
                if (ownQuery)
                    result.close();
            }
            catch(SQLException ee) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ee.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            // Held custom attribute values are cleared only after a successful load, because every
            // failure path above returns before this line.
            m_customAttributes = null ;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the physicalChannel children and the ARPackage parent, passing false to both
        // loaders.
        dbLoadPhysicalChannel(false);
        dbLoadARPackage(false);
    }



    @Override
    public void dbSave() throws TresosDBException {
        // An entity with no database or no id is ignored here, so a first save needs
        // dbSave(TresosDB). Otherwise the row and the associations are written to the entity's own
        // database.
        if (m_tresosDB==null || m_dbId<0)
            return;

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // With a database given, a new entity is inserted with both attributes and associations.
        // For an entity that is already stored, the check below makes this call return without
        // writing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // A save started while dbLoad is filling fields is ignored.
        if (m_dbLoop)
            return;

        // An entity stored in one database cannot be saved into a different one; an unsaved entity
        // can be bound to any database.
        if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs is a bit mask and must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
        if ((refs&DB_SAVE_BOTH)==0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // An entity that is already persistent, when given an explicit database, is only processed
        // for refs==DB_SAVE_ASSOCIATIONS (references only). Any other refs value does nothing.
        if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
            return;

        // A null argument means the entity's current database. Otherwise the entity is bound to
        // the given database before anything is written.
        if (tresosDB==null) {
            tresosDB = m_tresosDB;
        }
        else
            m_tresosDB = tresosDB ;

        // The parent must already belong to the same database, so a cluster can only be saved
        // after its package is. Without a parent the check is skipped.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // If a transaction is already open, this save joins it and leaves commit and rollback to
        // whoever opened it.
        boolean hasTransaction = accessor.hasTransaction() ;

        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            // refs==DB_SAVE_ASSOCIATIONS saves only the references and requires an existing row.
            if (refs==DB_SAVE_ASSOCIATIONS) {
                //only the references of an already persistent object are saved
                if (m_dbId<0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                    // Only association data for the channels and the package is written; the
                    // cluster row itself is not touched.
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            //insert new object
            else if (m_dbId<0) {
                // Insert path. Parameter 1 is the type value and parameters 2 to 8 are the seven
                // attributes, in the order of the column list. An invalid attribute is written as
                // SQL NULL, so dbLoad marks it invalid again.
                PreparedStatement stmnt = accessor.getPreparedStatement("LinCluster_insertSingleAttributes");

                try {
                    if (stmnt==null)
                        stmnt = accessor.createPreparedStatement("LinCluster_insertSingleAttributes",
            accessor.createInsertRow("SYS2_CommunicationCluster", "CommunicationCluster_Type", new String[] {"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName"}));

                    stmnt.setString(1,DB_DISCRIMINATOR_VALUE);

                    if (isProtocolNameValid())
                        stmnt.setString(2, getProtocolName());
                    else
                        stmnt.setNull(2, java.sql.Types.VARCHAR);

                    if (isProtocolVersionValid())
                        stmnt.setString(3, getProtocolVersion());
                    else
                        stmnt.setNull(3, java.sql.Types.VARCHAR);

                    if (isSpeedValid())
                        stmnt.setLong(4, getSpeed());
                    else
                        stmnt.setNull(4, java.sql.Types.INTEGER);

                    // baudrate goes out as its decimal string, the form dbLoad parses with new
                    // BigInteger.
                    if (isBaudrateValid())
                        stmnt.setString(5, getBaudrate().toString());
                    else
                        stmnt.setNull(5, java.sql.Types.VARCHAR);

                    if (isCategoryValid())
                        stmnt.setString(6, getCategory());
                    else
                        stmnt.setNull(6, java.sql.Types.VARCHAR);

                    if (isUuidValid())
                        stmnt.setString(7, getUuid());
                    else
                        stmnt.setNull(7, java.sql.Types.VARCHAR);

                    if (isShortNameValid())
                        stmnt.setString(8, getShortName());
                    else
                        stmnt.setNull(8, java.sql.Types.VARCHAR);

                    // Exactly one inserted row is expected. Any other count queues FAILED_UPDATE
                    // and returns, and the finally block then rolls back a transaction this call
                    // opened.
                    if (accessor.executeUpdate(stmnt)!=1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }

                    // The generated id is read back right after the insert, inside the same
                    // transaction. From here on m_dbId is non-negative and the entity counts as
                    // stored.
                    m_dbId = accessor.queryId();
                }
                catch(TresosDBException ee) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ee.getMessage()));
                    return;
                }

                // Custom attributes, the cache entry and the physical channel entities are handled
                // only after m_dbId is set, and the cache entry is added before the channels are
                // saved.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                    // Physical channels are saved as entities whatever refs holds. Their
                    // association data, and the package association, follow only when refs has the
                    // DB_SAVE_ASSOCIATIONS bit.
                    dbSavePhysicalChannel(DB_SAVE_ENTITY);

                //write referenced objects
                if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            }
            //update existing object
            else {
                // Update path. The parameter layout is the same as the insert, with the row id
                // bound as parameter 9; the type value is written again as well.
                PreparedStatement stmnt = accessor.getPreparedStatement("LinCluster_updateSingleAttributes");

                try {
                    if (stmnt==null)
                        stmnt = accessor.createPreparedStatement("LinCluster_updateSingleAttributes",
            accessor.createUpdateRow("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", new String[] {"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName"}));

                    stmnt.setString(1,DB_DISCRIMINATOR_VALUE);

                    if (isProtocolNameValid())
                        stmnt.setString(2, getProtocolName());
                    else
                        stmnt.setNull(2, java.sql.Types.VARCHAR);

                    if (isProtocolVersionValid())
                        stmnt.setString(3, getProtocolVersion());
                    else
                        stmnt.setNull(3, java.sql.Types.VARCHAR);

                    if (isSpeedValid())
                        stmnt.setLong(4, getSpeed());
                    else
                        stmnt.setNull(4, java.sql.Types.INTEGER);

                    if (isBaudrateValid())
                        stmnt.setString(5, getBaudrate().toString());
                    else
                        stmnt.setNull(5, java.sql.Types.VARCHAR);

                    if (isCategoryValid())
                        stmnt.setString(6, getCategory());
                    else
                        stmnt.setNull(6, java.sql.Types.VARCHAR);

                    if (isUuidValid())
                        stmnt.setString(7, getUuid());
                    else
                        stmnt.setNull(7, java.sql.Types.VARCHAR);

                    if (isShortNameValid())
                        stmnt.setString(8, getShortName());
                    else
                        stmnt.setNull(8, java.sql.Types.VARCHAR);

                    stmnt.setLong(9, m_dbId);

                    // A count other than one, such as 0 when no row has this id, queues
                    // FAILED_UPDATE and returns without committing.
                    if (accessor.executeUpdate(stmnt)!=1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_CommunicationCluster"));
                        return;
                    }
                }
                catch(TresosDBException ee) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ee.getMessage()));
                    return;
                }

            }

            // Reached only when no step returned early, and it commits only a transaction this
            // call began.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException ee) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ee.getMessage()));
        }
        finally {
            // Rolls back only a transaction this call began that is still open, which covers the
            // early returns and SQL errors above.
            if (!hasTransaction)
                if (accessor.hasTransaction())
                    accessor.rollbackTransaction();
        }
    }

	/**
	 * Removes this entity from the database.
	 */
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that is not stored is left as it is.
        if (!dbIsPersistent())
            return;

            // Children and parent are detached before the row is removed, so their links go first.
            unsetAllPhysicalChannel();
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction() ;

        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                PreparedStatement stmnt = accessor.getPreparedStatement("LinCluster_removeSingleAttributes");

                if (stmnt==null)
                    stmnt = accessor.createPreparedStatement("LinCluster_removeSingleAttributes",
            accessor.deleteRowById("SYS2_CommunicationCluster", "ID"));

                // The delete statement is cached under its own name and bound to this id alone.
                stmnt.setLong(1, m_dbId);
                accessor.executeUpdate(stmnt);
            }
            catch(TresosDBException ee) {
                // A failed delete is queued and does not stop the steps that follow.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ee.getMessage()));
            }


            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException ee) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ee.getMessage()));
        }
        finally {
            if (!hasTransaction)
                if (accessor.hasTransaction())
                    accessor.rollbackTransaction();
        }

        // Once the row is gone, the entity leaves the cache and drops its database binding. An
        // m_dbId of -1 is the not-stored marker that dbSave checks, so a later dbSave(TresosDB)
        // inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null ;
        m_dbId = -1 ;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Lists two accepted parent types; modelGetParent derives the parent from getARPackage alone.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class
        );
    }

    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;

        parent = (IClassEntity)getARPackage();
        if (parent!=null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // True exactly when getARPackage returns a package.
        return modelGetParent()!=null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a fresh, unsaved instance with a new UUID; no attribute or child of this cluster
        // is copied.
        LinCluster   obj = new LinCluster();

        return obj;
    }

    @Override
    public String modelGetName(IClassEntity entity) {

        // Only a physical channel whose parent is this cluster gets a name. Any other entity,
        // including a channel of another cluster, gets null.
        if (entity instanceof IPhysicalChannel && entity.modelGetParent()==this)
            return "physicalChannel";

        return null;
    }


    public boolean modelAcceptsChilds()
    {
        return true;
    }



    /**
     * Built on the first call and shared by all instances; the unmodifiable wrapper stops callers
     * from changing it.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames==null) {
            List<String> modelChildNames  = Arrays.asList(
                "physicalChannel"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new list on each call, filled from the values of getPhysicalChannels_(), so changing
        // it does not change the cluster.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        results.addAll(getPhysicalChannels_().values());

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // physicalChannel is the only child name.
        switch (name) {
            case "physicalChannel":
                results.addAll(getPhysicalChannels_().values());
                break;
            default:
                // Thrown from a method with no throws clause, so TresosDBException is unchecked,
                // and callers passing an unknown name get a runtime exception.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
        return results;
    }

    //PhysicalChannels
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
            case "physicalChannel":
                // The type is checked before adding, so a wrong child fails with CODE_INVALID_TYPE
                // instead of a ClassCastException.
                if (!(child instanceof IPhysicalChannel))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IPhysicalChannel.class.getSimpleName());
                addPhysicalChannel((IPhysicalChannel)child);
                break ;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
            case "physicalChannel":
                // Same type check as for adding.
                if (!(child instanceof IPhysicalChannel))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ IPhysicalChannel.class.getSimpleName());
                removePhysicalChannel((IPhysicalChannel)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // Physical channels form a many-valued, unordered child list that may be split; the
        // methods below report exactly that for the single child name.
        switch (name) {
            case "physicalChannel":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
            case "physicalChannel":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
            case "physicalChannel":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
            case "physicalChannel":
                return IPhysicalChannel.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }


    @Override
    public List<String> modelGetReferenceNames()
    {
        // No association references are defined, so every name-based reference method below throws
        // for any name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // Always an empty, modifiable list.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }


    private static List<String> s_modelAttributeNames = null;
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The same seven names, in the same order, as the column lists in dbLoad and dbSave.
        if (s_modelAttributeNames==null) {
            List<String> modelAttributeNames  = Arrays.asList(
                            "protocolName",
                            "protocolVersion",
                            "speed",
                            "baudrate",
                            "category",
                            "uuid",
                            "shortName"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an attribute that is not valid, and a one-element list
        // otherwise; speed is boxed as Long.
        List<Object> results = new LinkedList<Object>();

        switch (name) {
            case "protocolName":
                if (isProtocolNameValid())
                    results.add(getProtocolName());
                break;

            case "protocolVersion":
                if (isProtocolVersionValid())
                    results.add(getProtocolVersion());
                break;

            case "speed":
                if (isSpeedValid())
                    results.add(Long.valueOf(getSpeed()));
                break;

            case "baudrate":
                if (isBaudrateValid())
                    results.add(getBaudrate());
                break;

            case "category":
                if (isCategoryValid())
                    results.add(getCategory());
                break;

            case "uuid":
                if (isUuidValid())
                    results.add(getUuid());
                break;

            case "shortName":
                if (isShortNameValid())
                    results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }

        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Values come in the fixed attribute order but without names, and invalid ones are
        // skipped, so positions shift: with protocolName invalid, protocolVersion becomes element
        // 0.
        List<Object> results = new LinkedList<Object>();

        if (isProtocolNameValid())
            results.add(getProtocolName());
        if (isProtocolVersionValid())
            results.add(getProtocolVersion());
        if (isSpeedValid())
            results.add(Long.valueOf(getSpeed()));
        if (isBaudrateValid())
            results.add(getBaudrate());
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        // value is cast to the attribute's type. A wrong type throws ClassCastException, and a
        // null speed throws NullPointerException on unboxing.
        switch (name) {
            case "protocolName":
                setProtocolName((String)value);
                break;

            case "protocolVersion":
                setProtocolVersion((String)value);
                break;

            case "speed":
                setSpeed(((Long)value).longValue());
                break;

            case "baudrate":
                setBaudrate((BigInteger)value);
                break;

            case "category":
                setCategory((String)value);
                break;

            case "uuid":
                setUuid((String)value);
                break;

            case "shortName":
                setShortName((String)value);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // value is ignored. Removing marks the attribute invalid, so it reads back as an empty
        // list and is saved as SQL NULL.
        switch (name) {
            case "protocolName":
                setProtocolNameInvalid();
                break;

            case "protocolVersion":
                setProtocolVersionInvalid();
                break;

            case "speed":
                setSpeedInvalid();
                break;

        case "baudrate":
            setBaudrateInvalid();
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Each of the seven attributes holds a single value.
        switch (name) {
            case "protocolName":
                return true;

            case "protocolVersion":
                return true;

            case "speed":
                return true;

        case "baudrate":
            return true;

            case "category":
                return true;

            case "uuid":
                return true;

            case "shortName":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
            case "protocolName":
                return String.class;

            case "protocolVersion":
                return String.class;

            case "speed":
                // speed reports the primitive long type, while modelGetAttribute hands the value
                // out boxed as Long.
                return Long.TYPE;

        case "baudrate":
            return BigInteger.class;

            case "category":
                return String.class;

            case "uuid":
                return String.class;

            case "shortName":
                return String.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

	/* verification */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this entity: it first runs the inherited checks, then
        // the LinCluster checks. A null or other verifier only adds a status naming this class,
        // and only when status is non-null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyLinCluster(this, status);
        }
        else if (verifier==null) {
            if (status!=null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster"));
        }
        else {
            if (status!=null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster"));
        }
    }

	/****************************
	 * custom attributes
	 ****************************/
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // LinCluster.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinCluster") ;
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Single-attribute lookup with the same model type and entity name as the map above.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinCluster", attributeName) ;
}

}
