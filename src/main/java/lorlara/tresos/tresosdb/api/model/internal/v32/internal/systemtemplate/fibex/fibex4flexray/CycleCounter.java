package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

//-----------------------------------------------------------------------------

/**
 * Class representing an instance of metamodel class CycleCounter.
 */
public class CycleCounter
    extends AbstractCommunicationCycle
    implements IPersistentEntity, ICycleCounter, IConstants,
        IModelElementNames
{

/** bit set of attributes holding a valid value */
    private long m_validMask = 0L;
    /**
     * Returns the model interface, not this implementation class.
     */
    public @Override
    Class<? extends IEntity> getClassType()
    {
        return ICycleCounter.class;
    } // getClassType

//-----------------------------------------------------------------------------

    public CycleCounter()
    {
    }

//-----------------------------------------------------------------------------

/** discriminator value of this class in the database */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CycleCounter.class);

/** attribute value CycleCounter.cycleCounter */
    protected long m_cycleCounter;

//-----------------------------------------------------------------------------

    /**
        database constructor in case id is known

        This is used internally by the framework.

        @param tresosDB TresosDB containing the object

        @param id database id of the object


        @deprecated This method is for internal framework use only
     */
    @Deprecated
    public CycleCounter(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad, which throws when either is unset. The boolean
        // result is not checked, so a missing or mistyped row still yields an object, with only a
        // queued error.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    } // CycleCounter

//-----------------------------------------------------------------------------

/** database constructor in case id and ResultSet are known

        This is used internally by the framework.

        @param tresosDB TresosDB containing the object

        @param id database id of the object

        @param result Database result with framework attributes


    @deprecated This method is for internal framework use only*/
    @Deprecated
    public CycleCounter(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // The caller must have positioned result on this object's row. attributes names the
        // columns from index 3 onward.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    } // CycleCounter

//-----------------------------------------------------------------------------

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Re-assigning the same TresosDB is a no-op.
        if (m_tresosDB == tresosDB)
            return;
        // For all sub-class tables and tables for this class
        super.dbSetTresosDB(tresosDB);
    } // dbSetTresosDB

//-----------------------------------------------------------------------------

    /**
        database helper method

        This is used internally by the framework.

        @param tresosDB TresosDB to load from

        @param recurse true, if all referenced objects should be loaded


        @deprecated This method is for internal framework use only
     */
     public static LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(TresosDB tresosDB, boolean recurse) throws TresosDBException
     {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final String QUERY_NAME = "CycleCounter_selectIds";
        PreparedStatement selectIds = accessor.getPreparedStatement(QUERY_NAME);
        // The statement is built once per accessor and afterwards reused by name.
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(QUERY_NAME,
                    accessor.createSelectIds(
                            // all class tables
                            "SYS_CommunicationCycle",

                            // id
                            "ID",

                            // name of discriminator attribute
                            "CommunicationCycle_Type",

                            // discr value
                            null));
        }

        return dbClassLoadCycleCounter(tresosDB, selectIds, null, recurse);
    } // dbClassLoadCycleCounter

//-----------------------------------------------------------------------------

     /**
        database helper method

        This is used internally by the framework.

        @param tresosDB TresosDB to load from

        @param id of instance to load

        @param recurse true, if all referenced objects should be loaded


        @deprecated This method is for internal framework use only
     */
     public static ICycleCounter dbClassLoadCycleCounter(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
     {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         final String QUERY_NAME = "CycleCounter_selectClassById";
         PreparedStatement selectClassById = accessor.createPreparedStatement(QUERY_NAME,
                        accessor.createSelectRowById(
                                 // all class tables
                                 "SYS_CommunicationCycle",

                                // id
                                "ID",

                                // name of discriminator attribute
                                "CommunicationCycle_Type",

                               // discr values
                               null));
             try
             {
                 selectClassById.setLong(1, id);
             }
             catch (SQLException ex)
             {
                 // A failure to bind the id is queued, and null is returned without running the
                 // query.
                 tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                 return null;
             }

             LinkedHashSet<ICycleCounter> loadedClasses = dbClassLoadCycleCounter(tresosDB, selectClassById, null, recurse);

             // Returns the first loaded object, or null when no row matches the id or the row is
             // not a CycleCounter type.
             return (loadedClasses != null && loadedClasses.size() > 0)? loadedClasses.iterator().next() : null;
    } // dbClassLoadCycleCounter

//-----------------------------------------------------------------------------

    /**
        database helper method

        This is used internally by the framework.

        @param tresosDB TresosDB to load from

        @param statement db statement

        @param attributes Custom attributes to load within ResultSet


        @deprecated This method is for internal framework use only
     */
     public static LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                                                           boolean recurse)
    {
        // No refering ids are collected on this path.
        return dbClassLoadCycleCounter(tresosDB, statement, attributes, recurse, null);
    } // dbClassLoadCycleCounter

//-----------------------------------------------------------------------------

    /**
        database helper method

        This is used internally by the framework.

        @param tresosDB TresosDB to load from

        @param statement db statement

        @param attributes Custom attributes to load within ResultSet

        @param referingIds if not null, receives the id from the last result column together with each loaded object


        @deprecated This method is for internal framework use only
     */
     public static LinkedHashSet<ICycleCounter> dbClassLoadCycleCounter(TresosDB tresosDB, PreparedStatement statement,
                                                                                    List<String> attributes,
                                                                                    boolean recurse,
                                                                                    List<Pair<Long, ICycleCounter>> referingIds)
    {
        LinkedHashSet<ICycleCounter> classes = new LinkedHashSet<>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock covers execution and the whole row loop, because each row may construct
            // objects that run their own queries on the same accessor.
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
                if (result == null)
                {
                    return classes;
                }
                // The refering id is always taken from the last column of the statement. The
                // column count is read only when ids are being collected.
                int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;

                while (result.next())
                {
                    ICycleCounter o = dbClassLoadCreateClassCycleCounter(tresosDB, result, attributes);
                    // A null here means the discriminator maps to no class, or to one that is not
                    // an ICycleCounter. Such rows are skipped, not reported.
                    if (o == null)
                        continue;
                    // Duplicates collapse because the cache returns the same instance for the same
                    // id, and insertion order keeps the row order of the query.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<>(result.getLong(columns),o));
                    }
                } // while

                result.close();

            } // synchronized (accessor)

            // Referenced objects are loaded after the lock is released and only for the collected
            // set. Each entity's dbLoadReferenced then takes the lock itself as needed.
            if (recurse)
            {
                for (ICycleCounter o : classes)
                {
                    IPersistentEntity po = (IPersistentEntity)o;
                    po.dbLoadReferenced(); // references from association
                }
            } // if

            return classes;
        }
        catch (SQLException ex)
        {
            // An SQL failure while iterating is queued, and the objects loaded up to that point
            // are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));

        } // try
        return classes;
    } // dbClassLoadCycleCounter

//-----------------------------------------------------------------------------

    private static ICycleCounter dbClassLoadCreateClassCycleCounter(TresosDB tresosDB, ResultSet result,
                                                                                 List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ICycleCounter.class.isAssignableFrom(type))
            { // not able to handle type
                return null;
            }

            // The cache is keyed under the base class AbstractCommunicationCycle. Every row of
            // SYS_CommunicationCycle then maps to one instance, whichever subtype loader reaches
            // it first.
            ICycleCounter o = (ICycleCounter)accessor.getPersistentEntityCache().getEntity(
                    AbstractCommunicationCycle.class, id);

            if (o == null)
            {
                try
                {
                    // Without custom attributes, the (TresosDB, long) constructor runs its own
                    // single-row query. With them, the object is filled from the current row of
                    // the caller's result set. The actual class from the discriminator is
                    // constructed, so subtypes need public constructors with exactly these
                    // signatures.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (ICycleCounter)c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
                                List.class);
                        o = (ICycleCounter)c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering before returning makes later loads of the same id reuse this
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception ex)
                {
                    // Reflection failures, including exceptions thrown inside the constructor,
                    // surface as an unchecked IllegalStateException rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(),
                            ex);
                }

            } // if

            return o;
        }
        catch (SQLException ex)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));

        } // try

        return null;
    } // dbClassLoadCreateClassCycleCounter

//-----------------------------------------------------------------------------

    /**
        This is used internally by the framework.

        @see IPersistentEntity


          @deprecated This method is for internal framework use only*/
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    } // dbLoad

    /**
        This is used internally by the framework.

        @param result Database result to be used

        @see IPersistentEntity


            @deprecated This method is for internal framework use only*/
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Prepared statements are cached by name on the accessor and shared. Binding parameters,
        // executing and reading the result are done under the accessor's lock so that threads do
        // not interleave on one statement.
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // Either missing argument triggers a fresh query for this id. attributes is then
            // replaced by the list that query selects, so the column-index arithmetic below
            // matches.
            if (result == null || attributes == null)
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("CycleCounter_selectClassSingleAttributes");
                String[] attrs = new String[] { "cycleCounter", };
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("CycleCounter_selectClassSingleAttributes",
                                accessor.createSelectRowById(
                                        // all class tables
                                        "SYS_CommunicationCycle",

                                        // id
                                        "ID",

                                        // name of discriminator attribute
                                        "CommunicationCycle_Type",

                                       // attributes
                                       attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
                    if (result == null || !result.next())
                    {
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
            } // if

            try
            {
                // discriminator
                String discriminator = result.getString(2);
                // The row must carry exactly this class's discriminator. A row stored for any
                // other type is rejected with INVALID_TYPE, and no attribute is read.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            this.getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException ex)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }

            try
            {
                // While this flag is set, dbSave(tresosDB, refs) returns at once. The
                // setCycleCounter and setCycleCounterInvalid calls below therefore change only
                // memory and do not write the value they just read back to the database.
                m_dbLoop = true;

                // Result-set columns are 1-based, with column 1 holding the id and column 2 the
                // discriminator, so attribute columns start at 3. With attributes
                // ["cycleCounter"], indexOf gives 0 and the value is read from column 3.
                int idx = attributes.indexOf("cycleCounter") + 3; // real index in result set
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    setCycleCounter(result.getLong(idx));
                else
                    setCycleCounterInvalid();

                // Only a result set this method opened itself is closed. A result passed in
                // belongs to the caller's row loop, which still calls next() on it.
                if (ownQuery)
                    result.close();
            }
            catch (SQLException ex)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }
            finally
            {
                // The flag is cleared in finally so that later setter calls persist again, even
                // when reading the row failed.
                m_dbLoop = false;
            } // finally

            m_customAttributes = null; // unload custom attributes from cache
            return true;

        } // synchronized (accessor)
    } // dbLoad

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // The AbsolutelyScheduledTiming association is loaded with its own referenced objects as
        // well.
        dbLoadAbsolutelyScheduledTiming(false);
    } // dbLoadReferenced

//-----------------------------------------------------------------------------

     /** Saves this object in the database; The id of the object is retrieved from the database. Assumes the object is already registered with a tresosDB.

         If you make changes to the object relations, all objects involved need to perform a save.



        @throws TresosDBException in case of database access or consistency errors. Has already a error message available.

        @see IEntity*/
        @Override
        public void dbSave() throws TresosDBException
        {
            // Only objects that are already stored get saved here. On a new object the setters
            // change memory only, until dbSave(tresosDB) inserts the row.
            if (m_tresosDB != null && m_dbId >= 0)
                dbSave(null, DB_SAVE_BOTH);
        } // dbSave

//-----------------------------------------------------------------------------

     /** Saves this object in the database
         The id of the object is retrieved from the database.
         If the tresosDB is null, the object must be contained in a class-tree already registered to a tresosDB

         If you make changes to the object relations, all objects involved need to perform a save.



        @throws TresosDBException in case of database access or consistency errors. Has already a error message available.

        @see IEntity*/
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    } // dbSave

//-----------------------------------------------------------------------------

     /**
         Save this object and it's sub-tree

         If the tresosDB is null, the object must be contained in a subtree already registered to the database



        @param tresosDB TresosDB this object saves to, can be null, if null, the tresosDB of the containing class-tree is taken

        @param refs bit mask of what to save; 2 alone saves only the associations


        @throws TresosDBException in case of database access or consistency errors. Has already a error message available.

        @see IEntity*/
         @Override
         public void dbSave(TresosDB tresosDB,
                                int refs)
                                      throws TresosDBException
         {
            // This guards against a load in progress. A setter called from dbLoad reaches this
            // point and must not start an insert or update.
            if (m_dbLoop)
                return;

             // A stored object cannot be moved to a different TresosDB.
             if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

             // refs must contain bit 1 (row values), bit 2 (association), or both. 3 saves both,
             // and 0 or any value without these bits is rejected.
             if ((refs & DB_SAVE_BOTH) == 0)
                 throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
             // Passing an explicit TresosDB to an object that is already stored is a no-op unless
             // refs is exactly 2. Attribute changes on a stored object are written through
             // dbSave() with a null TresosDB, which reaches the update branch below.
             if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
                return; // already saved

            // A null argument falls back to the object's own TresosDB. A non-null argument is
            // adopted as the object's TresosDB before saving.
            if (tresosDB == null)
                tresosDB = m_tresosDB;
            else
                m_tresosDB = tresosDB;

            // The parent, if any, must already live in the same TresosDB. An object without a
            // parent is accepted.
            IEntity parentEntity = (IEntity)modelGetParent();
            if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)   // parent must be set in attribute parent
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // An outer transaction is joined. Only a transaction begun here is committed or rolled
            // back here.
            boolean hasTransaction = accessor.hasTransaction();
            try
            {
               if (!hasTransaction)
                 accessor.beginTransaction();

                if (refs == DB_SAVE_ASSOCIATIONS)
                {
                    // Saving the association alone needs an existing row to refer to.
                    if (m_dbId < 0)
                    {
                        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                    }
                    // update only association

                    dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);

                }
                else
                {
                   if (m_dbId < 0)
                   {
                       // row for SYS_CommunicationCycle
                       PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CycleCounter_insertSingleAttributes");
                       try
                       {
                           if (insertSingleAttributes == null)
                           {
                               insertSingleAttributes = accessor.createPreparedStatement("CycleCounter_insertSingleAttributes",
                                       accessor.createInsertRow(
                                        "SYS_CommunicationCycle",
                                        "CommunicationCycle_Type",
                                          new String[] {
                                            "cycleCounter",
                                          }));
                           }
                           // Parameter 1 is the discriminator and parameter 2 is cycleCounter. An
                           // invalid value is stored as SQL NULL, which dbLoad reads back as
                           // invalid.
                           insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                           if (isCycleCounterValid())
                               insertSingleAttributes.setLong(2, getCycleCounter());
                           else
                               insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                           // Anything other than exactly one inserted row is an error. The early
                           // return leaves m_dbId at -1, and finally rolls back the insert.
                           if (accessor.executeUpdate(insertSingleAttributes) != 1)
                           {
                               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                       "Failed to add " + this.getClass().getSimpleName() + " to database"));
                               return;
                           }
                           // The id must be known before the cache registration and the
                           // association save below, since both identify the object by it.
                           m_dbId = accessor.queryId();
                       }
                       catch (TresosDBException tresosDBException)
                       {
                           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
                           return;
                       }
                       dbSaveCustomAttributes();
                       accessor.getPersistentEntityCache().addEntity(this);
                       // refs 1 saves the row only. The association is written here on first
                       // insert only when bit 2 is set.
                       if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                       {
                           dbSaveAbsolutelyScheduledTiming(DB_SAVE_ASSOCIATIONS);

                       }
                   }
                   else
                   {
                       {
                           // The update branch writes only the row's column values. The
                           // association is written only when refs is 2 or at first insert.
                           PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CycleCounter_updateSingleAttributes");
                           try
                           {
                               if (updateSingleAttributes == null)
                               {
                                   updateSingleAttributes = accessor.createPreparedStatement("CycleCounter_updateSingleAttributes",
                                           accessor.createUpdateRow(
                                        "SYS_CommunicationCycle",
                                        "ID",
                                        "CommunicationCycle_Type",
                                          new String[] {
                                            "cycleCounter",
                                          }));
                               }
                               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                               if (isCycleCounterValid())
                                   updateSingleAttributes.setLong(2, getCycleCounter());
                               else
                                   updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                                // Parameter 3 is the id matched by the update's row condition.
                                updateSingleAttributes.setLong(3, m_dbId);
                                if (accessor.executeUpdate(updateSingleAttributes) != 1)
                               {
                                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +
                                                                                                             " of SYS_CommunicationCycle"));
                                   return;
                               }
                           }
                           catch (TresosDBException tresosDBException)
                           {
                               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
                               return;
                           }
                       }
                   }
                }
                if (!hasTransaction)
                    accessor.commitTransaction();
            }
            catch (SQLException ex)
            {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            finally
            {
               // This is reached with an open own transaction whenever the commit was skipped, by
               // an early return after a queued error or by an SQLException. The partial work is
               // rolled back in that case.
               if (!hasTransaction && accessor.hasTransaction())
                  accessor.rollbackTransaction();
            } // finally

         } // dbSave

//-----------------------------------------------------------------------------

    /**
        This is used internally by the framework.

        Deletes this object from the database and detaches it from its TresosDB.



        @see IEntity

     @throws TresosDBException          @deprecated This method is for internal framework use only*/
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an object that is not stored is a no-op.
        if (!dbIsPersistent())
            return;

        // Associations are detached before the row is removed.
        unsetAllAbsolutelyScheduledTiming();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;

                dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();

            // SYS_CommunicationCycle
            try
            {
                {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CycleCounter_removeSingleAttributes");
                    if (removeSingleAttributes == null)
                    {
                        removeSingleAttributes = accessor.createPreparedStatement("CycleCounter_removeSingleAttributes",
                                accessor.deleteRowById("SYS_CommunicationCycle", "ID"));
                    }
                    removeSingleAttributes.setLong(1, m_dbId);
                    accessor.executeUpdate(removeSingleAttributes);
                }
            }
            catch (TresosDBException tresosDBException)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tresosDBException.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException ex)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // Removal from the cache happens even if the row delete queued an error, and the object is
        // then detached.
        accessor.getPersistentEntityCache().removeEntity(this);

            // With no TresosDB and id -1 the object counts as not stored, so dbSave() does nothing
            // until dbSave(tresosDB) inserts it again.
            m_tresosDB = null;
        m_dbId = -1;

    } // dbDelete

//-----------------------------------------------------------------------------

     @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    } // dbGetFactory

//-----------------------------------------------------------------------------
// class CycleCounter

    // Attributes
//-----------------------------------------------------------------------------

/**
 *  Set attribute of persistent element.
    */
    @Override
    public synchronized void setCycleCounter(long cycleCounter)
    throws TresosDBException
    {
        m_cycleCounter = cycleCounter;
        // Bit 0 of m_validMask marks cycleCounter as set. dbSave then writes the value at once if
        // the object is stored.
        m_validMask |= 1;
        dbSave();
    } // setCycleCounter

//-----------------------------------------------------------------------------

/**
 *  Get attribute of persistent element.
    */
    @Override
    public synchronized long getCycleCounter()
    {
        return m_cycleCounter;
    } // getCycleCounter

//-----------------------------------------------------------------------------

    @Override
    public synchronized boolean isCycleCounterValid()
    {
        // A value counts as present only while bit 0 is set. 0 is a legal value and is not treated
        // as unset.
        return (m_validMask & 1) == 1 ? true:false;
    } // isCycleCounterValid

//-----------------------------------------------------------------------------

    @Override
    public synchronized boolean isCycleCounterOptional()
    {
        // The attribute is mandatory, and it may still be left unset in memory.
        return false;
    } // isCycleCounterOptional

//-----------------------------------------------------------------------------

/**
 *  Mark attribute of persistent element as not set.
    */
    @Override
    public synchronized void setCycleCounterInvalid() throws TresosDBException
    {
     // Clearing bit 0 keeps the old number in m_cycleCounter, but every reader checks validity
     // first and ignores it. On save the column becomes NULL.
     m_validMask &= ~1L;
        dbSave();
    } // setCycleCounterInvalid


//-----------------------------------------------------------------------------

/**
 *  @deprecated This method is for internal framework use only
    */
    public static List<Class<? extends IEntity>> getParentTypes()
     {
        // These are the types that may contain a CycleCounter somewhere above it in the model
        // tree.
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IAbsolutelyScheduledTiming.class,
            ICommunicationCluster.class,
            IFlexrayFrameTriggering.class,
            IPhysicalChannel.class);
     } // getParentTypes

//-----------------------------------------------------------------------------
// Reflective access
//-----------------------------------------------------------------------------

// Element methods
//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
    public IClassEntity modelGetParent()
    {
          IClassEntity parent;
        // The only possible direct parent is the owning AbsolutelyScheduledTiming. getParentTypes
        // lists the wider set of containing types.
        parent = (IClassEntity)getAbsolutelyScheduledTiming();
            if (parent != null)
                return parent;
         return null;
    }

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    } // modelHasParent

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public IClassEntity newInstance()
    {
        // The new instance is detached: it has no TresosDB, and its value is unset.
        return new CycleCounter();
    }

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public String modelGetName(IClassEntity entity)

    {
        // CycleCounter carries no name, so null is returned for any entity.
        return null;
    } // modelGetName

//-----------------------------------------------------------------------------
// Children methods

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    public boolean modelAcceptsChilds()
    {
        return false;
    } // modelAcceptsChilds

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public List<String> modelGetChildNames()
    {
        return Collections.<String>emptyList();
    } // modelGetChildNames

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public List<IClassEntity> modelGetChilds()
    {
          return new LinkedList<>();
    } // modelGetChilds

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<>();
    } // modelGetChilds

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public void modelAddChild(String name,
                              IClassEntity child)
    {
                // CycleCounter has no children, so every child name is rejected.
                switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
                }
    } // modelAddChild

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public void modelRemoveChild(String name,
                                 IClassEntity child)
    {
                switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
                }
    } // modelRemoveChild

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
                switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
                }
    } // modelIsSingleValueChild

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public boolean modelIsChildAtpSplitable(String name)
    {
                    switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
                }
    } // modelIsChildAtpSplitable

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public boolean modelIsChildOrdered(String name)
    {
                    switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
                }
    } // modelIsChildOrdered

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
                switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
                }
    } // modelSortOrderedChilds

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    public Class<?> modelGetChildType(String name)
    {
                switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
                }
    } // modelGetChildType


//-----------------------------------------------------------------------------
// Reference methods

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public List<String> modelGetReferenceNames()
    {
        return Collections.<String>emptyList();
    } // modelGetReferenceNames

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    public List<IClassEntity> modelGetReferences()
    {
         return new LinkedList<>();
    } // modelGetReferences

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public List<IClassEntity> modelGetReferences(String name)
    {
        // CycleCounter has no association references, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    } // modelGetReferences

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public boolean modelIsReferenceAtpSplitable(String name)
    {
                switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
                }
    } // modelIsReferenceAtpSplitable

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public boolean modelIsReferenceAutosarOrig(String name)
    {
                switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
                }
    } // modelIsReferenceAutosarOrig

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public boolean modelIsReferenceOrdered(String name)
    {
                    switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
                }
    } // modelIsReferenceOrdered

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
                    switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name);
                }
    } // modelSortOrderedReferences

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public void modelAddReference(String name, IClassEntity ref)
    {
                    // No association can be added through this reflective path, so any name
                    // throws.
                    switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
                }
        } // modelAddReference

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public void modelRemoveReference(String name, IClassEntity ref)
    {
                    switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
                }
    } // modelRemoveReference

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
                    switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
                }
    } // modelIsSingleValueReference


    // Attribute methods
//-----------------------------------------------------------------------------
// Attributes
//-----------------------------------------------------------------------------

/** cached, unmodifiable list of attribute names */
    private static List<String> s_modelAttributeNames = null;

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    public Class<?> modelGetReferenceType(String name)
    {
                    switch (name)
                {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name);
                }
} // modelGetReferenceType


//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The list is built lazily without locking. Concurrent first calls may each build one, and
        // the lists are equal, so any of them may be kept.
        if (s_modelAttributeNames == null)
        {
            List<String> l = Arrays.asList("cycleCounter");

            s_modelAttributeNames = Collections.unmodifiableList(l);
        }
        return s_modelAttributeNames;
    } // modelGetAttributeNames

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<>();
        switch (name)
        {
        case "cycleCounter":
            // An unset value yields an empty list, never a default 0.
            if (isCycleCounterValid())
                results.add(getCycleCounter());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }
    } // modelGetAttribute

//-----------------------------------------------------------------------------

    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();
        if (isCycleCounterValid())
            results.add(getCycleCounter());
        return results;
    } // modelGetAttributes

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "cycleCounter":
                // value must be a Long. Any other type raises ClassCastException, and null raises
                // NullPointerException.
                setCycleCounter(  ((Long)(value)).longValue());
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    } // modelAddAttribute

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "cycleCounter":
                // The value argument is ignored, and any removal clears the single value.
                setCycleCounterInvalid();
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    } // modelRemoveAttribute

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    @Override
	public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "cycleCounter":
                // cycleCounter holds at most one value.
                return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown attribute " + name);
        }
    } // modelIsSingleValueAttribute

//-----------------------------------------------------------------------------

/**
 @deprecated This method is for internal framework use only
*/
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "cycleCounter":
                // Reported as the primitive type even though values travel boxed as Long.
                return long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    } // modelGetAttributeType

//-----------------------------------------------------------------------------

  /**
    Verifies the structural integrity of a model entity.

    @param verifier    Verifier that performs the checks

    @param recursive   If true, recursively verify the model entities below

    @param status      Status object receiving the result; nothing is reported if it is null*/
    @Override
    public void verify(
        IVerifier verifier,
        boolean recursive,
        APIOperationStatus status)
    {
        if (status != null)
        {
            // Verification is not implemented for this type, so only a status saying so is
            // reported.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.CycleCounter"));
        }
    } // verify

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name "CycleCounter".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CycleCounter");
    } // getCustomAttributeDefinitions

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                "CycleCounter",
                attributeName);
    } // getCustomAttributeDefinition

//-----------------------------------------------------------------------------

} // class CycleCounter
