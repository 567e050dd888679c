package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Carries no plain attributes of its own: every attribute accessor near the end of the class
 * throws for any name. Its persistent state is therefore the row id plus the three relations and
 * the custom attributes handled by the superclass.
 */
public class InterpolationRoutineMapping extends  AbstractARObject  implements IPersistentEntity, IInterpolationRoutineMapping, IConstants, IModelElementNames
{

    /**
     * Instantiates an empty object.
     */

      public InterpolationRoutineMapping()
    {
          super();
    }

    /**
     * Returns the public interface type, while dbGetType below returns the implementation class.
     * That implementation class is the key used for all cache lookups and loaded flags in this
     * file, so the two methods must not be swapped.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IInterpolationRoutineMapping.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return InterpolationRoutineMapping.class;
    }



    /**
     * Instantiates an object with the provided database id and loads it.
     * Constructor for internal use only.
     */
    @Deprecated
    public InterpolationRoutineMapping(TresosDB tresosDB, long id)
    {
          // Used by dbClassLoadCreateClassInterpolationRoutineMapping when no attribute list is
          // given. The object only receives its database and id here; dbLoad reads no columns and
          // only clears cached custom attributes, so children, parent and layout stay unloaded
          // until first accessed.
          super();
          m_tresosDB    = tresosDB;
          m_dbId    = id;
          dbLoad();
    }





    /**
     * Instantiates an object with the provided database id and loads it.
     * @param result the result set the entity was selected from.
     * @param attributes the attributes selected in the result set.
     * Constructor for internal use only
     */
    @Deprecated
    public InterpolationRoutineMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
          // Takes the row the caller is iterating, but dbLoad reads none of its columns. The
          // caller's result set is therefore left where it is, and the caller's loop can go on
          // reading the referring id from the last column after the instance is built.
          super();
          m_tresosDB    = tresosDB;
          m_dbId    = id;
          dbLoad(result, attributes);
    }


    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the database is unchanged, so a call that reaches an entity already
        // attached to that database does not walk its children again.
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // Propagates the new database only to children that are already loaded; if
        // m_interpolationRoutines is still null, no child is touched and none is loaded just for
        // this.
        if (m_interpolationRoutines != null )
        {
            for(IInterpolationRoutine child : m_interpolationRoutines)
            {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

    }



      /**
     * Loading of all interpolationRoutineMappings.
     * @throws TresosDBException
     */
      public static LinkedHashSet<IInterpolationRoutineMapping> dbClassLoadInterpolationRoutineMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every mapping row. The id-only select is created once under a fixed statement name
        // and then reused from the accessor on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("InterpolationRoutineMapping_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("InterpolationRoutineMapping_selectIds", accessor.createSelectIds("SWC2_InterpolationRoutineMapping", "ID", null, null));
        }

        // Passes a null attribute list, so each row that is not yet cached becomes an instance
        // through the two-argument constructor, and only the id column of the row is used.
        return dbClassLoadInterpolationRoutineMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loading of the interpolationRoutineMapping with the given id.
     * @throws TresosDBException
     */
      public static IInterpolationRoutineMapping dbClassLoadInterpolationRoutineMapping(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Builds the single-row select on every call, unlike the all-rows variant above, which
        // first looks the statement up by name.
        PreparedStatement selectClassById = accessor.createPreparedStatement("InterpolationRoutineMapping_selectClassById",
          accessor.createSelectRowById("SWC2_InterpolationRoutineMapping", "ID", null, null)
        );

        try
        {
            // A failure while binding the id is queued as FAILED_SELECT and answered with null, so
            // callers see "not found" rather than an exception.
            selectClassById.setLong(1, id);
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IInterpolationRoutineMapping> loadedClasses = dbClassLoadInterpolationRoutineMapping(tresosDB, selectClassById, null, recurse);

        // Returns the first loaded instance, or null when the id has no row or the query failed
        // and left the set empty.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Create and populate instances loaded from the result set. Integrates new instances into the
     * persistent entity cache of the database accessor.
     */
    public static LinkedHashSet<IInterpolationRoutineMapping> dbClassLoadInterpolationRoutineMapping(TresosDB tresosDB,
                                                                      PreparedStatement statement,
                                                                      List<String> attributes,
                                                                      boolean recurse)
    {
        // Passes no id list, so the overload below skips reading the last column of each row.
        return dbClassLoadInterpolationRoutineMapping(tresosDB, statement, attributes, recurse,(List<Pair<Long,IInterpolationRoutineMapping>>) null);
    }

    /**
     * Create and populate instances loaded from the result set. Integrates the new instances into the
     * persistent entity cache of the database accessor. Collects the ids from the last column of the
     * result set together with the loaded instances.
     */
    @SuppressWarnings("null")
    public static LinkedHashSet<IInterpolationRoutineMapping> dbClassLoadInterpolationRoutineMapping(TresosDB tresosDB,
                                                                      PreparedStatement statement,
                                                                      List<String> attributes,
                                                                      boolean recurse,
                                                                      List<Pair<Long,IInterpolationRoutineMapping>> referingIds)
    {
        // The returned set is never null: every failure path below returns it, empty or partly
        // filled, after queuing the error.
        LinkedHashSet<IInterpolationRoutineMapping> classes = new LinkedHashSet<IInterpolationRoutineMapping>();
        ResultSet                       result    = null;

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor is the lock for all query work in this class, so result iteration and
            // cache updates happen under the same monitor as the lazy loaders.
            synchronized (accessor)
            {
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch(TresosDBException exception)
                {
                    // A failed query is queued as FAILED_SELECT and yields an empty set instead of
                    // propagating the exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(exception.getMessage()));
                    return classes;
                }

                if (result == null)
                {
                    return classes;
                }

                // The column count is only read when referring ids are collected, because the
                // referring id sits in the last column. For example, a row of id, shortLabel,
                // isDefault and a referring id has four columns, and getLong(4) is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    // Reuses the cached instance for a known id, so loading the same row twice
                    // gives the same object.
                    IInterpolationRoutineMapping o = dbClassLoadCreateClassInterpolationRoutineMapping(tresosDB, result, attributes);

                    // Null here means the row's id could not be read; that error was already
                    // queued, so the row is skipped.
                    if(o == null)
                    {
                      continue;
                    }

                    // Because instances are shared through the cache, the same object arriving
                    // twice collapses to one set entry, while referingIds below still records one
                    // pair per row.
                    classes.add(o);

                    if (referingIds != null)
                    {
                        // Pairs each loaded instance with the id of the entity that refers to it.
                        // The lazy loaders of related classes use these pairs to fill their own
                        // fields without issuing one query per owner.
                        referingIds.add(new Pair<Long,IInterpolationRoutineMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Runs after the result set is closed and outside the accessor lock. Each instance
            // then loads its own routines, parent and record layout through dbLoadReferenced.
            if (recurse)
            {
                // load referenced entities if needed
                for(IInterpolationRoutineMapping o : classes)
                {
                    IPersistentEntity entity = (IPersistentEntity)o;

                    entity.dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            // An SQLException raised while iterating is queued, and the instances collected up to
            // that row are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static IInterpolationRoutineMapping dbClassLoadCreateClassInterpolationRoutineMapping(TresosDB tresosDB,
                                                                     ResultSet result,
                                                                     List<String> attributes) throws TresosDBException
    {
        try
        {
            // The first column is always the row id, whatever other attributes the statement
            // selects.
            long           id       = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IInterpolationRoutineMapping o =
                (IInterpolationRoutineMapping)accessor.getPersistentEntityCache().getEntity(InterpolationRoutineMapping.class, id);

            // Only a cache miss creates an instance. An already cached instance is returned as it
            // is and is not refreshed from this row.
            if (o == null)
            {
              // With no attribute list the id-only constructor is used; otherwise the row-based
              // one, which receives the current result set.
              if(attributes == null)
              {
                  o = new InterpolationRoutineMapping(tresosDB, id);
              }
              else
              {
                  o = new InterpolationRoutineMapping(tresosDB, id, result, attributes);
              }
                // Registers the new instance so that later rows or lookups with the same id
                // resolve to this object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;
        }
        catch(SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Both arguments are null, and dbLoad only checks preconditions and clears custom
        // attributes; no relation is read here.
        return dbLoad(null,null);
    }

    /**
     * Clears the cached custom attributes of this entity.
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Preconditions: the entity needs a non-negative id and a database. Either failure is
        // thrown as CODE_INVALID_PARAMETER instead of being queued.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Dropping the custom attribute cache under the accessor lock makes the next custom
        // attribute access go back to the database.
        synchronized (accessor)
        {

            // clear unaccessed attributes from cache
            m_customAttributes = null;

        }

        // Returns true whenever both preconditions hold, since nothing below can fail.
        return true;
    }


    @Override
    public void dbLoadReferenced()throws TresosDBException
    {
            // Loads children, parent and record layout in that order, each without recursion. Each
            // call returns at once if its relation is already flagged as loaded for this type.
            dbLoadInterpolationRoutine(false);
                    dbLoadInterpolationRoutineMappingSet(false);
                    dbLoadSwRecordLayout(false);

    }

    @Override
    public void dbSave()throws TresosDBException
    {
        // The no-argument save does nothing for an entity without a database or id. Otherwise it
        // reuses its own database with DB_SAVE_BOTH; for an existing row that path reaches neither
        // branch's SQL, so only a transaction is opened and committed.
        if (m_tresosDB == null)
        {
          return;
        }

        if (m_dbId < 0)
        {
          return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB)throws TresosDBException
    {
        // With a non-null database and an existing id, the check further down returns before any
        // work unless refs is DB_SAVE_ASSOCIATIONS.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Stores the current object into the database. If the object has no database id a new row
     * is inserted and its id is taken. Any dependent rows are updated as defined by the refs-flags.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {

        if (m_dbLoop)
        {
            return;
        }

        // An entity that already has a row in one TresosDB cannot be saved into another one.
        if (tresosDB != null &&
            m_tresosDB != null &&
            tresosDB != m_tresosDB &&
            m_dbId >= 0)
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH; for example, 0 is rejected with
        // CODE_INVALID_PARAMETER.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        }

        // An entity that already has a row needs no further work for an explicit save into its own
        // database, unless only associations are requested.
        if (tresosDB != null &&
            m_dbId >= 0 &&
            refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        // A null argument falls back to the entity's own database; a non-null one is adopted as
        // the entity's database from here on.
        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent mapping set must live in the same database, so a mapping whose set is unsaved
        // or belongs to another TresosDB cannot be saved.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(
                TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller already opened a transaction. Only a transaction opened here
        // is committed or rolled back here, and nested saves from children join it.
        boolean               hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // refs == DB_SAVE_ASSOCIATIONS updates references only and requires an existing row. No row is inserted
            // on this path.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }

                // Re-saves the associations of each child routine and writes the record layout
                // column; the parent call writes nothing.
                dbSaveInterpolationRoutine(DB_SAVE_ASSOCIATIONS);
                dbSaveInterpolationRoutineMappingSet(DB_SAVE_ASSOCIATIONS);
                dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);

            }
            else
            {

                if (m_dbId < 0)
                {
                    // Inserts a row with no explicit columns; all links are written afterwards by
                    // separate update statements once the id is known.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InterpolationRoutineMapping_insertSingleAttributes");

                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(
                            "InterpolationRoutineMapping_insertSingleAttributes", accessor.createInsertRow("SWC2_InterpolationRoutineMapping", null, new String[]{}));

                        }

                        // Anything other than exactly one inserted row is queued as FAILED_UPDATE.
                        // Returning leaves the transaction open, so the finally block rolls it
                        // back when this method began it.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add "+ getClass().getSimpleName()+" to database"));
                            return;
                        }

                        // The generated id is read right after the insert; every link update below
                        // depends on it.
                        m_dbId = accessor.queryId();



                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are stored only once the entity has its id.
                    dbSaveCustomAttributes();



                    // Registers the entity in the cache before its children are saved, so id
                    // lookups made while saving them find this instance.
                    accessor.getPersistentEntityCache().addEntity(this);


                    // First pass: each routine still transient is saved with DB_SAVE_ENTITY, and
                    // every routine's foreign key is set to this id. This is how routines added
                    // before the mapping was saved get linked.
                    dbSaveInterpolationRoutine(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {

                        // Second pass: routines already persistent also save their associations.
                        // Links written in the first pass are not rewritten, because
                        // m_dbIsSetInterpolationRoutines now contains them.
                        dbSaveInterpolationRoutine(DB_SAVE_ASSOCIATIONS);
                                            dbSaveInterpolationRoutineMappingSet(DB_SAVE_ASSOCIATIONS);
                                            dbSaveSwRecordLayout(DB_SAVE_ASSOCIATIONS);

                    }
                }
            }

            // Commits only a transaction this method opened; a caller's transaction stays open for
            // the caller.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        finally
        {
            // Reached with the transaction still open only after an early return or an exception,
            // in which case everything this save wrote is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

    }

    /**
     * Removes the current object from the database. It will remain alive in memory until it is no
     * longer referenced.
     * @throws TresosDBException
     */
    @Override
    public void dbDelete()throws TresosDBException
    {
        // A transient entity has no row, so there is nothing to delete.
        if (!dbIsPersistent())
        {
            return;
        }


            // Unlinks children, then the layout, then the parent. Clearing a non-null parent goes
            // through setInterpolationRoutineMappingSet(null) and
            // dbUnsetInterpolationRoutineMappingSet, which calls dbDelete again. That nested call
            // deletes the row and detaches the entity, so the check below then returns.
            unsetAllInterpolationRoutine();
                    unsetAllSwRecordLayout();
                    unsetAllInterpolationRoutineMappingSet();


        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the entity's own row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean               hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InterpolationRoutineMapping_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    // Deletes the row whose ID equals this entity's id; the statement is created
                    // once and reused by name.
                    removeSingleAttributes = accessor.createPreparedStatement("InterpolationRoutineMapping_removeSingleAttributes", accessor.deleteRowById("SWC2_InterpolationRoutineMapping", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);
            }
            catch(TresosDBException e)
            {
                // A failed delete is queued, and the code continues, so the transaction below is
                // still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }





            // Commits only a transaction begun here, in the same way as dbSave.
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch(SQLException e)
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

        // Runs even when a failure was queued. The entity leaves the cache and becomes transient
        // again with id -1, while its fields stay usable in memory.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId     = -1L;

    }



    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance hands out the same factory singleton.
        return TresosDBFactory.getInstance();
    }

        /**
     * Internal helper of interface InterpolationRoutineMapping.
     */

     private LinkedHashSet<IInterpolationRoutine> m_interpolationRoutines =  null;

                /**
                 * The parent mapping set. dbLoadInterpolationRoutineMappingSet fills it for all
                 * cached mappings, and nonRecursiveSetInterpolationRoutineMappingSet changes it.
                 */
                private IInterpolationRoutineMappingSet m_interpolationRoutineMappingSet =  null;

                /**
                 * The referenced record layout; its database id is kept in column
                 * InterpolationRoutineMapping_SwRecordLayout_ID of this entity's own row.
                 */
                private ISwRecordLayout m_swRecordLayout =  null;

    /**
     * Internal helper of interface InterpolationRoutineMapping.
     */

     protected void setInterpolationRoutines_(Set<IInterpolationRoutine> interpolationRoutines)
     {
                    // Replaces all children. The current ones are removed over a copy, because
                    // removeInterpolationRoutine changes the live set; then each new one is added.
                    // A null argument just clears.
                    Set<? extends IInterpolationRoutine> entities = getInterpolationRoutines();
            if (entities != null)
            {
                for(IInterpolationRoutine entity : new ArrayList<IInterpolationRoutine>(entities))
                {
                    removeInterpolationRoutine(entity);
                }
            }
                    if (interpolationRoutines != null)
            {
                for(IInterpolationRoutine entity : interpolationRoutines)
                {
                    addInterpolationRoutine(entity);
                }
            }
         }

    /**
     * Internal helper of interface InterpolationRoutineMapping.
     */
    protected LinkedHashSet<InterpolationRoutine> getInterpolationRoutines_()
    {
        // Loads first, then hands out the internal set itself, not a copy, so the returned set
        // reflects later additions and removals. The cast only changes the static element type.
        dbLoadInterpolationRoutine(false);

        Object result = m_interpolationRoutines;
        return (LinkedHashSet<InterpolationRoutine>)result;
    }


            @Override
        public void addInterpolationRoutine(IInterpolationRoutine interpolationRoutine) throws TresosDBException
        {
            // Null is rejected through Assert before any loading.
            Assert.assertNotNull("interpolationRoutine", interpolationRoutine);

            // Loading guarantees m_interpolationRoutines is non-null before contains is called.
            dbLoadInterpolationRoutine(false);

            // Adding a routine that is already a child does nothing.
            if (m_interpolationRoutines.contains(interpolationRoutine))
            {
                return;
            }

            // Validates the routine and then passes the link to the routine's
            // nonRecursiveSetInterpolationRoutineMapping. This method itself never adds to
            // m_interpolationRoutines; that happens only in nonRecursiveAddInterpolationRoutine.
            checkAddInterpolationRoutine(interpolationRoutine);

            ((InterpolationRoutine) interpolationRoutine).nonRecursiveSetInterpolationRoutineMapping(this);
        }

        public void nonRecursiveAddInterpolationRoutine(IInterpolationRoutine interpolationRoutine) throws TresosDBException
        {
            dbLoadInterpolationRoutine(false);

            // Updates the set and then writes the routine's foreign key, if this mapping is
            // persistent. This method does not touch the routine's own back-reference.
            m_interpolationRoutines.add(interpolationRoutine);

            dbSetInterpolationRoutine(interpolationRoutine);
        }

        private void checkAddInterpolationRoutine(IInterpolationRoutine interpolationRoutine)throws TresosDBException
        {
                // A null routine passes without error here; the public callers reject null with
                // Assert before reaching this check.
                if (interpolationRoutine == null)
                {
                    return;
                }

                IClassEntity parent = ((IClassEntity)interpolationRoutine).modelGetParent();

                // A persisted routine without a parent counts as a root entity and may not become
                // a child.
                if (interpolationRoutine.dbGetTresosDB() != null && parent == null)
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
                }

                // The database check only applies when both sides already have a database; a
                // transient routine may be added to any mapping.
                if (dbGetTresosDB() != null && interpolationRoutine.dbGetTresosDB() != null &&
                    dbGetTresosDB() != interpolationRoutine.dbGetTresosDB())
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                }
        }

        @Override
        public void removeInterpolationRoutine(IInterpolationRoutine interpolationRoutine) throws TresosDBException
        {
            Assert.assertNotNull("interpolationRoutine", interpolationRoutine);

            dbLoadInterpolationRoutine(false);

            if (m_interpolationRoutines.contains(interpolationRoutine))
            {
                // Removes the routine locally, clears its back-reference through its public
                // setter, and then nulls its foreign key column.
                m_interpolationRoutines.remove(interpolationRoutine);
                interpolationRoutine.setInterpolationRoutineMapping(null);

                dbUnsetInterpolationRoutine(interpolationRoutine);
                
            }
        }

        public void nonRecursiveRemoveInterpolationRoutine(IInterpolationRoutine interpolationRoutine) throws TresosDBException
        {
            Assert.assertNotNull("interpolationRoutine", interpolationRoutine);

            dbLoadInterpolationRoutine(false);

            // Unlike removeInterpolationRoutine, this leaves the routine's own back-reference
            // unchanged and only updates this side and the database column.
            if (m_interpolationRoutines.contains(interpolationRoutine))
            {
                m_interpolationRoutines.remove(interpolationRoutine);
                dbUnsetInterpolationRoutine(interpolationRoutine);
            }
        }

        protected void  unsetAllInterpolationRoutine() throws TresosDBException
        {
            // After loading the set is never null, so the null check below only returns when
            // nothing was ever created.
            dbLoadInterpolationRoutine(false);

            if (m_interpolationRoutines == null)
            {
                return;
            }

            // Iterates over a copy, because each routine's setInterpolationRoutineMapping(null)
            // may modify this set while the loop runs.
            for(IInterpolationRoutine interpolationRoutine : new ArrayList<IInterpolationRoutine>(m_interpolationRoutines))
            {
                interpolationRoutine.setInterpolationRoutineMapping(null);

                dbUnsetInterpolationRoutine(interpolationRoutine);
            }

            // Empties the set even for routines whose database unlink was skipped or failed.
            m_interpolationRoutines.clear();

        }

    @Override
    public Set<? extends IInterpolationRoutine> getInterpolationRoutines() throws TresosDBException
    {
        dbLoadInterpolationRoutine(false);

        // The view is read-only, but it stays live: it reflects later changes made through the add
        // and remove methods.
        return Collections.unmodifiableSet(m_interpolationRoutines);
    }

    @Override
    public boolean isInterpolationRoutineOptional()
    {
        // The routine list is optional, so an empty set is a valid state.
        return true;
    }



        private void dbSetInterpolationRoutine(IInterpolationRoutine interpolationRoutine) throws TresosDBException
        {
            dbSetInterpolationRoutine(interpolationRoutine, DB_SAVE_BOTH);
        }

        /**
         * Routines whose foreign key column is known to point at this mapping. It is filled when a
         * link is written or loaded and emptied by dbUnsetInterpolationRoutine, so the same update
         * is not issued twice.
         */
        private HashSet<IInterpolationRoutine> m_dbIsSetInterpolationRoutines = new HashSet<IInterpolationRoutine>(4);
        private void dbSetInterpolationRoutine(IInterpolationRoutine interpolationRoutine, int ref) throws TresosDBException
        {

            // While this mapping is transient nothing is written; dbSaveInterpolationRoutine
            // writes the links after the insert.
            if (dbIsPersistent())
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor)
                {
                                                            // A transient routine is saved first so that it has
                                                            // an id to update. With DB_SAVE_ASSOCIATIONS, a
                                                            // routine that is already persistent also re-saves
                                                            // its own associations.
                                                            if (!interpolationRoutine.dbIsPersistent())
                        {
              ((IPersistentEntity)interpolationRoutine).dbSave(m_tresosDB, ref);
            }
            else if (ref == DB_SAVE_ASSOCIATIONS)
                        {
                            ((IPersistentEntity)interpolationRoutine).dbSave(m_tresosDB, ref);
                        }


                                        // Writes the link only once per routine: the update sets
                                        // the routine row's mapping column to this id. For
                                        // example, mapping 7 and routine 42 set that column of row
                                        // 42 to 7.
                                        if (!m_dbIsSetInterpolationRoutines.contains(interpolationRoutine))
                    {
                        long otherId = interpolationRoutine.dbGetId();

                        PreparedStatement query = accessor.getPreparedStatement("InterpolationRoutineMapping_dbSetInterpolationRoutine");

                        try
                        {
                            if(query == null)
                            {

                                                                    query     = accessor.createPreparedStatement(
                                        "InterpolationRoutineMapping_dbSetInterpolationRoutine",
                                        accessor.createUpdateRow(
                                            "SWC2_InterpolationRoutine",
                                            "ID", null,
                                            new String[]{"InterpolationRoutine_InterpolationRoutineMapping_ID"}));

                                }

                            // Parameter 1 is the new column value and parameter 2 selects the row,
                            // following the update shape built above.
                            query.setLong(1, m_dbId);
                            query.setLong(2, otherId);

                            dbExecuteUpdate(query);

                            // The routine is marked only after the update succeeded; on an
                            // exception the catch blocks queue the error and leave it unmarked, so
                            // a later save tries again.
                            m_dbIsSetInterpolationRoutines.add(interpolationRoutine);

                        }
                        catch(SQLException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        catch(TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }



        private void dbUnsetInterpolationRoutine(IInterpolationRoutine interpolationRoutine)
        {
            // Nulls the column only when both sides are persistent and the link is known to be
            // written; otherwise there is nothing in the database to undo.
            if (dbIsPersistent() && interpolationRoutine.dbIsPersistent() && m_dbIsSetInterpolationRoutines.contains(interpolationRoutine))
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor)
                {
                    long            otherId = interpolationRoutine.dbGetId();
                    PreparedStatement query     = accessor.getPreparedStatement("InterpolationRoutineMapping_dbSetInterpolationRoutine");

                    try
                    {
                        if(query == null)
                        {

                                                    query     = accessor.createPreparedStatement(
                                "InterpolationRoutineMapping_dbSetInterpolationRoutine",
                                accessor.createUpdateRow(
                                    "SWC2_InterpolationRoutine",
                                    "ID", null,
                                    new String[]{"InterpolationRoutine_InterpolationRoutineMapping_ID"}));

                        }

                        // Binding SQL NULL to parameter 1 lets the same update statement clear the
                        // link instead of setting it.
                        query.setNull(1, 4);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                    }
                    catch(SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

            // The mark is dropped in every case, so a later dbSetInterpolationRoutine writes the
            // link again.
            m_dbIsSetInterpolationRoutines.remove(interpolationRoutine);
        }


        /**
         * Loads all interpolationRoutines from the database and stores them in the cache.
         * When recurse is true the referenced entities of the loaded children are loaded as well.
         * @param recurse defines if recurse is done into referenced classes.
         */
      @SuppressWarnings("null")
    protected void dbLoadInterpolationRoutine(boolean recurse)
        {

            // A transient mapping has nothing to load; it only gets the empty set guaranteed at
            // the end of this method.
            if (dbIsPersistent())
            {
                DatabaseAccessor     accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache    = accessor.getPersistentEntityCache();

                synchronized (accessor)
                {

                    
                    // Loaded flag 0 covers this relation for every mapping in the cache, not only
                    // this instance, because one query fills them all.
                    if (cache.isLoaded(dbGetType(), 0))
                    {
                        if(!recurse)
                        {
                            // When the relation is already loaded, a mapping that owns no routines
                            // just gets an empty set, with no query.
                            if (m_interpolationRoutines == null)
                            {
                                m_interpolationRoutines = new LinkedHashSet< IInterpolationRoutine>();
                            }

                            return;
                        }
                        else
                        {
                            // A recursive reload discards only this instance's set; the other
                            // cached mappings keep their sets and receive the reloaded routines
                            // again, which their LinkedHashSet holds only once.
                            m_interpolationRoutines = null;
                        }


                    }

                    // These routine columns are selected with each row, so new routine instances
                    // are built from the row instead of one query each.
                    List<String> dbLoadAttributesInterpolationRoutine = Arrays.asList(
                        "shortLabel",
                        "isDefault"
                    );

                    PreparedStatement query = accessor.getPreparedStatement("InterpolationRoutineMapping_dbLoadInterpolationRoutine");

                    try
                    {
                        if (query == null)
                        {

                                                            // Selects routine rows that have a value in the
                                                            // mapping column; that column ends up last in each
                                                            // row and becomes the referring id collected below.
                                                            query =
                                accessor.createPreparedStatement("InterpolationRoutineMapping_dbLoadInterpolationRoutine",
                                accessor.createSelectRow(
                                    "SWC2_InterpolationRoutine",
                                    "ID", null,
                                    "InterpolationRoutine_InterpolationRoutineMapping_ID",
                                    dbLoadAttributesInterpolationRoutine.toArray(new String[dbLoadAttributesInterpolationRoutine.size()])));

                        }


                        List<Pair<Long, IInterpolationRoutine>> referencedIds = new ArrayList< Pair<Long, IInterpolationRoutine>>();

                        // A single query loads the routines of every mapping, and referencedIds
                        // receives one pair of mapping id and routine for each row.
                        InterpolationRoutine.dbClassLoadInterpolationRoutine(
                            m_tresosDB, query, dbLoadAttributesInterpolationRoutine, recurse, referencedIds);


                        boolean isDbClassLoadInterpolationRoutineMapping = false;

                        // Each pair hands its routine to whichever cached mapping owns it, not
                        // only to this instance.
                        for (Pair<Long, IInterpolationRoutine> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IInterpolationRoutineMapping other = (IInterpolationRoutineMapping)cache.getEntity(dbGetType(), id);
                            // in case of a derived class stored here, we don't have it now in the cache because it was not loaded yet.
                            if (other == null && !isDbClassLoadInterpolationRoutineMapping)
                            {
                                dbClassLoadInterpolationRoutineMapping(m_tresosDB, false);
                                isDbClassLoadInterpolationRoutineMapping = true;
                                other = (IInterpolationRoutineMapping)cache.getEntity(dbGetType(), id);
                            }


                            // Rows whose mapping still cannot be found are skipped. Found mappings
                            // get the routine in their set and mark its link as already written,
                            // so a later save does not issue the update again.
                            if (other instanceof InterpolationRoutineMapping)
                            {

                                                                    if (((InterpolationRoutineMapping)other).m_interpolationRoutines == null)
                                    {
                                        ((InterpolationRoutineMapping)other).m_interpolationRoutines = new LinkedHashSet< IInterpolationRoutine>();
                                    }
                                    ((InterpolationRoutineMapping)other).m_interpolationRoutines.add(referencedId.getLast());
                                    ((InterpolationRoutineMapping)other).m_dbIsSetInterpolationRoutines.add(referencedId.getLast());
                                
                            }
                        }

                        // The flag is set only after a successful load; on an exception it stays
                        // clear, and the next access queries again.
                        cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }




                // Every path, including the transient case and a failed query, ends with a
                // non-null set; addInterpolationRoutine and the other callers rely on this without
                // further checks.
                synchronized (this)
                {
                    if (m_interpolationRoutines == null)
                    {
                        m_interpolationRoutines = new LinkedHashSet< IInterpolationRoutine>();
                    }
                }


                      }

            /**
             * Called by dbSave after the insert or for associations; it writes the link of each
             * routine held in memory through dbSetInterpolationRoutine.
             */
            protected void dbSaveInterpolationRoutine(int ref) throws TresosDBException
        {
            if (dbIsPersistent())
            {
    
                if (m_interpolationRoutines != null)
                {
                    for(IInterpolationRoutine o : m_interpolationRoutines)
                    {
                        dbSetInterpolationRoutine(o,ref);
                    }
                }
                else
                {
                    // create an empty set without marking the reference as loaded
                    m_interpolationRoutines = new LinkedHashSet< IInterpolationRoutine>();
                }
            }
        }

                       /**
     * Internal helper of interface InterpolationRoutineMapping.
     */
      protected void setInterpolationRoutineMappingSet_(IInterpolationRoutineMappingSet interpolationRoutineMappingSet)
     {
        // Routes through the public setter, so the same load, identity check and validation apply.
        setInterpolationRoutineMappingSet(interpolationRoutineMappingSet);
     }

    protected InterpolationRoutineMappingSet getInterpolationRoutineMappingSet_()
    {
        dbLoadInterpolationRoutineMappingSet(false);

        // Loads the parent and returns it cast to the implementation class.
        return (InterpolationRoutineMappingSet) m_interpolationRoutineMappingSet;
    }

    @Override
    public void setInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
    {
        // Loading first makes the identity comparison use the stored parent instead of an unloaded
        // null.
        dbLoadInterpolationRoutineMappingSet(false);

        if (m_interpolationRoutineMappingSet == interpolationRoutineMappingSet)
        {
          return;
        }

        // Validation runs only for a real change, and the actual relinking is done by the
        // non-recursive method.
        checkSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet);

        nonRecursiveSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet);
    }

    public void nonRecursiveSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
    {
        // Loads and compares again, so a direct call from the parent side also ignores a repeated
        // set.
        dbLoadInterpolationRoutineMappingSet(false);

        if (m_interpolationRoutineMappingSet == interpolationRoutineMappingSet)
        {
          return;
        }

        IInterpolationRoutineMappingSet old = m_interpolationRoutineMappingSet;

                // Detaches from the old parent's list without calling back into this method.
                if(old instanceof InterpolationRoutineMappingSet)
        {
            ((InterpolationRoutineMappingSet)old).nonRecursiveRemoveInterpolationRoutineMapping(this);
        }



        // Clearing the parent deletes this mapping. dbUnsetInterpolationRoutineMappingSet calls
        // dbDelete when the mapping is persistent, and the entity and its loaded children are then
        // detached from the database.
        if(interpolationRoutineMappingSet == null)
        {
            m_interpolationRoutineMappingSet = null;

            dbUnsetInterpolationRoutineMappingSet(old);
            dbSetTresosDB(null);
        }

        // Moving from one set to another skips the branch above, so a move relinks the mapping
        // without deleting it.
        m_interpolationRoutineMappingSet = interpolationRoutineMappingSet;

        if (m_interpolationRoutineMappingSet != null)
        {


                    // Registers this mapping in the new parent's list without the parent calling
                    // back here.
                    if (m_interpolationRoutineMappingSet instanceof InterpolationRoutineMappingSet)
        {
            ((InterpolationRoutineMappingSet)

                m_interpolationRoutineMappingSet

                ).nonRecursiveAddInterpolationRoutineMapping(this);

        }



            // A mapping placed under a set takes that set's database, and through dbSetTresosDB
            // its loaded children take it too.
            dbSetTresosDB(m_interpolationRoutineMappingSet.dbGetTresosDB());

                                dbSetInterpolationRoutineMappingSet(m_interpolationRoutineMappingSet);
                    }
    }

    private void checkSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet)
     throws TresosDBException
    {
            // Clearing the parent is always allowed by this check.
            if (interpolationRoutineMappingSet == null)
            {
                return;
            }

            // A mapping that is already in a database without a parent is a root, and it may not
            // be given one.
            if (dbGetTresosDB() != null &&
                !modelHasParent())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
            }

            // A parent from a different database is refused when both sides already have a
            // database.
            if (dbGetTresosDB() != null &&
                interpolationRoutineMappingSet.dbGetTresosDB() != null &&
                dbGetTresosDB() != interpolationRoutineMappingSet.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
     }

   protected void  unsetAllInterpolationRoutineMappingSet() throws TresosDBException
     {
        // Goes through the public setter, so clearing the parent here also triggers the deletion
        // described in nonRecursiveSetInterpolationRoutineMappingSet.
        setInterpolationRoutineMappingSet(null);
    }

    @Override
    public IInterpolationRoutineMappingSet getInterpolationRoutineMappingSet() throws TresosDBException
    {
        dbLoadInterpolationRoutineMappingSet(false);

        return m_interpolationRoutineMappingSet;
    }

    @Override
    public IInterpolationRoutineMappingSet getValidInterpolationRoutineMappingSet() throws TresosDBException
    {
        // Valid means non-null; asking for an absent parent throws the exception built by
        // newInvalidQueryException.
        if (!isInterpolationRoutineMappingSetValid())
        {
            throw newInvalidQueryException("InterpolationRoutineMappingSet");
        }

        return getInterpolationRoutineMappingSet();
    }

    @Override
    public boolean isInterpolationRoutineMappingSetValid() throws TresosDBException
    {
        return getInterpolationRoutineMappingSet() != null;
    }

    @Override
    public boolean isInterpolationRoutineMappingSetOptional()
    {
        return true;
    }

        private void dbSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
    {
        dbSetInterpolationRoutineMappingSet(interpolationRoutineMappingSet, DB_SAVE_BOTH);
    }

    /**
     * Writes nothing: saving the parent link issues no SQL from this class, and the join in
     * dbLoadInterpolationRoutineMappingSet only reads the column.
     */
    private void dbSetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, int ref) throws TresosDBException
    {
        // nothing is stored for this reference here
    }

        /**
         * Ignores its argument and deletes this mapping, so a mapping never stays in the database
         * after its parent is cleared.
         */
        private void dbUnsetInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException
        {
            // auto deletion

            dbDelete();
        }

    /**
     * Loads the interpolationRoutineMappingSet from the database and stores it in the cache.
     * When recurse is true the referenced entities of the loaded parent are loaded as well.
     * @param recurse defines if recurse is done into referenced classes.
     */
      protected void dbLoadInterpolationRoutineMappingSet(boolean recurse)
    {
            if (dbIsPersistent())
            {
                DatabaseAccessor     accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache    = accessor.getPersistentEntityCache();

                synchronized (accessor)
                {
                    // Flag index 1 is the parent relation. Unlike the routine loader, a recursive
                    // call always queries again, even when the relation is already loaded.
                    if (recurse || !cache.isLoaded(dbGetType(), 1))
                    {

                        List<String> dbLoadAttributesInterpolationRoutineMappingSet = Arrays.asList(
                            "category",
                            "uuid",
                            "shortName"
                        );

                        PreparedStatement query = accessor.getPreparedStatement("InterpolationRoutineMapping_dbLoadInterpolationRoutineMappingSet");

                        try
                        {
                            if (query == null)
                            {

                                                            // Joins the set table with the mapping table on the
                                                            // mapping's parent column, so each row gives a set
                                                            // together with the id of the mapping that points to
                                                            // it.
                                                            query =
                                        accessor.createPreparedStatement("InterpolationRoutineMapping_dbLoadInterpolationRoutineMappingSet",
                                        accessor.createSelectIdsFromJoin(
                                            "SWC2_InterpolationRoutineMappingSet",
                                            "ID", null,
                                            "SWC2_InterpolationRoutineMapping",
                                            "ID",
                                            "InterpolationRoutineMapping_InterpolationRoutineMappingSet_ID",
                                        dbLoadAttributesInterpolationRoutineMappingSet.toArray(new String[dbLoadAttributesInterpolationRoutineMappingSet.size()])));

                            }


                            List<Pair<Long, IInterpolationRoutineMappingSet>> referencedIds = new ArrayList< Pair<Long, IInterpolationRoutineMappingSet>>();

                                InterpolationRoutineMappingSet.dbClassLoadInterpolationRoutineMappingSet(
                                    m_tresosDB, query, dbLoadAttributesInterpolationRoutineMappingSet, recurse, referencedIds);

                            // Clears this instance first, so a mapping whose row has no parent
                            // ends up with null instead of a stale value.
                            m_interpolationRoutineMappingSet = null;

                            // As in the routine loader, a missing mapping triggers one full load
                            // of all mappings, and the found ones get their parent assigned
                            // directly.
                            boolean isDbClassLoadInterpolationRoutineMapping = false;
                            for (Pair<Long, IInterpolationRoutineMappingSet> referencedId : referencedIds)
                            {
                                long id = referencedId.getFirst();
                                IInterpolationRoutineMapping other = (IInterpolationRoutineMapping)cache.getEntity(dbGetType(), id);
                                // in case of a derived class stored here, we don't have it now in the cache because it was not loaded yet.
                                if (other == null && !isDbClassLoadInterpolationRoutineMapping)
                                {
                                    dbClassLoadInterpolationRoutineMapping(m_tresosDB, false);
                                    isDbClassLoadInterpolationRoutineMapping = true;
                                    other = (IInterpolationRoutineMapping)cache.getEntity(dbGetType(), id);
                                }


                                if (other instanceof InterpolationRoutineMapping)
                                {

                                        ((InterpolationRoutineMapping)other).m_interpolationRoutineMappingSet = referencedId.getLast();
                                    
                                }
                            }

                            // Marks the parent relation loaded for the whole type, so later
                            // getters on any cached mapping skip the query.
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

            protected void dbSaveInterpolationRoutineMappingSet(int ref) throws TresosDBException
        {
            if (dbIsPersistent())
            {

                // Forwards to dbSetInterpolationRoutineMappingSet, which writes nothing, so this
                // step changes no rows.
                if (m_interpolationRoutineMappingSet != null)
                {
                    dbSetInterpolationRoutineMappingSet(m_interpolationRoutineMappingSet, ref);
                }

            }
        }

        
    /**
     * Internal helper of interface InterpolationRoutineMapping.
     */
      protected void setSwRecordLayout_(ISwRecordLayout swRecordLayout)
     {
        // Delegates to the public setter, so the change is validated and written in the same way.
        setSwRecordLayout(swRecordLayout);
     }

    protected SwRecordLayout getSwRecordLayout_()
    {
        dbLoadSwRecordLayout(false);

        // May clear the reference when the layout is no longer persistent, so the returned value
        // can be null even after a setter stored a layout.
        checkSwRecordLayout();

        return  (SwRecordLayout)

            m_swRecordLayout;
    }

    @Override
    public void setSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
    {
        // The load happens before the comparison, so setting the value already stored is
        // recognized and ignored.
        dbLoadSwRecordLayout(false);

        if (m_swRecordLayout == swRecordLayout)
        {
          return;
        }

        checkSetSwRecordLayout(swRecordLayout);

        // The old link is nulled in the database before the field changes, and it is written again
        // only if a new layout is given.
        if (m_swRecordLayout != null)
        {
            dbUnsetSwRecordLayout(m_swRecordLayout);
        }

        m_swRecordLayout = swRecordLayout;

        // Writing the new link throws CODE_STATE when this mapping is persistent and the layout is
        // not.
        if (m_swRecordLayout != null)
        {
                                                    dbSetSwRecordLayout(m_swRecordLayout);
                            }
    }

    private void checkSetSwRecordLayout(ISwRecordLayout swRecordLayout)
     throws TresosDBException
    {
            // Clearing the reference is always allowed by this check.
            if (swRecordLayout == null)
            {
                return;
            }

            // A layout from another database is refused when both sides already have one.
            if (dbGetTresosDB() != null &&
                swRecordLayout.dbGetTresosDB() != null &&
                dbGetTresosDB() != swRecordLayout.dbGetTresosDB())
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
     }

   protected void  unsetAllSwRecordLayout() throws TresosDBException
     {
        // Removing the only layout reference means setting it to null through the normal setter.
        setSwRecordLayout(null);
    }

    @Override
    public ISwRecordLayout getSwRecordLayout() throws TresosDBException
    {
        dbLoadSwRecordLayout(false);

        // Runs the persistence check on every read, so a layout deleted elsewhere is cleared from
        // this mapping the next time it is asked for.
        checkSwRecordLayout();

        return m_swRecordLayout;
    }

    @Override
    public ISwRecordLayout getValidSwRecordLayout() throws TresosDBException
    {
        // Throws when no persistent layout remains after the load and the check.
        if (!isSwRecordLayoutValid())
        {
            throw newInvalidQueryException("SwRecordLayout");
        }

        return getSwRecordLayout();
    }

    @Override
    public boolean isSwRecordLayoutValid() throws TresosDBException
    {
        dbLoadSwRecordLayout(false);

        checkSwRecordLayout();

        // Valid after the check means the layout is set and, for a persistent mapping, persistent
        // as well.
        return m_swRecordLayout != null;
    }

    @Override
    public boolean isSwRecordLayoutOptional()
    {
        return true;
    }

             /**
     * Checks if m_swRecordLayout is persistent. If not m_swRecordLayout is set to null.
     */
    private void checkSwRecordLayout() throws TresosDBException
    {
        // Applies only to a persistent mapping whose layout has lost its row. The setter then
        // nulls the column and the field, as it does for an explicit clear.
        if (dbIsPersistent() &&
            m_swRecordLayout != null &&
            !m_swRecordLayout.dbIsPersistent())
        {
            setSwRecordLayout(null);
        }
    }

        private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException
    {
        dbSetSwRecordLayout(swRecordLayout, DB_SAVE_BOTH);
    }

    /**
     * True while the layout column of this row is known to hold the current layout's id. The
     * loader sets it, dbSetSwRecordLayout sets it after a successful update, and
     * dbUnsetSwRecordLayout clears it.
     */
    private boolean m_dbIsSetSwRecordLayout = false;
    private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException
    {
            // Transient mappings only keep the reference in memory; dbSaveSwRecordLayout writes it
            // after the insert.
            if (dbIsPersistent())
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor)
                {
                    // Unlike child routines, a referenced layout is never saved from here: it must
                    // already be persistent, or the error is thrown rather than queued.
                    if (!swRecordLayout.dbIsPersistent())
                        {
                            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                InterpolationRoutineMapping.class.getSimpleName(),
                                "swRecordLayout",
                                getNearestIdentifiableAsPath(),
                                ISwRecordLayout.class.getSimpleName()));
                        }

                                        // Writes only when the column is not already marked as
                                        // written. This is why setSwRecordLayout clears the mark
                                        // through dbUnsetSwRecordLayout before it writes a new
                                        // layout.
                                        if (!m_dbIsSetSwRecordLayout)
                    {
                        long otherId = swRecordLayout.dbGetId();

                        PreparedStatement query = accessor.getPreparedStatement("InterpolationRoutineMapping_dbSetSwRecordLayout");

                        try
                        {
                            if (query == null)
                            {

                                                            query     = accessor.createPreparedStatement(
                                        "InterpolationRoutineMapping_dbSetSwRecordLayout",
                                        accessor.createUpdateRow(
                                            "SWC2_InterpolationRoutineMapping",
                                            "ID", null,
                                            new String[]{"InterpolationRoutineMapping_SwRecordLayout_ID"}));

                            }

                            // Parameter order is the reverse of the routine link: the layout id is
                            // the value and this mapping's id picks the row. For example, layout
                            // 12 and mapping 7 set that column of row 7 to 12.
                            query.setLong(1, otherId);
                            query.setLong(2, m_dbId);

                            dbExecuteUpdate(query);

                                                            // Marked only on success; an exception is queued and
                                                            // leaves the mark clear for a later retry.
                                                            m_dbIsSetSwRecordLayout = true;
                            }
                        catch(SQLException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        catch(TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                                                }
                }
            }
        }

        private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout)
        {
            // Nothing is written unless the link was actually stored; the argument only tells
            // which reference is being unset.
            if (dbIsPersistent() && m_dbIsSetSwRecordLayout)
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement("InterpolationRoutineMapping_dbSetSwRecordLayout");

                    try
                    {
                        if (query == null)
                        {

                                                    query     = accessor.createPreparedStatement(
                                "InterpolationRoutineMapping_dbSetSwRecordLayout",
                                accessor.createUpdateRow(
                                    "SWC2_InterpolationRoutineMapping",
                                    "ID", null,
                                    new String[]{"InterpolationRoutineMapping_SwRecordLayout_ID"}));

                        }

                        // Binds SQL NULL as the column value and selects this mapping's own row,
                        // so the reference column is cleared.
                        query.setNull(1, 4);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);
                    }
                    catch(SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }

            // The mark is cleared even when the update failed or was skipped, so the next set
            // writes the column again.
            m_dbIsSetSwRecordLayout = false;
        }

    /**
     * Loads the swRecordLayout from the database and stores it in the cache.
     * When recurse is true the referenced entities of the loaded layout are loaded as well.
     * @param recurse defines if recurse is done into referenced classes.
     */
      protected void dbLoadSwRecordLayout(boolean recurse)
    {
            if (dbIsPersistent())
            {
                DatabaseAccessor     accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache    = accessor.getPersistentEntityCache();

                synchronized (accessor)
                {
                    // Flag index 2 is the layout relation; as with the parent, recurse forces a
                    // new query.
                    if (recurse || !cache.isLoaded(dbGetType(), 2))
                    {

                        List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(
                            "category",
                            "uuid",
                            "shortName"
                        );

                        PreparedStatement query = accessor.getPreparedStatement("InterpolationRoutineMapping_dbLoadSwRecordLayout");

                        try
                        {
                            if (query == null)
                            {

                                                            // Joins the layout table with the mapping table on
                                                            // the layout column of the mapping row, so each row
                                                            // pairs a layout with the id of the mapping
                                                            // referring to it.
                                                            query =
                                        accessor.createPreparedStatement("InterpolationRoutineMapping_dbLoadSwRecordLayout",
                                        accessor.createSelectIdsFromJoin(
                                            "SWC2_SwRecordLayout",
                                            "ID", null,
                                            "SWC2_InterpolationRoutineMapping",
                                            "ID",
                                            "InterpolationRoutineMapping_SwRecordLayout_ID",
                                        dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])));

                            }


                            List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList< Pair<Long, ISwRecordLayout>>();

                                SwRecordLayout.dbClassLoadSwRecordLayout(
                                    m_tresosDB, query, dbLoadAttributesSwRecordLayout, recurse, referencedIds);

                            // Cleared before the loop, so a mapping without a stored layout reads
                            // as null and not as a stale object.
                            m_swRecordLayout = null;

                            boolean isDbClassLoadInterpolationRoutineMapping = false;
                            for (Pair<Long, ISwRecordLayout> referencedId : referencedIds)
                            {
                                long id = referencedId.getFirst();
                                IInterpolationRoutineMapping other = (IInterpolationRoutineMapping)cache.getEntity(dbGetType(), id);
                                // in case of a derived class stored here, we don't have it now in the cache because it was not loaded yet.
                                if (other == null && !isDbClassLoadInterpolationRoutineMapping)
                                {
                                    dbClassLoadInterpolationRoutineMapping(m_tresosDB, false);
                                    isDbClassLoadInterpolationRoutineMapping = true;
                                    other = (IInterpolationRoutineMapping)cache.getEntity(dbGetType(), id);
                                }


                                // Found mappings get the layout and are marked as written, so a
                                // save right after loading does not issue the update again.
                                if (other instanceof InterpolationRoutineMapping)
                                {

                                                                            ((InterpolationRoutineMapping)other).m_swRecordLayout = referencedId.getLast();
                                        ((InterpolationRoutineMapping)other).m_dbIsSetSwRecordLayout = true;
                                    
                                }
                            }

                            // Flag 2 is set only after a successful load; a failure is queued as
                            // FAILED_SELECT and the next access tries again.
                            cache.setLoaded(dbGetType(), 2);
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                        }
                    }
                }
            }
        }

            protected void dbSaveSwRecordLayout(int ref) throws TresosDBException
        {
            if (dbIsPersistent())
            {

                // Writes the layout link when one is held; with no layout, nothing is written and
                // any stored column value stays as it is.
                if (m_swRecordLayout != null)
                {
                    dbSetSwRecordLayout(m_swRecordLayout, ref);
                }

            }
        }

        
    /**
     * Lists three possible parent types, but modelGetParent below only ever resolves a parent
     * through the mapping set.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(
                IARPackage.class,
            IAUTOSAR.class,
            IInterpolationRoutineMappingSet.class);
    }

        @Override
        public IClassEntity modelGetParent()
        {
            IClassEntity parent;

                                                // Reading the parent loads the relation lazily, so
                                                // the call can issue a query.
                                                parent = (IClassEntity) getInterpolationRoutineMappingSet();
                                                                                if (parent != null)
                        {
                            return parent;
                        }
                    
                        return null;
        }

        public boolean modelHasParent()
        {
            // True exactly when a mapping set is attached, once that relation has been loaded.
            return modelGetParent() != null;
                  }

    @Override
    public IClassEntity newInstance()
    {
                // Returns a blank transient instance with no database, id or relations.
                return new InterpolationRoutineMapping();
        
    }



    @Override
    public String modelGetName(IClassEntity entity)
    {
                // Only routines whose parent is this mapping get the name "interpolationRoutine";
                // any other entity, and routines under another mapping, give null.
                if (entity instanceof IInterpolationRoutine &&
                    entity.modelGetParent() == this)
            {
                    return "interpolationRoutine";
                            }
            
                        return null;
    }

        public boolean modelAcceptsChilds()
        {
                        return true;
                        }


            /**
             * Built on the first call of modelGetChildNames and then shared by all instances as an
             * unmodifiable list.
             */
            private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
                        List<String> modelChildNames = Arrays.asList(
              "interpolationRoutine");

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

        @Override
        public List<IClassEntity> modelGetChilds()
        {
            List<IClassEntity> results = new LinkedList<IClassEntity>();

                                                            

                                    // Copies the live child set into a new list, so callers may
                                    // change the result without affecting the mapping.
                                    results.addAll(getInterpolationRoutines_());
                        
                        return results;
        }

        @Override
        public List<IClassEntity> modelGetChilds(String name)
        {
            List<IClassEntity> results = new LinkedList<IClassEntity>();

            // A null name makes the string switch throw NullPointerException; any unknown name
            // throws CODE_INVALID_TYPE.
            switch (name)
            {
                                                                            case "interpolationRoutine":
                            {
                                results.addAll(getInterpolationRoutines_());
                                break;
                            }
                                                            
                                default:
                                {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                                }
            }

            return results;
        }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "interpolationRoutine":
            {
                if (child instanceof IInterpolationRoutine)
                {
                    // Goes through the public add, so the duplicate check, the root and database
                    // checks, and the back-reference update all apply.
                    addInterpolationRoutine((IInterpolationRoutine)child);
                }
                else
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInterpolationRoutine.class.getSimpleName());
                }
                    break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case "interpolationRoutine":
            {
                if (child instanceof IInterpolationRoutine)
                {
                    // Goes through the public remove, which also clears the routine's
                    // back-reference and its foreign key.
                    removeInterpolationRoutine((IInterpolationRoutine)child);
                }
                else
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInterpolationRoutine.class.getSimpleName());
                }
                    break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

     @Override
     public boolean modelIsSingleValueChild(String name)
     {
         switch (name)
         {
            case "interpolationRoutine":
            {
                // Routines form a multi-valued child role.
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
         }
     }

                    @Override
            public boolean modelIsChildAtpSplitable(String name)
            {
                switch (name)
                {
                                            case "interpolationRoutine":
                        {
                            // The routine role is not splitable.
                            return false;
                        }
                                                        default:
                        {
                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
                        }
                }
            }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case "interpolationRoutine":
            {
                // The routine role is unordered, matching the LinkedHashSet, whose order only
                // follows insertion and loading.
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
                }

            /**
             * Built on the first call of modelGetReferenceNames, in the same way as the child name
             * list.
             */
            private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case "interpolationRoutine":
            {
                // The child type reported is the interface, so any IInterpolationRoutine
                // implementation matches.
                return IInterpolationRoutine.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }    }

    @Override
    public  List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
                        List<String> modelReferenceNames = Arrays.asList(
              "swRecordLayout");

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

                                                            
                                    // Each getSwRecordLayout call runs the lazy load and the
                                    // persistence check, so a layout deleted elsewhere is left out
                                    // of the result.
                                    if (getSwRecordLayout() != null)
                            {
                                results.add( (IClassEntity)                                     getSwRecordLayout()
                                                    );
                            }
                    
                        return results;
    }

        @Override
        public List<IClassEntity> modelGetReferences(String name)
        {
            List<IClassEntity> results = new LinkedList<IClassEntity>();

            switch (name)
            {
                                                                            case "swRecordLayout":
                            {
                                // Gives a list with at most one element, since the layout is a
                                // single-value reference.
                                if (getSwRecordLayout() != null)
                                {
                                    results.add( (IClassEntity)                                         getSwRecordLayout()
                                                        );
                                }
                                break;
                            }
                                                            
                                default:
                                {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
                                }
            }

            return results;
        }

        @Override
        public boolean modelIsReferenceAtpSplitable(String name)
        {
            switch (name)
            {
                                                            case "swRecordLayout":
                        {
                            // The layout reference is not splitable.
                            return false;
                        }
                                                    default:
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
                }
            }
        }

        @Override
        public boolean modelIsReferenceAutosarOrig(String name)
        {
            switch (name)
            {
                                            case "swRecordLayout":
                        {
                            // The layout reference reports true for this flag, and the routine
                            // child role has no matching flag.
                            return true;
                        }
                                                        default:
                        {
                            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
                        }
                }
        }

        @Override
        public boolean modelIsReferenceOrdered(String name)
        {
            switch (name)
            {
                                                            case "swRecordLayout":
                        {
                            // The layout reference is unordered.
                            return false;
                        }
                                                    default:
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
                }
            }
        }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "swRecordLayout":
            {
                if (ref instanceof ISwRecordLayout)
                {
                    // Adding a layout replaces any existing one, because the reference holds a
                    // single value.
                    setSwRecordLayout((ISwRecordLayout)ref);
                }
                else
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwRecordLayout.class.getSimpleName());
                }
                                            break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "swRecordLayout":
            {
                if (ref instanceof ISwRecordLayout)
                {
                    // Removal clears whichever layout is set, even when ref is a different layout;
                    // only the type of ref is checked.
                    setSwRecordLayout((ISwRecordLayout)null);
                }
                else
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwRecordLayout.class.getSimpleName());
                }
                                        break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

        @Override
        public boolean modelIsSingleValueReference(String name)
        {
            switch(name)
                {
                                            case "swRecordLayout":
                        {
                            // The layout reference holds a single value.
                            return true;
                        }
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
                                                    case "swRecordLayout":
                        {
                            // The reference type reported is the interface, so any ISwRecordLayout
                            // implementation matches.
                            return ISwRecordLayout.class;
                        }
                                        default:
                {
                    throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
                }
            }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
                // Declares no attribute names; every attribute getter, adder, remover and type
                // query below throws CODE_INVALID_TYPE for any name.
                return Collections.<String>emptyList();
        
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
            }
        }
        }

    public List<Object> modelGetAttributes()
    {
        // Always returns a new empty list, since this entity has no attributes.
        List<Object> results = new LinkedList<Object>();
        
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier implementations can check this type. A recursive check then visits
        // each child routine with recursion kept on.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyInterpolationRoutineMapping(this, status);

            if (recursive)
            {
                                                                            for (IInterpolationRoutine child : getInterpolationRoutines_())
                        {
                            child.verify(verifier,  true,  status);
                        }
                                                        }
        }
        else if (verifier == null)
        {
            // A missing verifier is reported through the status when one is given; nothing is
            // verified in that case.
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMapping"));
            }
        }
        else
        {
            if (status != null)
            {
                // A verifier of another kind is reported as incompatible, naming both its class
                // and this class.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMapping"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the entity
        // name "InterpolationRoutineMapping", so they are the same for every instance.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InterpolationRoutineMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InterpolationRoutineMapping", attributeName);
    }
}
