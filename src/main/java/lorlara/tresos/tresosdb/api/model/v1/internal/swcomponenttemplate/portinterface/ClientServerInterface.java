package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ClientServerInterface
    extends AbstractPortInterface
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               IClientServerInterface,
               IConstants,
               IModelElementNames
{

    /**
     * Protected constructor to prevent direct instantiation.
     */
    protected ClientServerInterface()
    {
        // Every new object gets a fresh random UUID; loaded objects take the UUID stored in their
        // row instead.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor to instantiate a new object.
     * @param shortName name of the object 
     *
     */
    public ClientServerInterface(String shortName)
    {
        // An empty or missing short name is rejected, because children and lookups are keyed by
        // short name.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IClientServerInterface.class;
    }



    // discriminator value of the class used in the database
    static public final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
                                                            .getType(ClientServerInterface.class);


    /**
     * Looked up by reflection with exact parameter types when rows are loaded without an attribute
     * list; loads all single attributes at once.
     */
    @Deprecated
    public ClientServerInterface(TresosDB tresosDB, long id)
    {
        m_tresosDB=tresosDB;
        m_dbId=id;
        dbLoad();
    }

    /**
     * Looked up by reflection with exact parameter types when rows are loaded with an attribute
     * list; reads the current row of result.
     */
    @Deprecated
    public ClientServerInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB=tresosDB;
        m_dbId=id;
        dbLoad(result,attributes);
    }

    /*
     * Internal method. Sets the TresosDB element on this element and on all of its children.
     *
     * @param tresosDB Database model to set
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning when the database is unchanged avoids walking the children again and ends the
        // recursion through them.
        if (m_tresosDB==tresosDB) return;

        // Children are switched only after this object.
        super.dbSetTresosDB(tresosDB);

        if (m_operations!=null)
        {
            for (IOperationPrototype child: m_operations.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_possibleErrors!=null)
        {
            for (IApplicationError child: m_possibleErrors.values())
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }


    /**
    *  Class loader for all ClientServerInterface instances.
    *
    * @param tresosDB Database from which object(s) are loaded
    * @param recurse if <code>true</code>, also load all referenced objects (one & zero references only)
    * @return A set of all instances
    * @throws TresosDBException if an error occured while loading an object
    */
    static public LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Statements are cached in the accessor by name and created on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerInterface_selectIds");
        if (selectIds==null)
        {
            selectIds = accessor.createPreparedStatement("ClientServerInterface_selectIds",
                    accessor.createSelectIds("SWC_PortInterface","ID","PortInterface_Type", null));
        }

        // With a null attribute list every instance is built by the constructor that runs its own
        // dbLoad query.
        return dbClassLoadClientServerInterface(tresosDB,selectIds,null,recurse);
    }


    /**
    *  Class loader for ClientServerInterface instances
    *
    * @param tresosDB Database from which object(s) are loaded
    * @param id ID of the element in SWC_PortInterface table
    * @param recurse if <code>true</code>, also load all referenced objects (one & zero references only)
    * @return instance or <code>null</code> if there is no entry in SWC_PortInterface with this id
    * @throws TresosDBException if an error occured while loading an object
    */
    public static IClientServerInterface dbClassLoadClientServerInterface(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The by-ID statement is created under this name on every call, then bound to the
        // requested ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerInterface_selectClassById",
                accessor.createSelectRowById("SWC_PortInterface","ID","PortInterface_Type", null));

        try
        {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the ID is queued and reported as "no instance".
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        // Only the first instance is returned; an empty set or a skipped row gives null.
        LinkedHashSet<IClientServerInterface> loadedClasses = dbClassLoadClientServerInterface(tresosDB,selectClassById,null,recurse);

        return (loadedClasses!=null && loadedClasses.size()>0)?loadedClasses.iterator().next():null;
    }


    /**
    * Class loader for ClientServerInterface instances. The <code>result</code> has to be a valid result from a SELECT query selecting all attributes.
    *
    * @param tresosDB Database from which object(s) are loaded
    * @param statement a valid and initialized SELECT statement to query the object(s) from
    * @param attributes list of attributes to load (may be <code>null</code> for all attributes)
    * @param recurse if <code>true</code>, also load all referenced objects (one & zero references only)
    * @return A set of all instances of ClientServerInterface from SWC_PortInterface table
    */
    static public LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
       return dbClassLoadClientServerInterface(tresosDB,statement,attributes,recurse,null);
    }

    /**
    * Class loader for ClientServerInterface instances. The <code>result</code> has to be a valid result from a SELECT query selecting all attributes.
    *
    * @param tresosDB Database from which object(s) are loaded
    * @param statement a valid and initialized SELECT statement to query the object(s) from
    * @param attributes list of attributes to load (may be <code>null</code> for all attributes)
    * @param recurse if <code>true</code>, also load all referenced objects (one & zero references only)
    * @param referingIds this list is a out-argument within the meaning of <code>referingIds</code> is filled
    *       with pairs containing one instance of ClientServerInterface and the ID read from the last column of the result.
    * @return A set of all instances of ClientServerInterface from SWC_PortInterface table
    */
    static public LinkedHashSet<IClientServerInterface> dbClassLoadClientServerInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IClientServerInterface>> referingIds)
    {
        LinkedHashSet<IClientServerInterface> classes = new LinkedHashSet<IClientServerInterface>(); 

        try
        {
            DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

            // Locked on the accessor because its prepared statements are cached by name and
            // shared, so a statement and its result must not be used by two threads at once.
            synchronized (accessor)
            {

                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result==null) return classes;

                // The referring ID sits in the last column, so the column count is needed only
                // when referingIds is filled; -1 is never read.
                int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    IClientServerInterface o = dbClassLoadCreateClassClientServerInterface(tresosDB,result,attributes);
                    // Rows that are not client-server interfaces are skipped and not reported in
                    // referingIds.
                    if (o==null) continue;
                    classes.add(o);
                    if (referingIds!=null) referingIds.add(new Pair<Long,IClientServerInterface>(new Long(result.getLong(columns)),o));
                }

                result.close();
            }

            // load the referenced objects of all loaded instances
            if (recurse)
            {
                for (IClientServerInterface o: classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }

            return classes;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
    *  Class loader for ClientServerInterface instances.
    *  The objects are stored in a LinkedHashMap objects with their short name as the key.
    *
    * @param tresosDB Database from which object(s) are loaded
    * @param statement a valid and initialized SELECT statement to query the object(s) from
    * @param attributes list of attributes to load (may be <code>null</code> for all attributes)
    * @param recurse if <code>true</code>, also load all referenced objects (one & zero references only)
    * @return A map of all instances with the instance short name as the key.
    */
    static public LinkedHashMap<String,IClientServerInterface> dbClassLoadIdentifiableClientServerInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableClientServerInterface(tresosDB,statement,attributes,recurse,null);
    }

    /**
    * Class loader for ClientServerInterface instances. The <code>result</code> has to be a valid result from a SELECT query selecting all attributes.
    *
    * @param tresosDB Database from which object(s) are loaded
    * @param statement a valid and initialized SELECT statement to query the object(s) from
    * @param attributes list of attributes to load (may be <code>null</code> for all attributes)
    * @param recurse if <code>true</code>, also load all referenced objects (one & zero references only)
    * @param referingIds this list is a out-argument within the meaning of <code>referingIds</code> is filled
    *       with pairs containing one instance of ClientServerInterface and the ID read from the last column of the result.
    * @return A map of all instances of ClientServerInterface from SWC_PortInterface table with the short name as the key
    */
    static public LinkedHashMap<String,IClientServerInterface> dbClassLoadIdentifiableClientServerInterface(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IClientServerInterface>> referingIds)
    {
        LinkedHashMap<String,IClientServerInterface> classes = new LinkedHashMap<String,IClientServerInterface>(); 

        try
        {
            DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {

                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result==null) return classes;

                int columns = (referingIds!=null)?result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    IClientServerInterface o = dbClassLoadCreateClassClientServerInterface(tresosDB,result,attributes);
                    if (o==null) continue;
                    // Keyed by short name: a later row with the same short name replaces the
                    // earlier object but keeps the earlier position, while referingIds still
                    // records both.
                    classes.put(o.getShortName(),o);
                    if (referingIds!=null) referingIds.add(new Pair<Long,IClientServerInterface>(new Long(result.getLong(columns)),o));
                }

                result.close();
            }

            // load the referenced objects of all loaded instances
            if (recurse)
            {
                for (IClientServerInterface o: classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }

            return classes;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }


    // method called from dbClassLoadClientServerInterface to create one instance. result contains
    // values for the class
    private static IClientServerInterface dbClassLoadCreateClassClientServerInterface(TresosDB tresosDB, ResultSet result, List<String> attributes)
       throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

            // check if type is compatible
            String discriminator = result.getString(2);
            // The class comes from the row's discriminator, so a row naming a subclass yields an
            // instance of that subclass.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // Rows of port interface types that are not client-server interfaces are skipped;
            // callers treat null as "skip this row".
            if (type==null || !IClientServerInterface.class.isAssignableFrom(type))
                    return null;

            // we have to get the instance from the data manager, it can be already loaded
            IClientServerInterface o = (IClientServerInterface)accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);

            if (o==null)
            {
                Constructor<?> c;
                try {
    
                    // Without an attribute list the two-argument constructor runs its own query by
                    // ID; otherwise values come from the current row. Both constructors are found
                    // by exact parameter types, so their signatures must stay as written.
                    if (attributes==null)
                    {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (IClientServerInterface)c.newInstance(new Object[] {tresosDB,id});
                    } else {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IClientServerInterface)c.newInstance(new Object[] {tresosDB,id,result,attributes});
                    }
                    // Cached right after creation so later lookups for this row return the same
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

                } catch (Exception e) {
                    // Any reflection failure is rethrown as an unchecked exception and is not
                    // queued like SQL errors.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(),e);
                }
            }

            return o;

        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }



    /**
    * Single attribute loader for ClientServerInterface instances.
    *
    * @throws TresosDBException if an error occured while loading an object
    * @return <code>true</code> if attributes have been loaded
    */
    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        return dbLoad(null, null);
    }


    /**
    * One attribute loader for ClientServerInterface instances. The <code>result</code> has to be a valid result from a SELECT query selecting all attributes
    * one of it is the requested.
    *
    * @param result either <code>null</code> or a valid result set from a select query on table SWC_PortInterface with one instance of the ClientServerInterface object
    * @param attributes list of attributes or <code>null</code> (if result is <code>null</code>)
    * @return <code>true</code> if attributes have been loaded
    * @throws TresosDBException if an error occured while loading an object
    */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        if (m_dbId<0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB==null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {

            boolean ownQuery=false;
            // If either the result or the attribute list is missing, both are ignored and this
            // object runs its own query by ID. The attribute list is then replaced by the four
            // single attributes.
            if (result==null || attributes==null)
            {
                ownQuery=true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ClientServerInterface_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "isService", 
                    "category", 
                    "shortName", 
                    "uuid", 
                };

                try
                {
                    if (stmnt==null)
                    {
                        stmnt = accessor.createPreparedStatement("ClientServerInterface_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_PortInterface","ID","PortInterface_Type",attrs));
                    }

                    attributes=Arrays.asList(attrs);

                    // query the requested id
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the single row for m_dbId; no row means nothing is loaded
                    // and false is returned.
                    if (result==null || !result.next()) return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try
            {
                String discriminator=result.getString(2);
                // Rows of other port interface types share SWC_PortInterface. A row whose
                // discriminator differs from this class's value is rejected with INVALID_TYPE and
                // nothing is set.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try
            {
                // While m_dbLoop is true, dbSave returns at once. Any save reached from the
                // setters below therefore does nothing, and values just read are not written back.
                m_dbLoop=true;
                int idx;
            // Result columns are 1-based: column 1 holds the ID, column 2 the discriminator, and
            // the attributes follow from column 3 in list order. So idx is the attribute's list
            // index plus 3; with the default list, isService is read from column 3 and uuid from
            // column 6.
            idx = attributes.indexOf("isService")+3;
            // A column whose metadata type is Types.NULL has no value in this row, so the
            // attribute is marked invalid instead of being set to a default.
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) setIsService(result.getBoolean(idx)); else setIsServiceInvalid();
            idx = attributes.indexOf("category")+3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
            idx = attributes.indexOf("shortName")+3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
            idx = attributes.indexOf("uuid")+3;
            if (result.getMetaData().getColumnType(idx)!=Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();


                // if we did a own query the result will need to be closed
                if (ownQuery)
                {
                    // Only a result opened here is closed; a result passed in belongs to the
                    // caller's loop and stays open.
                    result.close();
                }
            } catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so a failed read does not leave the object refusing every later
                // save.
                m_dbLoop=false;
            }

            // Drops any custom attribute values held on this object once the single attributes
            // have been read.
            m_customAttributes=null;
            return true;

        }
    }


    /**
    * References loader for ClientServerInterface instances. This will load the container reference and all
    * references defined at class level. It is called by {@link #dbClassLoadClientServerInterface(TresosDB, PreparedStatement, List, boolean)}
    * when loading recursively.
    *
    * @throws TresosDBException if an error occured while loading an object
    */
    @Override
    public void dbLoadReferenced()
            throws TresosDBException
    {
        dbLoadARPackage(false);
        
        dbLoadOperation(false);
        dbLoadPossibleError(false);
    }


    /**
    * Saves this object to the database assigned with {@link #dbSetTresosDB(TresosDB) }. The
    * whole object is written back to the database and all references are saved. Does nothing
    * if the object is not persistent.
    *
    * @throws TresosDBException if an error occured while saving the object
    */
    @Override
    public void dbSave()
                   throws TresosDBException
    {
        // Does nothing for a non-persistent object; refs 3 writes the row and all references.
        if (m_tresosDB==null || m_dbId<0) return;

        this.dbSave(null,DB_SAVE_BOTH);
    }

    /**
    * Saves this object to the database. The whole object is written back to the database and
    * all references are saved. If the object is not yet in the database, after calling this
    * method {@link #dbGetId() } returns a positive Id and the object can be found in the database.
    * If the object was previously saved to another TresosDB an exception is thrown.
    *
    * @param tresosDB TresosDB to save this object to. This object becomes persistent in this data path
    * @see #dbSetTresosDB(TresosDB)
    * @throws TresosDBException if an error occured while saving the object
    */
    @Override
    public void dbSave(TresosDB tresosDB)
           throws TresosDBException
    {
        // refs 3 writes the row and all references.
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
    * Saves this object to the database. The whole object is written back to the database and
    * all references are saved. If the object is not yet in the database, after calling this
    * method {@link #dbGetId() } returns a positive Id and the object can be found in the database.
    * If the object was previously saved to another TresosDB an exception is thrown.
    *
    * @param tresosDB TresosDB to save this object to. This object becomes persistent in this data path
    * @param refs flags selecting what is saved
    * @see #dbSetTresosDB(TresosDB)
    * @throws TresosDBException if an error occured while saving the object
    */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
                   throws TresosDBException
    {
        // Set while dbLoad applies values read from the database, so saves triggered during
        // loading are ignored.
        if (m_dbLoop) return;

        if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        // refs is a bit set: 1 saves the row, 2 saves the references, 3 does both. At least one of
        // the two low bits must be set.
        if ((refs&DB_SAVE_BOTH)==0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        // An object already stored in the given database is only written again when just the
        // references are asked for (refs 2); any other call is a no-op.
        if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
            return;

        // Without an explicit database the assigned one is used; a given database becomes this
        // object's database before the parent check below.
        if (tresosDB==null)
            tresosDB=m_tresosDB;
        else
            m_tresosDB=tresosDB;

        // check that we can save this object accordingly to the object hierarchy
        IEntity parentEntity=(IEntity)modelGetParent();
        // The parent must already belong to the same database, or the container link would point
        // outside it.
        if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");

        DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();

        // Only a transaction opened here is committed or rolled back; inside a caller's
        // transaction the caller decides.
        boolean hasTransaction=accessor.hasTransaction();
        try
        {
            // begin a transaction
            if (!hasTransaction) accessor.beginTransaction();

            // With refs exactly 2 only reference rows are written, which requires the row to exist
            // already.
            if (refs==DB_SAVE_ASSOCIATIONS)
            {
                // just save the references
                if (m_dbId<0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId<0)
            {
                // complete object is not in database
                // insert a single row into the database for this instance
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerInterface_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes==null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("ClientServerInterface_insertSingleAttributes",
                                                          accessor.createInsertRow("SWC_PortInterface","PortInterface_Type",new String[] {
                                                              "isService", 
                                                              "category", 
                                                              "shortName", 
                                                              "uuid",
                                                          }));
                    }

                    // 1
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // 2
                    if (isIsServiceValid())	insertSingleAttributes.setBoolean(2, getIsService()); else insertSingleAttributes.setNull(2, Types.BOOLEAN);

                    // 3
                    if (isCategoryValid())	insertSingleAttributes.setString(3, getCategory()); else insertSingleAttributes.setNull(3, Types.VARCHAR);

                    // 4
                    if (isShortNameValid())	insertSingleAttributes.setString(4, getShortName()); else insertSingleAttributes.setNull(4, Types.VARCHAR);

                    // 5
                    if (isUuidValid())	insertSingleAttributes.setString(5, getUuid()); else insertSingleAttributes.setNull(5, Types.VARCHAR);


                    // execute the insert
                    if (accessor.executeUpdate(insertSingleAttributes)!=1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        // Returning without commit leaves the transaction open, so the finally
                        // block rolls back a transaction opened here.
                        return;
                    }

                    // read the ID of the inserted row
                    m_dbId=accessor.queryId();
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // we need to save additional rows
                dbSaveCustomAttributes();

                // add this object to the cache to prevent re-creation of the object if it is referenced from another one
                // this has to be done after the insertRow query because the ID needs to be avaliable
                accessor.getPersistentEntityCache().addEntity(this);

                // The first pass with ref 1 saves unsaved children and writes their link to this
                // row; the second pass with ref 2 below then saves their references too.
                dbSaveOperation(DB_SAVE_ENTITY);
                dbSavePossibleError(DB_SAVE_ENTITY);

                if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                    dbSavePossibleError(DB_SAVE_ASSOCIATIONS);

                }
            }
            else
            {
                // object is already saved in the database, update its row
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerInterface_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes==null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("ClientServerInterface_updateSingleAttributes",
                                                         accessor.createUpdateRow("SWC_PortInterface","ID","PortInterface_Type",new String[] {
                                                             "isService", 
                                                             "category", 
                                                             "shortName", 
                                                             "uuid",
                                                         }));
                    }

                    // 1
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // 2
                    if (isIsServiceValid())	updateSingleAttributes.setBoolean(2, getIsService()); else updateSingleAttributes.setNull(2, Types.BOOLEAN);

                    // 3
                    if (isCategoryValid())	updateSingleAttributes.setString(3, getCategory()); else updateSingleAttributes.setNull(3, Types.VARCHAR);

                    // 4
                    if (isShortNameValid())	updateSingleAttributes.setString(4, getShortName()); else updateSingleAttributes.setNull(4, Types.VARCHAR);

                    // 5
                    if (isUuidValid())	updateSingleAttributes.setString(5, getUuid()); else updateSingleAttributes.setNull(5, Types.VARCHAR);


                    // 6
                    updateSingleAttributes.setLong(6,m_dbId);

                    // Any count other than one row means the row was not updated; the error is
                    // queued and the open transaction is rolled back in finally.
                    if (accessor.executeUpdate(updateSingleAttributes)!=1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_PortInterface"));
                        return;
                    }
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction) accessor.commitTransaction();

        } catch (SQLException e)
        {
            // SQL failures are queued, not thrown, so callers see them only through the TresosDB
            // error queue.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally
        {
            // Still open here only if commit was not reached, so an own transaction is rolled back
            // and a caller's one is left alone.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
    * Deletes this object from the database and detaches it from the TresosDB. All references
    * are unset and custom attributes are deleted as well, but the referenced objects
    * of this object are not deleted. After calling this method
    * the object is not persistent anymore in any database. Does nothing if the object is not persistent.
    *
    * @throws TresosDBException if an error occured while deleting the object
    */
    @Override
    public void dbDelete()
        throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        // unset all references
        unsetAllOperation();
        unsetAllPossibleError();
        
        unsetAllARPackage();


        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete custom area
        dbDeleteCustomAttributes();            


        DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction=accessor.hasTransaction();
        try
        {
            // begin a transaction
            if (!hasTransaction) accessor.beginTransaction();    

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerInterface_removeSingleAttributes");
                if (removeSingleAttributes==null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("ClientServerInterface_removeSingleAttributes", accessor.deleteRowById("SWC_PortInterface","ID"));
                }

                // 1
                removeSingleAttributes.setLong(1, m_dbId);

                // The number of deleted rows is not checked.
                accessor.executeUpdate(removeSingleAttributes);

            } catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();    

        } catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();    
        }

        // This runs whether or not the delete succeeded; afterwards the object is no longer cached
        // and counts as not persistent.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB=null;
        m_dbId=-1;
    }

    /**
     * Get factory which creates entities for this persistence manager.
     * @return The factory
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }


    /* Association role: operation : OperationPrototype */
    private LinkedHashMap<String,IOperationPrototype> m_operations = null;


    /**
     * Set {@link IOperationPrototype} elements for this association role.
     * This operation will remove all existing entries for this role. The set elements
     * have their container set. This is an internal method for one association.
     *
     * @param operations Map of elements to set
     */
    protected void setOperations_(Map<String, IOperationPrototype> operations)
    {
        // All current children are removed before the new ones are added; a null map leaves this
        // role empty.
        Map<String, ? extends IOperationPrototype> entities = getOperations();
        if (entities!=null)
        {
            for (IOperationPrototype entity: new ArrayList<IOperationPrototype>(entities.values()))
            {
                removeOperation(entity);
            }
        }
        if (operations!=null)
        {
            for (IOperationPrototype entity: operations.values())
            {
                addOperation(entity);
            }
        }
    }


    /**
    * Internal getter for all {@link IOperationPrototype} instances assigned to the
    * operation role of this element. Loads the elements if needed.
    *
    * @return Map with the instances, never <code>null</code>.
    */
    protected LinkedHashMap<String,OperationPrototype> getOperations_()
    {
        dbLoadOperation(false);
        Object result = m_operations;
        // The unchecked cast assumes every entry is an OperationPrototype, which addOperation
        // already requires by its own cast.
        return (LinkedHashMap)result;
    }

    /**
     * Add {@link IOperationPrototype} element for this association role. The child
     * gets this element as its container.
     * 
     * @param operation element to add
     */
    @Override
    public void addOperation(IOperationPrototype operation)
    throws TresosDBException     {
        Assert.assertNotNull("operation", operation);
        Assert.assertNotEmpty("operation.getShortName()", operation.getShortName());

        dbLoadOperation(false);

        // The same object under its name is a no-op; a different object with that name is refused
        // with code 1.
        if (m_operations.containsKey(operation.getShortName()))
        {
            if (m_operations.get(operation.getShortName())==operation) return;
            else throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map is not changed here; the child is added through its container setter on this
        // element.
        checkAddOperation(operation);
        ((OperationPrototype)operation).nonRecursiveSetClientServerInterface(this);

    }

    /**
     * Add to set element to m_operations while avoiding a loop due to non recursive referencing.
     * 
     * @internal
     * @param operation element to add
     */
    public void nonRecursiveAddOperation(IOperationPrototype operation)
        throws TresosDBException
    {
        dbLoadOperation(false);
        // No duplicate check here: an entry with the same short name is replaced.
        m_operations.put(operation.getShortName(),operation);
        dbSetOperation(operation);
        clearShortNameCache();
    }

    /**
     * Check if addOperation(IOperationPrototype) may be called for this child.
     * @param operation the child which should be added
     * @throws TresosDBException
     */
    private void checkAddOperation(IOperationPrototype operation)
    throws TresosDBException     {
        // A child stored in a database but without a parent is a root element and is refused; a
        // child in another database is refused as well; a child not yet persisted passes both
        // checks.
        if (operation==null) return;

        IClassEntity parent = ((IClassEntity)operation).modelGetParent();
        if (operation.dbGetTresosDB()!=null && parent==null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        if (dbGetTresosDB()!=null && operation.dbGetTresosDB()!=null && dbGetTresosDB()!=operation.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");

        if (operation instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)operation);

    }

    /**
     * Remove {@link IOperationPrototype} out of the map for association role operation.
     *
     * @param operation the child to be removed
     */
    @Override
    public void removeOperation(IOperationPrototype operation)
    throws TresosDBException     {
        Assert.assertNotNull("operation", operation);
        Assert.assertNotEmpty("operation.getShortName()", operation.getShortName());

        dbLoadOperation(false);

        // The entry is found by short name alone, and the child passed in is the one whose
        // container is cleared.
        if (m_operations.containsKey(operation.getShortName()))
        {
            m_operations.remove(operation.getShortName());
            operation.setClientServerInterface(null);
            dbUnsetOperation(operation);
           clearShortNameCache();
        }
    }

    /**Remove the child without unsetting its container reference, avoiding a loop due to recursive referencing.
     * 
     * @internal
     * @param operation element to remove
     */
    public void nonRecursiveRemoveOperation(IOperationPrototype operation)
       throws TresosDBException
    {
        Assert.assertNotNull("operation", operation);

        Assert.assertNotEmpty("operation.getShortName()", operation.getShortName());

        dbLoadOperation(false);

        if (m_operations.containsKey(operation.getShortName()))
        {
            m_operations.remove(operation.getShortName());
            dbUnsetOperation(operation);
            clearShortNameCache();
        }
    }

    /**
     * Change the short name of the {@link IOperationPrototype} in the Map of m_operations to newShortName.
     *
     * @param operation the child which short name should be changed
     * @param newShortName the new short name
     */
    @Deprecated
    @Internal
    public void renameOperation(IOperationPrototype operation, String newShortName)
       throws TresosDBException
    {
        Assert.assertNotNull("operation", operation);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadOperation(false);
        if (m_operations.get(operation.getShortName())!=operation) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_operations.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        // A key in a LinkedHashMap cannot be renamed in place, and removing and adding it again
        // would move it to the end. The map is rebuilt instead; example: {A, B, C} with B renamed
        // to X becomes {A, X, C}.
        LinkedHashMap<String,IOperationPrototype> newOperations = new LinkedHashMap<String,IOperationPrototype>(m_operations.size());
        for (IOperationPrototype child: m_operations.values())
        {
            String shortname = (child==operation)?newShortName:child.getShortName();
            newOperations.put(shortname,child);
        }
        // Only the map key changes; the child's own short name and the database are not touched
        // here.
        m_operations=newOperations;
        clearShortNameCache();

    }

    /**
     * Remove all operations from the Map of m_operations
     * @internal
     */
    protected void unsetAllOperation()
    throws TresosDBException     {
        dbLoadOperation(false);
        if (m_operations==null) return;

        // Iterates a copy so the map may change while children are detached without breaking the
        // loop.
        for (IOperationPrototype operation: new ArrayList<IOperationPrototype>(m_operations.values()))
        {
            operation.setClientServerInterface(null);
            dbUnsetOperation(operation);

        }
        m_operations.clear();
        clearShortNameCache();

    }

    /**
     * Getter for Map of {@link IOperationPrototype} for association role operation.
     *
     * @return the map of attached elements
     */
    @Override
    public Map<String,? extends IOperationPrototype> getOperations()
        throws TresosDBException
    {
        dbLoadOperation(false);
        // A read-only view: changes go through add and remove, and later changes show through it.
        return Collections.unmodifiableMap(m_operations);
    }

    @Override
    public boolean isOperationOptional()
    {
        return true;

    }

    private void dbSetOperation(IOperationPrototype operation)
        throws TresosDBException
    {
        dbSetOperation(operation,DB_SAVE_BOTH);
    }

    /**
     * Children whose ClientServerInterface_Operation_ID column already points at this row. A link
     * is written once and is only cleared for children listed here.
     */
    private HashSet<IOperationPrototype> m_dbIsSetOperations = new HashSet<IOperationPrototype>(4);

    /**
     * Internal method only! Sets the operation element.
     */
    private void dbSetOperation(IOperationPrototype operation, int ref)
        throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            // A child that is not yet persistent is saved first so it has an ID to link to; ref 2
            // also re-saves an already persistent child's references.
            if (!operation.dbIsPersistent())
            {
                ((IPersistentEntity)operation).dbSave(m_tresosDB,ref);
            } else {
                if (ref==DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)operation).dbSave(m_tresosDB,ref);
            }

            if (!m_dbIsSetOperations.contains(operation))
            {

                long otherId=operation.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbSetOperation");
                try
                {
                    if (query==null)
                    {
                        query=accessor.createPreparedStatement("ClientServerInterface_dbSetOperation",accessor.createUpdateRow("SWC_OperationPrototype","ID",null,new String[] {"ClientServerInterface_Operation_ID"}));
                    }
                    // Sets ClientServerInterface_Operation_ID to this row's ID in the child's row;
                    // parameter 1 is the new value and parameter 2 the child's ID.
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);

                    // Recorded only after the update ran without an exception, so a failed link is
                    // attempted again on the next call.
                    m_dbIsSetOperations.add(operation);

                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }


    private void dbUnsetOperation(IOperationPrototype operation)
    {
        if (dbIsPersistent() && operation.dbIsPersistent() && m_dbIsSetOperations.contains(operation))
        {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                long otherId=operation.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbSetOperation");
                try
                {
                    if (query==null)
                    {
                        query=accessor.createPreparedStatement("ClientServerInterface_dbSetOperation",accessor.createUpdateRow("SWC_OperationPrototype","ID",null,new String[] {"ClientServerInterface_Operation_ID"}));
                    }
                    // Reuses the link statement with NULL as value, so the child row stays in the
                    // database with no parent.
                    query.setNull(1,Types.INTEGER);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Removed from the set in every case, including when this object or the child is not
        // persistent.
        m_dbIsSetOperations.remove(operation);
    }


     /**
     * Internal method only! Loads all referenced elements for association role operation
     *
     * @param recurse set to true to also load the references of the loaded elements
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadOperation(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The load flag is kept in the shared entity cache under this object's type and
                // role number 2, not on this instance. Once any ClientServerInterface has loaded
                // its operations, the query is skipped for all of them.
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        // This instance got no children when the shared load ran, so it gets an
                        // empty map rather than null.
                        if (m_operations==null) m_operations = new LinkedHashMap<String,IOperationPrototype>(); 
                        return;
                    }
                    // already loaded, but now with recurse, be sure loading all.
                    m_operations=null;
                }

                // attributes loaded for the children
                List<String> dbLoadAttributesOperation = Arrays.asList(new String[] {
                    "category",
                    "shortName",
                    "uuid",
                });

                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbLoadOperation");
                try
                {
                    if (query==null)
                        query=accessor.createPreparedStatement("ClientServerInterface_dbLoadOperation",accessor.createSelectRow("SWC_OperationPrototype","ID",null,"ClientServerInterface_Operation_ID",dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));

                    List<Pair<Long,IOperationPrototype>> referencedIds=new ArrayList<Pair<Long,IOperationPrototype>>();

                    // The query covers the children of every parent. The last column of each row
                    // carries the parent ID, which comes back in referencedIds paired with the
                    // child.
                    OperationPrototype.dbClassLoadIdentifiableOperationPrototype(m_tresosDB,query,dbLoadAttributesOperation,recurse,referencedIds);
                    boolean isDbClassLoadClientServerInterface = false;
                    for (Pair<Long,IOperationPrototype> entry:referencedIds)
                    {
                        long id = entry.getFirst();
                        // Example: rows (A, parent 5) and (B, parent 7) with m_dbId 5 put A into
                        // this map and hand B to the cached instance with ID 7.
                        if (id==m_dbId)
                        {
                            if (m_operations==null) m_operations = new LinkedHashMap<String,IOperationPrototype>(); 

                            m_operations.put(entry.getLast().getShortName(), entry.getLast());
                            // Marks the link as already written so dbSetOperation will not issue
                            // the update again for this child.
                            m_dbIsSetOperations.add(entry.getLast());
                        } else {
                            IClientServerInterface other=(IClientServerInterface)cache.getEntity(dbGetType(), id);

                            // A parent missing from the cache triggers one load of all
                            // ClientServerInterface rows, at most once per call, so the remaining
                            // children can still find their parents.
                            if (other==null && !isDbClassLoadClientServerInterface)
                            {
                                dbClassLoadClientServerInterface(m_tresosDB,false);
                                isDbClassLoadClientServerInterface = true;
                                other=(IClientServerInterface)cache.getEntity(dbGetType(), id);
                            }

                            // Also false when the parent is still not found; such a child is left
                            // out of every map.
                            if (other instanceof ClientServerInterface)
                            {
                                if (((ClientServerInterface)other).m_operations==null) ((ClientServerInterface)other).m_operations = new LinkedHashMap<String,IOperationPrototype>(); 

                                ((ClientServerInterface)other).m_operations.put(entry.getLast().getShortName(), entry.getLast());
                                ((ClientServerInterface)other).m_dbIsSetOperations.add(entry.getLast());
                            }
                        }
                    }


                    // we loaded all connected objects, so set the load flag in our database
                    cache.setLoaded(dbGetType(), 2);

                    clearShortNameCache(); 

                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }                
            }
        }

        // Runs for non-persistent objects too, so after this method m_operations is never null.
        synchronized(this) {
            if (m_operations==null) m_operations = new LinkedHashMap<String,IOperationPrototype>();
        }
    }


    /**
     * Does nothing for a non-persistent object. A map that was never loaded holds no changes, so
     * it is only replaced by an empty one and nothing is written.
     */
    protected void dbSaveOperation(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_operations!=null)
            {
                for (IOperationPrototype o: m_operations.values()) dbSetOperation(o,ref);
            } else m_operations = new LinkedHashMap<String,IOperationPrototype>(); 
        }
    }

    /* Association role: possibleError : ApplicationError */
    private LinkedHashMap<String,IApplicationError> m_possibleErrors = null;


    /**
     * Set {@link IApplicationError} elements for this association role.
     * This operation will remove all existing entries for this role. The set elements
     * have their container set. This is an internal method for one association.
     *
     * @param possibleErrors Map of elements to set
     */
    protected void setPossibleErrors_(Map<String, IApplicationError> possibleErrors)
    {
        // All current errors are removed before the new ones are added.
        Map<String, ? extends IApplicationError> entities = getPossibleErrors();
        if (entities!=null)
        {
            for (IApplicationError entity: new ArrayList<IApplicationError>(entities.values()))
            {
                removePossibleError(entity);
            }
        }
        if (possibleErrors!=null)
        {
            for (IApplicationError entity: possibleErrors.values())
            {
                addPossibleError(entity);
            }
        }
    }


    /**
    * Internal getter for all {@link IApplicationError} instances assigned to the
    * possibleError role of this element. Loads the elements if needed.
    *
    * @return Map with the instances, never <code>null</code>.
    */
    protected LinkedHashMap<String,ApplicationError> getPossibleErrors_()
    {
        dbLoadPossibleError(false);
        Object result = m_possibleErrors;
        return (LinkedHashMap)result;
    }

    /**
     * Add {@link IApplicationError} element for this association role. The child
     * gets this element as its container.
     * 
     * @param possibleError element to add
     */
    @Override
    public void addPossibleError(IApplicationError possibleError)
    throws TresosDBException     {
        Assert.assertNotNull("possibleError", possibleError);
        Assert.assertNotEmpty("possibleError.getShortName()", possibleError.getShortName());

        dbLoadPossibleError(false);

        // The same object is a no-op; another object with this short name is refused with code 1.
        if (m_possibleErrors.containsKey(possibleError.getShortName()))
        {
            if (m_possibleErrors.get(possibleError.getShortName())==possibleError) return;
            else throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        // The map itself is changed through the child's container setter, not here.
        checkAddPossibleError(possibleError);
        ((ApplicationError)possibleError).nonRecursiveSetClientServerInterface(this);

    }

    /**
     * Add to set element to m_possibleErrors while avoiding a loop due to non recursive referencing.
     * 
     * @internal
     * @param possibleError element to add
     */
    public void nonRecursiveAddPossibleError(IApplicationError possibleError)
        throws TresosDBException
    {
        dbLoadPossibleError(false);
        // Replaces any entry with the same short name without checking.
        m_possibleErrors.put(possibleError.getShortName(),possibleError);
        dbSetPossibleError(possibleError);
        clearShortNameCache();
    }

    /**
     * Check if addPossibleError(IApplicationError) may be called for this child.
     * @param possibleError the child which should be added
     * @throws TresosDBException
     */
    private void checkAddPossibleError(IApplicationError possibleError)
    throws TresosDBException     {
        // Refuses a persisted root element and a child from another database.
        if (possibleError==null) return;

        IClassEntity parent = ((IClassEntity)possibleError).modelGetParent();
        if (possibleError.dbGetTresosDB()!=null && parent==null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
        if (dbGetTresosDB()!=null && possibleError.dbGetTresosDB()!=null && dbGetTresosDB()!=possibleError.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");

        if (possibleError instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity)possibleError);

    }

    /**
     * Remove {@link IApplicationError} out of the map for association role possibleError.
     *
     * @param possibleError the child to be removed
     */
    @Override
    public void removePossibleError(IApplicationError possibleError)
    throws TresosDBException     {
        Assert.assertNotNull("possibleError", possibleError);
        Assert.assertNotEmpty("possibleError.getShortName()", possibleError.getShortName());

        dbLoadPossibleError(false);

        // Looked up by short name alone.
        if (m_possibleErrors.containsKey(possibleError.getShortName()))
        {
            m_possibleErrors.remove(possibleError.getShortName());
            possibleError.setClientServerInterface(null);
            dbUnsetPossibleError(possibleError);
           clearShortNameCache();
        }
    }

    /**Remove the child without unsetting its container reference, avoiding a loop due to recursive referencing.
     * 
     * @internal
     * @param possibleError element to remove
     */
    public void nonRecursiveRemovePossibleError(IApplicationError possibleError)
       throws TresosDBException
    {
        Assert.assertNotNull("possibleError", possibleError);

        Assert.assertNotEmpty("possibleError.getShortName()", possibleError.getShortName());

        dbLoadPossibleError(false);

        if (m_possibleErrors.containsKey(possibleError.getShortName()))
        {
            m_possibleErrors.remove(possibleError.getShortName());
            dbUnsetPossibleError(possibleError);
            clearShortNameCache();
        }
    }

    /**
     * Change the short name of the {@link IApplicationError} in the Map of m_possibleErrors to newShortName.
     *
     * @param possibleError the child which short name should be changed
     * @param newShortName the new short name
     */
    @Deprecated
    @Internal
    public void renamePossibleError(IApplicationError possibleError, String newShortName)
       throws TresosDBException
    {
        Assert.assertNotNull("possibleError", possibleError);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadPossibleError(false);
        if (m_possibleErrors.get(possibleError.getShortName())!=possibleError) throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        if (m_possibleErrors.containsKey(newShortName)) throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        // Rebuilt so the renamed entry keeps its position in iteration order.
        LinkedHashMap<String,IApplicationError> newPossibleErrors = new LinkedHashMap<String,IApplicationError>(m_possibleErrors.size());
        for (IApplicationError child: m_possibleErrors.values())
        {
            String shortname = (child==possibleError)?newShortName:child.getShortName();
            newPossibleErrors.put(shortname,child);
        }
        m_possibleErrors=newPossibleErrors;
        clearShortNameCache();

    }

    /**
     * Remove all possibleErrors from the Map of m_possibleErrors
     * @internal
     */
    protected void unsetAllPossibleError()
    throws TresosDBException     {
        dbLoadPossibleError(false);
        if (m_possibleErrors==null) return;

        // Iterates a copy so the map may change while children are detached.
        for (IApplicationError possibleError: new ArrayList<IApplicationError>(m_possibleErrors.values()))
        {
            possibleError.setClientServerInterface(null);
            dbUnsetPossibleError(possibleError);

        }
        m_possibleErrors.clear();
        clearShortNameCache();

    }

    /**
     * Getter for Map of {@link IApplicationError} for association role possibleError.
     *
     * @return the map of attached elements
     */
    @Override
    public Map<String,? extends IApplicationError> getPossibleErrors()
        throws TresosDBException
    {
        dbLoadPossibleError(false);
        return Collections.unmodifiableMap(m_possibleErrors);
    }

    @Override
    public boolean isPossibleErrorOptional()
    {
        return true;

    }

    private void dbSetPossibleError(IApplicationError possibleError)
        throws TresosDBException
    {
        dbSetPossibleError(possibleError,DB_SAVE_BOTH);
    }

    /**
     * Children whose ClientServerInterface_PossibleError_ID column already points at this row; the
     * link is written once and only cleared for these.
     */
    private HashSet<IApplicationError> m_dbIsSetPossibleErrors = new HashSet<IApplicationError>(4);

    /**
     * Internal method only! Sets the possibleError element.
     */
    private void dbSetPossibleError(IApplicationError possibleError, int ref)
        throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor)
        {
            // An unsaved child is saved first so it has an ID to link to; ref 2 also re-saves a
            // persistent child's references.
            if (!possibleError.dbIsPersistent())
            {
                ((IPersistentEntity)possibleError).dbSave(m_tresosDB,ref);
            } else {
                if (ref==DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)possibleError).dbSave(m_tresosDB,ref);
            }

            if (!m_dbIsSetPossibleErrors.contains(possibleError))
            {

                long otherId=possibleError.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbSetPossibleError");
                try
                {
                    if (query==null)
                    {
                        query=accessor.createPreparedStatement("ClientServerInterface_dbSetPossibleError",accessor.createUpdateRow("SWC_ApplicationError","ID",null,new String[] {"ClientServerInterface_PossibleError_ID"}));
                    }
                    query.setLong(1,m_dbId);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);

                    // Recorded only after the update ran, so a failed link is attempted again.
                    m_dbIsSetPossibleErrors.add(possibleError);

                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }


    private void dbUnsetPossibleError(IApplicationError possibleError)
    {
        if (dbIsPersistent() && possibleError.dbIsPersistent() && m_dbIsSetPossibleErrors.contains(possibleError))
        {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                long otherId=possibleError.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbSetPossibleError");
                try
                {
                    if (query==null)
                    {
                        query=accessor.createPreparedStatement("ClientServerInterface_dbSetPossibleError",accessor.createUpdateRow("SWC_ApplicationError","ID",null,new String[] {"ClientServerInterface_PossibleError_ID"}));
                    }
                    // The child row stays in the database with its link column set to NULL.
                    query.setNull(1,Types.INTEGER);
                    query.setLong(2,otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Dropped from the set even when nothing was written to the database.
        m_dbIsSetPossibleErrors.remove(possibleError);
    }


     /**
     * Internal method only! Loads all referenced elements for association role possibleError
     *
     * @param recurse set to true to also load the references of the loaded elements
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadPossibleError(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // Same shared flag scheme as for operations, under role number 3, so one load
                // serves all ClientServerInterface instances.
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_possibleErrors==null) m_possibleErrors = new LinkedHashMap<String,IApplicationError>(); 
                        return;
                    }
                    // already loaded, but now with recurse, be sure loading all.
                    m_possibleErrors=null;
                }

                // attributes loaded for the children
                List<String> dbLoadAttributesPossibleError = Arrays.asList(new String[] {
                    "category",
                    "shortName",
                    "uuid",
                    "errorCode",
                });

                PreparedStatement query = accessor.getPreparedStatement("ClientServerInterface_dbLoadPossibleError");
                try
                {
                    if (query==null)
                        query=accessor.createPreparedStatement("ClientServerInterface_dbLoadPossibleError",accessor.createSelectRow("SWC_ApplicationError","ID",null,"ClientServerInterface_PossibleError_ID",dbLoadAttributesPossibleError.toArray(new String[dbLoadAttributesPossibleError.size()])));

                    List<Pair<Long,IApplicationError>> referencedIds=new ArrayList<Pair<Long,IApplicationError>>();

                    ApplicationError.dbClassLoadIdentifiableApplicationError(m_tresosDB,query,dbLoadAttributesPossibleError,recurse,referencedIds);
                    boolean isDbClassLoadClientServerInterface = false;
                    for (Pair<Long,IApplicationError> entry:referencedIds)
                    {
                        long id = entry.getFirst();
                        // Children belonging to other parents are handed to the cached instance
                        // with that ID, as in dbLoadOperation.
                        if (id==m_dbId)
                        {
                            if (m_possibleErrors==null) m_possibleErrors = new LinkedHashMap<String,IApplicationError>(); 

                            m_possibleErrors.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetPossibleErrors.add(entry.getLast());
                        } else {
                            IClientServerInterface other=(IClientServerInterface)cache.getEntity(dbGetType(), id);

                            // A missing parent triggers one load of all ClientServerInterface
                            // rows, at most once per call.
                            if (other==null && !isDbClassLoadClientServerInterface)
                            {
                                dbClassLoadClientServerInterface(m_tresosDB,false);
                                isDbClassLoadClientServerInterface = true;
                                other=(IClientServerInterface)cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof ClientServerInterface)
                            {
                                if (((ClientServerInterface)other).m_possibleErrors==null) ((ClientServerInterface)other).m_possibleErrors = new LinkedHashMap<String,IApplicationError>(); 

                                ((ClientServerInterface)other).m_possibleErrors.put(entry.getLast().getShortName(), entry.getLast());
                                ((ClientServerInterface)other).m_dbIsSetPossibleErrors.add(entry.getLast());
                            }
                        }
                    }


                    // we loaded all connected objects, so set the load flag in our database
                    cache.setLoaded(dbGetType(), 3);

                    clearShortNameCache(); 

                } catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }                
            }
        }

        // After this method m_possibleErrors is never null, persistent or not.
        synchronized(this) {
            if (m_possibleErrors==null) m_possibleErrors = new LinkedHashMap<String,IApplicationError>();
        }
    }


    /**
     * A null map was never loaded and holds no changes, so nothing is written for it.
     */
    protected void dbSavePossibleError(int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_possibleErrors!=null)
            {
                for (IApplicationError o: m_possibleErrors.values()) dbSetPossibleError(o,ref);
            } else m_possibleErrors = new LinkedHashMap<String,IApplicationError>(); 
        }
    }
    
    /**
     * Get the feasible parent types for a ClientServerInterface.
     * @return list of possible parent element types
     */
    static public List<Class<? extends IEntity>> getParentTypes()
    {
       // An IARPackage or the IAUTOSAR root may contain this element.
       return Arrays.asList((Class<? extends IEntity>)IARPackage.class,
                            (Class<? extends IEntity>)IAUTOSAR.class);
    }

    // Implementation of IClassEntity interface

    /**
     * Get immediate parent of this element, the containing package.
     * @return the parent or <code>null</code> if there is none
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // Only the package is consulted as parent.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent!=null) return parent;
        return null;
    }

    /**
     * Tell if this element has a direct parent.
     * @return true if {@link #modelGetParent()} returns an element
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent()!=null;

    }

    /**
     * Create a new instance.
     * @return Returns element created.
     */
    @Override
    public IClassEntity newInstance()
    {
        // Created through the protected constructor: no short name, a fresh UUID, and not
        // persistent.
        return new ClientServerInterface();

    }

    /**
     * Get the name of the containment reference holding the given child.
     * @param entity Entity for which the child name should be determined
     * @return Name of the containment reference or <code>null</code> if the entity is no child of this element
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Only children whose parent is this object get a role name; any other entity gives null.
        if (entity instanceof IOperationPrototype && entity.modelGetParent()==this) return "operation";
        if (entity instanceof IApplicationError && entity.modelGetParent()==this) return "possibleError";

        return null;
    }

    /**
     * Tell whether this class can contain children.
     * 
     * @return <code>true</code> since this class has containment references
     */
    public boolean modelAcceptsChilds() { return true; }

    /**
     * Names of all supported children elements.
     */
    static private List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        // Built once and shared; the names must match the cases in the child switches below.
        if (s_modelChildNames==null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] {
                    "operation",
                    "possibleError",
            });
            s_modelChildNames=Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Retrieve a list of all currently existing elements of all children.
     * 
     * @return found elements, never <code>null</code>
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Both roles are loaded if needed, operations first.
        results.addAll(getOperations_().values());
        results.addAll(getPossibleErrors_().values());

        return results;
    }

    /**
     * Retrieve a list of all currently existing elements of a specific child.
     * 
     * @param name name of the child
     * @return found elements, never <code>null</code>
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name)
        {
        case "operation": results.addAll(getOperations_().values()); break;
        case "possibleError": results.addAll(getPossibleErrors_().values()); break;
        // Names not listed in modelGetChildNames are rejected.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

        }
        return results;
    }

    /**
     * Add a new child of specific child type to the repository data.
     * 
     * @param name name of the containment reference, must be child
     * @param child element to add, must have the necessary type
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "operation":
            // The type is checked before the cast, so a wrong child type fails with code 2 instead
            // of a cast error.
            if (!(child instanceof IOperationPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IOperationPrototype.class.getSimpleName());
            addOperation((IOperationPrototype)child); break;
        case "possibleError":
            if (!(child instanceof IApplicationError)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IApplicationError.class.getSimpleName());
            addPossibleError((IApplicationError)child); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

        }
    }

    /**
     * Remove a child of specific child type from the repository data.
     * As name for the type, all strings reported by
     * @see IClassEntity#modelGetChildNames() 
     * @param name name of the containment reference, must be child
     * @param child element to remove, must have the necessary type
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        case "operation":
            if (!(child instanceof IOperationPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IOperationPrototype.class.getSimpleName());
            removeOperation((IOperationPrototype)child); break;
        case "possibleError":
            if (!(child instanceof IApplicationError)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IApplicationError.class.getSimpleName());
            removePossibleError((IApplicationError)child); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

        }
    }

    /**
     * Tell if a child may have at most one child. If {@code false} 
     * further information may be found out by calling 
     * {@link #modelIsChildOrdered(String)}. 
     * 
     * @param name name of the containment reference, must be child
     * @return true single valued, false otherwise (then ordered or appendable)
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        case "operation": return false;
        case "possibleError": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

        }
    }

    /**
     * Tell if a child is ATP splittable.
     * 
     * @param name name of the containment role to check, must be child
     * @return true is ATP splittable, false otherwise
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        case "operation": return false;
        case "possibleError": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

        }
    }

    /**
     * Tell if a children of specific child type are ordered.
     * 
     * @param name name of the containment reference, must be child
     * @return true if ordered, false otherwise (then single valued or appendable)
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
        case "operation": return false;
        case "possibleError": return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

        }
    }

    /**
     * Assure an ordered child is sorted according to the comparator function.
     * No child of this class is ordered, so this always throws.
     * 
     * @param name name of the containment reference, must be child
     * @param comparator compare function
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        // Neither role is ordered, so sorting is refused for every name.
        case "operation": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
        case "possibleError": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

        }
    }

    /**
     * Get the type of a child element.
     * 
     * @param name name of the containment reference, must be child
     * @return type of element
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        case "operation": return IOperationPrototype.class;
        case "possibleError": return IApplicationError.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);

        }
    }

    /**
     * Retrieve the names of all supported references.
     * 
     * @return found names
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // This class declares no association references, so every reference method below rejects
        // its name.
        return Collections.<String>emptyList();
    }

    /**
     * Retrieve all elements of all references.
     * 
     * @return found elements
     */
    public List<IClassEntity> modelGetReferences()
    {
        // A new empty list on each call, since there are no references to collect.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Retrieve elements of references belonging to a given name.
     * This class has no association references, so this always throws.
     * 
     * @param name name of the attribute
     * @return never returns
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
    }

    /**
     * Tell whether a reference is ATP splittable.
     * 
     * @param name name of the association reference
     * @return true is ATP splittable, false otherwise
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

        }
    }

    /**
     * Tell whether a reference was declared in an ancestor.
     * 
     * @param name name of the association reference
     * @return true if not declared in this element
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

        }
    }

    /**
     * Tell whether a reference is ordered.
     * 
     * @param name name of the association reference
     * @return true if ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

        }
    }

    /**
     * Assure an ordered reference is sorted according to the comparator function.
     * 
     * @param name name of the association reference
     * @param comparator compare function
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);

        }
    }

    /**
     * Add a new reference to data. If the reference is single valued, 
     * a previous set reference will be removed.
     * 
     * @param name name of the association reference
     * @param ref reference to add
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);

        }
    }

    /**
     * Remove a reference from data. 
     * 
     * @param name name of the association reference
     * @param ref reference to remove
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);

        }

    }

    /**
     * Tell if an association has at most one target value.
     * 
     * @param name name of the association
     * @return true if single valued
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);

        }
    }

    /**
     * Obtain the type of the target of an association reference.
     * 
     * @param name name of the association role to query
     * @return type of the object of instances used for this role
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);

        }
    }

    /**
     * Names of all attributes of this class.
     */
    static private List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
        // Built once; the order matches the columns used by dbLoad, insert and update.
        if (s_modelAttributeNames==null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "isService",
                    "category",
                    "shortName",
                    "uuid",
            });
            s_modelAttributeNames=Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Retrieve a value of a specific attribute.
     * 
     * @param name name of the attribute
     * @return attribute values, empty if the attribute is not valid
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
        // An invalid attribute gives an empty list, not null.
        case "isService": if (isIsServiceValid()) results.add(getIsService()); break;
        case "category": if (isCategoryValid()) results.add(getCategory()); break;
        case "shortName": if (isShortNameValid()) results.add(getShortName()); break;
        case "uuid": if (isUuidValid()) results.add(getUuid()); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

        }
        return results;
    }

    /**
     * Retrieve the values of all valid attributes.
     * 
     * @return attribute values, may be empty
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isIsServiceValid()) results.add(getIsService());
        if (isCategoryValid()) results.add(getCategory());
        if (isShortNameValid()) results.add(getShortName());
        if (isUuidValid()) results.add(getUuid());

        return results;
    }

    /**
     * Set a value of a specific attribute.
     * 
     * @param name name of the attribute
     * @param value value to set
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        // The value is cast to the attribute's type, so a value of another type fails with a
        // ClassCastException.
        case "isService": setIsService((Boolean)value); break;
        case "category": setCategory((String)value); break;
        case "shortName": setShortName((String)value); break;
        case "uuid": setUuid((String)value); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

        }
    }

    /**
     * Remove a value of a specific attribute.
     * 
     * @param name name of the attribute
     * @param value value to remove
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        // The value is ignored; the attribute is marked invalid, which saves it as NULL.
        case "isService": setIsServiceInvalid(); break;
        case "category": setCategoryInvalid(); break;
        case "shortName": setShortNameInvalid(); break;
        case "uuid": setUuidInvalid(); break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

        }
    }

    /**
     * Tell if a attribute may have at most one value.
     * 
     * @param name name of the attribute
     * @return <code>true</code> if single valued, <code>false</code> otherwise
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "isService": return true;
        case "category": return true;
        case "shortName": return true;
        case "uuid": return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

        }
    }

    /**
     * Determine the type of the attribute.
     * 
     * @param name name of the attribute
     * @return type of the attribute, never <code>null</code>
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "isService": return boolean.class;
        case "category": return String.class;
        case "shortName": return String.class;
        case "uuid": return String.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);

        }
    }

    /**
     * Verify this element and all elements contained with it.
     * 
     * @param verifier verification tool to use, must be compatible to the element
     * @param recursive <code>true</code> to apply on all children recursively, <code>false</code> only on this element
     * @param status status map for returning results, filled with messages, may be <code>null</code>
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            // Inherited checks run first, then the class-specific ones, then each child with
            // recursion forced on.
            super.verify(verifier,recursive,status);
            ((AbstractVerifier)verifier).verifyClientServerInterface(this, status);

            // verify children
            if (recursive)
            {
                for (IOperationPrototype child: getOperations_().values())
                {
                   child.verify(verifier,true,status);
                }
                for (IApplicationError child: getPossibleErrors_().values())
                {
                   child.verify(verifier,true,status);
                }
            }
        } else if (verifier==null)
        {
            // Without a status map the missing or incompatible verifier goes unreported.
            if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ClientServerInterface.class.getName()));
        } else {
            if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),ClientServerInterface.class.getName()));
        }
    }

    /**
     * Get all custom attribute definitions registered for this class.
     * 
     * @return map of custom definitions
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the model type and the fixed entity name
        // "ClientServerInterface".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerInterface");
    }
  
    /**
     * Get a specific custom attribute definition registered for this class.
     * 
     * @param attributeName name of the attribute
     * @return the definition
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerInterface", attributeName);
    }

}
