/*
 * Persists a free-format LIN schedule-table entry: its delay and positionInTable sit in a row of
 * SYS2_ScheduleTableEntry tagged with a discriminator, and its list of byte values sits in
 * ATR2_FreeFormat_ByteValue rows keyed by FreeFormat_ID. The static loaders run a prepared
 * statement, keep rows whose discriminator maps to an IFreeFormat class, reuse instances from the
 * persistent entity cache or build new ones by reflection, and those instances fill their single
 * attributes through dbLoad. Byte values load lazily: dbLoad sets the array to null, and every
 * getter or mutator first calls dbLoadByteValues. dbSave inserts or updates the main row, rewrites
 * all byte-value rows and may save the LinScheduleTable link, inside a transaction it opens only
 * when none is running. The model methods expose three attributes, no children and no references,
 * and report the LinScheduleTable as the parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Entity with two single-valued attributes held by the superclass setters and one multi-valued
 * byte list held here in m_byteValues; m_dbId below zero means the entity has no database row yet.
 */
public
    class FreeFormat
    extends AbstractFreeFormatEntry
    implements IPersistentEntity
             , IFreeFormat
             , IConstants
             , IModelElementNames

{
      /**
       * Builds a detached entity with no database and no id; the instance initializer leaves
       * m_byteValues as an empty array, so it counts as loaded and no query runs for it.
       */
      public
        FreeFormat
        ()
      {
        super ();
      }

      /**
       * Reports the public interface type instead of this implementation class.
       */
      @Override
      public
      Class<? extends IEntity>
        getClassType ()
      {
        return IFreeFormat.class;
      }

        /**
         * The discrininator value.
         */
        public final static String DB_DISCRIMINATOR_VALUE;

        /**
         * Static constructor of the class FreeFormat.
         * Initializes DB_DISCRIMINATOR_VALUE.
         */
        static
        {
          // Asks the factory for the type string it registers for this class; that string goes
          // into the discriminator column on insert and update, and dbLoad compares it with column
          // 2 of a loaded row.
          DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FreeFormat.class);
        }

        /**
         * This constructor is needed for the database load
         *
         * @param tresosDB
         *          TresosDB
         * @param id
         *          ID of database entry
         */
        @Deprecated
        public
          FreeFormat
          (TresosDB tresosDB
          ,long     id
          )
        {
          super ();

          // Both fields must be set before dbLoad, which throws when the id is negative or the
          // database is null.
          m_tresosDB = tresosDB;
          m_dbId     = id;

          // With no result set given, dbLoad runs its own query by id; its boolean result is not
          // checked here, so a missing row or wrong type appears only as queued errors on
          // tresosDB.
          this.dbLoad ();
        }

        /**
         * This constructor is needed for the class loader
         *
         * @param tresosDB
         *          TresosDB
         * @param id
         *          ID of database entry
         * @param result
         *          ResultSet
         * @param attributes
         *          Optional list of attributes
         *          (null for dbLoad())
         */
        @Deprecated
        public
          FreeFormat
          (TresosDB       tresosDB
          ,long           id
          ,java.sql.ResultSet result
          ,java.util.List<String> attributes
          )
        {
          super ();

          // Set before dbLoad so the id and database checks there pass.
          m_tresosDB = tresosDB;
          m_dbId     = id;

          // The loader passes its result set already positioned on this entity's row, so dbLoad
          // reads that row without a new query; with null attributes dbLoad queries by itself
          // instead.
          dbLoad (result, attributes);
        }

        @Override
        public
        void
          dbSetTresosDB
          (TresosDB tresosDB
          )
        {
          // Passing the database the entity already belongs to returns early and skips the
          // superclass call.
          if (m_tresosDB == tresosDB)
          {
            return;
          }

          super.dbSetTresosDB (tresosDB);
        }

        /**
         * Load all FreeFormats from the TresosDB.
         *
         * @param tresosDB
         *          TresosDB
         * @param recurse
         *          Load referenced elements.
         * @throws TresosDBException
         *           if table is damaged
         */
        public
        static
        java.util.LinkedHashSet<IFreeFormat>
          dbClassLoadFreeFormat
          (TresosDB tresosDB
          ,boolean  recurse
          )
          throws TresosDBException
        {
          // The accessor keeps prepared statements under a name, so the statement is built only on
          // the first call and reused afterwards.
          DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor ();

          PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement ("FreeFormat_selectIds");
          if (preparedStatement == null)
          {
            // The row loader reads the id from column 1 and the discriminator from column 2, so
            // this statement must yield those two columns in that order.
            preparedStatement =
              databaseAccessor.createPreparedStatement
                ("FreeFormat_selectIds"
                ,databaseAccessor.createSelectIds
                  ("SYS2_ScheduleTableEntry"
                  ,"ID"
                  ,"ScheduleTableEntry_Type"
                  ,null
                  )
                );
          }

          // Null attributes make each newly built instance run its own attribute query; rows whose
          // discriminator does not map to an IFreeFormat type are dropped during loading.
          java.util.LinkedHashSet<IFreeFormat> freeFormats =
            FreeFormat.dbClassLoadFreeFormat
              (tresosDB
              ,preparedStatement
              ,null
              ,recurse
              );

          // On a query error the set comes back empty or partly filled and the error is queued on
          // tresosDB.
          return (freeFormats);
        }

        /**
         * @param tresosDB
         *          TresosDB
         * @param id
         *          DataBaseId
         * @param recurse
         *          Load referenced elements
         * @return
         *          FreeFormat
         * @throws TresosDBException
         *          If class is invalid.
         */
        public
        static
        IFreeFormat
          dbClassLoadFreeFormat
          (TresosDB tresosDB
          ,long     id
          ,boolean  recurse
          )
          throws TresosDBException
        {
          // This statement is built on each call and selects the row with the given id together
          // with its type column.
          DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor ();

          PreparedStatement preparedStatement = databaseAccessor.createPreparedStatement ("FreeFormat_selectClassById",
            databaseAccessor.createSelectRowById ("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
          try
          {
            // Parameter 1 is the id placeholder of the select-by-id statement.
            preparedStatement.setLong (1, id);
          }
          catch (java.sql.SQLException e)
          {
            // An SQL error while binding is queued and the caller gets null instead of an
            // exception.
            tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
            return (null);
          }

          java.util.LinkedHashSet<IFreeFormat> freeFormats =
            FreeFormat.dbClassLoadFreeFormat
              (tresosDB
              ,preparedStatement
              ,null
              ,recurse
              );

          // The query matches at most one id, so the first element is the answer; null means the
          // row is missing, has another entry type or could not be read.
          if (freeFormats != null && freeFormats.size () > 0)
          {
            return (freeFormats.iterator ().next ());
          }
          return (null);
        }

        public
        static
        java.util.LinkedHashSet<IFreeFormat>
          dbClassLoadFreeFormat
          (TresosDB              tresosDB
          ,java.sql.PreparedStatement preparedStatement
          ,java.util.List<String>     attributes
          ,boolean                    recurse
          )
        {
          // Same load without collecting referring ids.
          return (FreeFormat.dbClassLoadFreeFormat
            (tresosDB
            ,preparedStatement
            ,attributes
            ,recurse
            ,null
            )
          );
        }

        /**
         * Main row loader used by all other static loaders; referringIds, when given, receives one
         * pair per loaded entity, pairing the value of the query's last column with that entity.
         */
        public
        static
        java.util.LinkedHashSet<IFreeFormat>
          dbClassLoadFreeFormat
          (TresosDB                  tresosDB
          ,java.sql.PreparedStatement preparedStatement
          ,java.util.List<String>     attributes
          ,boolean                    recurse
          ,java.util.List<Pair<Long,IFreeFormat>> referringIds
          )
        {
          // A LinkedHashSet keeps query order and holds one element for an instance met twice,
          // since the cache hands back the same object for the same id.
          java.util.LinkedHashSet<IFreeFormat> freeFormats =
            new java.util.LinkedHashSet<IFreeFormat>();

          try
          {
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor ();

            // Locking the accessor keeps the result-set walk and the per-row construction
            // together; each new instance's dbLoad locks the same accessor again, which Java
            // monitors allow for the same thread.
            synchronized(databaseAccessor)
            {
              ResultSet           result = null;
              try
              {
                result = databaseAccessor.executeQuery (preparedStatement);
              }
              catch (TresosDBException e)
              {
                // A failed query gives an empty set and a queued error, not an exception.
                tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
                return (freeFormats);
              }
              if (result == null)
              {
                return (freeFormats);
              }

              // idColumn stays -1 when no referring ids are wanted and is never read then.
              int idColumn = -1;
              if (referringIds != null)
              {
                // The referring id is read from the last column, so a query used with referringIds
                // must put it there; with 5 columns, column 5 is read.
                idColumn = result.getMetaData().getColumnCount();
              }

              while (true)
              {
                boolean success = result.next ();
                if (success == false)
                {
                  break;
                }

                // Builds or fetches the entity for the current row; the row constructor reads from
                // this same cursor position, so the cursor must not move before this returns.
                IFreeFormat freeFormat =
                  FreeFormat.dbClassLoadCreateClassFreeFormat (tresosDB, result, attributes);
                if (freeFormat == null)
                {
                  // Null means the row has another entry type or an SQL error was queued, so the
                  // row is skipped.
                  continue;
                }

                freeFormats.add (freeFormat);
                if (referringIds != null)
                {
                  // The id is read after the row constructor has used the cursor, which is still
                  // on the same row.
                  referringIds.add(new Pair(new Long(result.getLong(idColumn)), freeFormat));
                }
              }
              // Closed inside the lock, before referenced elements are loaded, since those loads
              // run their own queries.
              result.close();
            }

            // Referenced elements load only after all rows are read and the lock is released; each
            // entity loads its LinScheduleTable.
            if (recurse == true)
            {
              java.util.Iterator<IFreeFormat> iter = freeFormats.iterator ();
              while (iter.hasNext() == true)
              {
                IFreeFormat freeFormat = iter.next ();
                ((IPersistentEntity) freeFormat).dbLoadReferenced ();
              }
            }

          }
          catch (java.sql.SQLException e)
          {
            // Metadata, cursor or close errors are queued and the entities loaded so far are
            // returned.
            tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
            return (freeFormats);
          }

          return (freeFormats);
        }

      /**
       * Creates an instance of an IFreeFormat.
       * The id of the entry has to offer the requested class type.
       * Every requested field has to be in the result set.
       *
       * @param tresosDB
       *          TresosDB
       * @param result
       *          ResultSet
       * @param attributes
       *          Attributes of the ResultSet as a List
       * @return
       *          IFreeFormat instance
       */
      private
      static
      IFreeFormat
        dbClassLoadCreateClassFreeFormat
        (TresosDB       tresosDB
        ,ResultSet result
        ,java.util.List<String> attributes
        )
        throws TresosDBException
      {
        try
        {
          // Column 1 of every row handled here is the entity id.
          long id = result.getLong (1);

          DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor ();

          // we have to check, if the decendent is right
          String discriminator = result.getString (2);
          // The factory maps the discriminator string back to a class; a null class or one that is
          // not an IFreeFormat type makes the row count as foreign, so rows of other
          // schedule-table entry types come back as null.
          Class<?> type = tresosDB.getFactory().getClass(discriminator);
          if (type == null || !IFreeFormat.class.isAssignableFrom (type))
          {
            return (null);
          }

          // The cache key uses AbstractScheduleTableEntry.class with the id, so all entry types
          // share one key space; a cached instance is returned as is and its attributes are not
          // read again from this row.
          IFreeFormat freeFormat = (IFreeFormat) databaseAccessor.getPersistentEntityCache ().getEntity (AbstractScheduleTableEntry.class, id);
          if (freeFormat == null)
          {
            try
            {
              Constructor<?> constructor = null;
              // Without an attribute list the (TresosDB, long) constructor is used, and it runs
              // its own query; with a list the four-argument constructor reads from the current
              // row.
              if (attributes == null)
              {
                // The constructor is looked up on the resolved type, which may be FreeFormat or
                // any IFreeFormat class the factory names.
                constructor = type.getConstructor (TresosDB.class, Long.TYPE);
                freeFormat = (IFreeFormat) constructor.newInstance (tresosDB, id);
              }
              else
              {
                constructor = type.getConstructor (TresosDB.class, Long.TYPE, ResultSet.class, java.util.List.class);
                freeFormat = (IFreeFormat) constructor.newInstance (tresosDB, id, result, attributes);
              }
              // Registering the new instance makes later loads of the same id return this object.
              databaseAccessor.getPersistentEntityCache ().addEntity ((IPersistentEntity) freeFormat);
            }
            catch (Exception e)
            {
              // Any reflection failure, including an exception thrown inside the constructor's
              // dbLoad, is rethrown as an IllegalStateException naming the class.
              throw new IllegalStateException ("Cannot access class "+ type.getName () +": "+ e.getMessage (), e);
            }
          }

          return (freeFormat);
        }
        catch (java.sql.SQLException e)
        {
          // SQL errors while reading id or type are queued and the row is skipped by returning
          // null.
          tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
          return (null);
        }
      }

        /**
         * Load FreeFormat from TresosDB. No referenced objects are
         * loaded. Referenced elements can be loaded later with the
         * method dbLoadReferenced ().
         *
         * @return
         *          True, if object was loaded successfully.
         * @throws TresosDBException
         *           if id or TresosDB is not set
         */
        @Override
        public
        boolean
          dbLoad
          ()
          throws TresosDBException
        {
            // Null arguments make dbLoad query the row itself.
            return (dbLoad (null, null));
        }

        /**
         * Load FreeFormat from TresosDB. No referenced objects are
         * loaded. Referenced elements can be loaded later with the
         * method dbLoadReferenced ().
         *
         * @param result
         *          ResultSet
         * @param attributes
         *          Optional list of attributes
         *          (null for dbLoad())
         * @return
         *          True, if object was loaded successfully.
         * @throws TresosDBException
         *           if id or TresosDB is not set
         */
        public
        boolean
          dbLoad
          (ResultSet             result
          ,java.util.List<String> attributes
          )
          throws TresosDBException
        {
          // A negative id means the entity was never saved or was deleted, so there is no row to
          // read.
          if (m_dbId < 0)
          {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
          }
          if (m_tresosDB == null)
          {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
          }

          DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor ();

          synchronized(databaseAccessor)
          {
            // Records whether this call opened the result set, so that only its own result set
            // gets closed below.
            boolean ownQuery = false;

            // Either argument being null triggers a fresh query; a result set passed without an
            // attribute list is not used.
            if (result == null || attributes == null)
            {
              ownQuery = true;

              PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement ("FreeFormat_selectClassSingleAttributes");
              // The order in this array sets the column order of the query and of the attributes
              // list, from which column indexes are derived below.
              String[] columnArray =
                {
                  "delay"
                 ,"positionInTable"
                }
              ;
              try
              {
                if (preparedStatement == null)
                {
                  preparedStatement =
                    databaseAccessor.createPreparedStatement
                        (
                          "FreeFormat_selectClassSingleAttributes"
                          ,databaseAccessor.createSelectRowById ("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", columnArray)
                        );
                }

                // The attribute names now match the columns of the query just built.
                attributes = 
                  Arrays.asList
                    (
                      columnArray
                    );

                // Parameter 1 is the row id.
                preparedStatement.setLong (1, m_dbId);

                result = databaseAccessor.executeQuery (preparedStatement);
                // next() moves to the only row; no row means the id is gone, and false is returned
                // without a queued error.
                if (result == null || result.next () == false)
                {
                  // major error
                  return (false);
                }
              }
              catch (java.sql.SQLException e)
              {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT 
                  (e.getMessage ()));
                return (false);
              }
              catch (TresosDBException e)
              {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT
                  (e.getMessage()));
                return (false);
              }
            }

            // we need the discriminator to be sure that it's the right class!
            try
            {
              // Column 2 holds the discriminator in both the own query and the loader's query.
              String dType = result.getString (2);
              if (DB_DISCRIMINATOR_VALUE.equals (dType) == false)
              {
                // A row of another entry type is rejected with an INVALID_TYPE error naming this
                // class and the id, and nothing is read.
                m_tresosDB.queueError (TresosDBOperationStatus.INVALID_TYPE        (getClass ().getSimpleName (), Long.toString (m_dbId)));
                return (false);
              }
            }
            catch (java.sql.SQLException e)
            {
              m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
              return (false);
            }

            try
            {
              // While this flag is set dbSave returns at once, so setters called during loading
              // cannot write the values they are loading back to the database.
              m_dbLoop = true;
              int idx = -1;

              // Columns 1 and 2 hold id and discriminator and JDBC counts from 1, so list index 0
              // (delay) maps to column 3 and index 1 (positionInTable) to column 4.
              idx = attributes.indexOf ("delay") + 3;
              if (result.getMetaData ().getColumnType (idx) != Types.NULL)
              {
                // A column of SQL type NULL leaves the attribute marked invalid, the same marker
                // dbSave writes as SQL NULL.
                setDelay (result.getDouble (idx));
              }
              else
              {
                setDelayInvalid ();
              }

              idx = attributes.indexOf ("positionInTable") + 3;
              if (result.getMetaData ().getColumnType (idx) != Types.NULL)
              {
                setPositionInTable (result.getLong (idx));
              }
              else
              {
                setPositionInTableInvalid ();
              }


              // A result set passed in belongs to the caller and stays open.
              if (ownQuery)
              {
                result.close ();
              }
            }
            catch (java.sql.SQLException e)
            {
              m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
              return (false);
            }
            finally
            {
              // Cleared even after an SQL error, so later saves are not blocked.
              m_dbLoop = false;
            }

            // Marks the byte values as not loaded, so the next access reads them from
            // ATR2_FreeFormat_ByteValue instead of keeping values from before the load.
            flushByteValue ();

            // Also resets m_customAttributes after a load.
            m_customAttributes = null;

            return (true);
          }
        }

        /**
         * Loads all referenced elements of this object from this TresosDB.
         *
         * @throws TresosDBException
         *          If loading is not successful, then throw.
         */
        @Override
        public
        void
          dbLoadReferenced
          ()
          throws TresosDBException
        {
          // Only the LinScheduleTable link is loaded here, since it is the only referenced element
          // of this class.
          dbLoadLinScheduleTable (false);
        }

        /**
         * Fills m_byteValues from the database once; a non-null array means already loaded, and a
         * non-persistent entity gets an empty list.
         */
        private
        void
          dbLoadByteValues
          ()
          throws TresosDBException
        {
          // The check runs under the entity's lock, while the query below runs under the
          // accessor's lock.
          synchronized(this)
          {
            if (m_byteValues != null)
            {
              // already loaded
              return;
            }
            if (this.dbIsPersistent () == false)
            {
              // An entity with no row cannot have stored byte values, so an empty list is used.
              setByteValues_ 
                (new ArrayList<Long> ()
                );
              return;
            }
          }

          DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor ();

          synchronized(databaseAccessor)
          {
            // Selects all rows whose FreeFormat_ID equals this id; the values keep the order of
            // the result set.
            PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement ("FreeFormat_selectMultiAttributeByteValue");
            try
            {
              if (preparedStatement == null)
              {
                preparedStatement =
                  databaseAccessor.createPreparedStatement
                      (
                        "FreeFormat_selectMultiAttributeByteValue"
                        ,databaseAccessor.createSelectRowById
                            ("ATR2_FreeFormat_ByteValue"
                            ,"FreeFormat_ID"
                            ,null
                            ,"ROWID"
                            ,new String[]
                                {
                                  "byteValue"
                                }
                            )
                      )
                      ;
              }


              ArrayList<Long> byteValueList =
                new ArrayList<Long>();

              // Parameter 1 is this entity's id.
              preparedStatement.setLong (1, m_dbId);

              ResultSet result = databaseAccessor.executeQuery (preparedStatement);
              if (result != null)
              {
                while (result.next () == true)
                {
                  // Column 2 of the result holds the byte value.
                  byteValueList.add (new Long (result.getLong (2)));
                }
              }

              // Replaces the array with the loaded values; if an error stops the method before
              // this, m_byteValues stays null, getByteValues returns null, and the next access
              // queries again.
              setByteValues_
                (byteValueList
                );

              result.close ();
            }
            catch (java.sql.SQLException e)
            {
              // Errors are queued, not thrown, so callers carry on with whatever array is present.
              m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
            }
            catch (TresosDBException e)
            {
              m_tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT (e.getMessage ()));
            }
          }
        }

        /**
         * Saves the object to its already known TresosDB.
         * Does nothing if no TresosDB is set or the object is not persistent.
         *
         * @throws TresosDBException
         *          If save is not successful.
         */
        @Override
        public
        void
          dbSave
          ()
          throws TresosDBException
        {
          // A detached entity or one without a database is not saved by this form.
          if (m_tresosDB == null || m_dbId < 0)
          {
            return;
          }
          // Passes no database so the known one is used; refs 3 selects saving the element and,
          // for a new element, its references as well.
          dbSave (null, 3);
        }

        /**
         * Saves the object to the given TresosDB.
         *
         * @param tresosDB
         *          TresosDB
         * @throws TresosDBException
         *          If save is not successful.
         */
        @Override
        public
        void
          dbSave
          (TresosDB tresosDB)
          throws TresosDBException
        {
          // For an entity that already has an id, this form returns without writing, because refs
          // 3 is not the associations-only value; changes to an existing entity are written by
          // dbSave() with no argument.
          dbSave (tresosDB, 3);
        }

        /**
         * Saves the object to the given TresosDB.
         *
         * @param tresosDB
         *          TresosDB
         * @param refs
         *          Specifies, how to handle referenced elements:
         *            2 saves only this element's references,
         *            any other value saves this element and, if bit 2 is set
         *            and the element is new, also its references
         * @throws TresosDBException
         *          If save is not successful.
         */
        @Override
        public
        void
          dbSave
          (TresosDB tresosDB     
          ,int          refs
          )
          throws TresosDBException
        {
          // Set while dbLoad runs, so saves that loading triggers do nothing.
          if (m_dbLoop == true)
          {
              return;
          }
          // A persistent entity cannot move to another database; it must be deleted first.
          if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
          {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
          }
          // refs must share at least one bit with DB_SAVE_BOTH.
          if ((refs & DB_SAVE_BOTH) == 0)
          {
            throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
          }
          // Saving a persistent entity into a named database does nothing unless only associations
          // are to be saved.
          if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
          {
            return;
          }

          if (tresosDB == null)
          {
            // use previously set database
            tresosDB = m_tresosDB;
          }
          else
          {
            // use the given database
            m_tresosDB = tresosDB;
          }

          // The parent is the LinScheduleTable; it must already be in this database, so a parent
          // has to be saved before its entries, while an entry with no parent is allowed.
          IEntity parentEntity = (IEntity) modelGetParent();
          if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
          {
            throw new TresosDBException (TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
          }

          DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor ();

          // Only a transaction begun here is committed or rolled back here; a caller's running
          // transaction is joined and left open.
          boolean oldTransaction = databaseAccessor.hasTransaction ();
          try
          {
            if (oldTransaction == false)
            {
              databaseAccessor.beginTransaction ();
            }

            // Associations-only saves write just the LinScheduleTable link and need an existing
            // row.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
              if (m_dbId < 0)
              {
                throw new TresosDBException (TresosDBException.CODE_STATE, "Entity is not persistent");
              }

              this.dbSaveLinScheduleTable (2);
            }
            else
            {
              // An existing row is updated in place and its byte values are rewritten; on this
              // path the association bit of refs is not consulted.
              if (m_dbId >= 0)
              {
                PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement ("FreeFormat_updateSingleAttributes");
                try
                {
                  if (preparedStatement == null)
                  {
                    preparedStatement =
                      databaseAccessor.createPreparedStatement
                          (
                            "FreeFormat_updateSingleAttributes"
                            ,databaseAccessor.createUpdateRow
                                  ("SYS2_ScheduleTableEntry"
                                  ,"ID"
                                  ,"ScheduleTableEntry_Type"
                                  ,new String[]
                                      {
                                         "delay"
                                        ,"positionInTable"
                                      }
                                  )
                          )
                          ;
                  }

                  // Parameters follow the update builder: 1 is the discriminator, 2 delay, 3
                  // positionInTable, 4 the id of the row to change.
                  preparedStatement.setString (1, DB_DISCRIMINATOR_VALUE);
                  if (this.isDelayValid () == true)
                  {
                    preparedStatement.setDouble (2, getDelay ());
                  }
                  else
                  {
                    // An invalid delay is stored as SQL NULL, which dbLoad reads back as invalid.
                    preparedStatement.setNull (2, Types.DOUBLE);
                  }
                  if (this.isPositionInTableValid () == true)
                  {
                    preparedStatement.setLong (3, getPositionInTable ());
                  }
                  else
                  {
                    preparedStatement.setNull (3, Types.INTEGER);
                  }
                  preparedStatement.setLong (4, m_dbId);

                  int updated = databaseAccessor.executeUpdate (preparedStatement);
                  // Exactly one row must change; zero means the row is gone, so the error is
                  // queued and the open transaction is rolled back in the finally block.
                  if (updated != 1)
                  {
                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to update row " + m_dbId +" of SYS2_ScheduleTableEntry"));
                    return;
                  }
                }
                catch (TresosDBException e)
                {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                  return;
                }

                // Loads the byte values into memory before their rows are deleted; if they were
                // still unloaded, the getByteValues call below would query after the delete, find
                // nothing and store an empty list.
                dbLoadByteValues ();
                PreparedStatement preparedStatementDelete = databaseAccessor.getPreparedStatement("FreeFormat_deleteMultiAttributeByteValue");
                try
                {
                  if(preparedStatementDelete == null)
                  {
                    preparedStatementDelete = databaseAccessor.createPreparedStatement
                        ("FreeFormat_deleteMultiAttributeByteValue"
                        ,databaseAccessor.deleteRowById
                            ("ATR2_FreeFormat_ByteValue"
                            ,"FreeFormat_ID")
                        );
                  }

                  preparedStatementDelete.setLong (1, m_dbId);

                  // Removes every stored byte value of this id, so the inserts below give the
                  // table exactly the in-memory list.
                  databaseAccessor.executeUpdate (preparedStatementDelete);
                }
                catch(TresosDBException exception)
                {
                  // A failed delete is queued and the method continues with the inserts.
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (exception.getMessage ()));
                }

                preparedStatement = databaseAccessor.getPreparedStatement("FreeFormat_insertMultiAttributeByteValue");
                try
                {
                  if (preparedStatement == null)
                  {
                    preparedStatement =
                      databaseAccessor.createPreparedStatement
                        ("FreeFormat_insertMultiAttributeByteValue"
                        ,databaseAccessor.createInsertRow
                            ("ATR2_FreeFormat_ByteValue"
                            ,null
                            ,new String[]
                                {
                                  "FreeFormat_ID"
                                 ,"byteValue"
                                }
                            )
                        );
                  }

                  // Each value becomes one row; for [3, 3, 8] three rows are inserted, duplicates
                  // included.
                  long[] byteValues = getByteValues ();
                  for (long byteValue1 : byteValues) {
                    preparedStatement.setLong(1, m_dbId);
                    preparedStatement.setLong(2, byteValue1);

                    // Each insert must add one row, or the save stops and is rolled back.
                    int updated = databaseAccessor.executeUpdate(preparedStatement);
                    if (updated != 1) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute " + "byteValue"));
                      return;
                    }
                  }
                }
                catch (TresosDBException e)
                {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                  return;
                }
              }

              // Only entities without an id reach this branch; the update branch above leaves
              // m_dbId at zero or more.
              if (m_dbId < 0)
              {
                PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement ("FreeFormat_insertSingleAttributes");
                try
                {
                  if (preparedStatement == null)
                  {
                    preparedStatement =
                      databaseAccessor.createPreparedStatement
                          ("FreeFormat_insertSingleAttributes"
                          ,databaseAccessor.createInsertRow
                              ("SYS2_ScheduleTableEntry"
                              ,"ScheduleTableEntry_Type"
                              ,new String[]
                                  {
                                     "delay"
                                    ,"positionInTable"
                                  }
                              )
                          )
                          ;
                  }
                  // Same parameter layout as the update, without the trailing id, since the
                  // database assigns it.
                  preparedStatement.setString (1, DB_DISCRIMINATOR_VALUE);
                  if (isDelayValid ())
                  {
                    preparedStatement.setDouble (2, getDelay ());
                  }
                  else
                  {
                    preparedStatement.setNull (2, Types.DOUBLE);
                  }
                  if (isPositionInTableValid ())
                  {
                    preparedStatement.setLong (3, getPositionInTable ());
                  }
                  else
                  {
                    preparedStatement.setNull (3, Types.INTEGER);
                  }

                  // One inserted row is expected; otherwise the entity keeps its negative id.
                  int updated = databaseAccessor.executeUpdate (preparedStatement);
                  if (updated != 1)
                  {
                    m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE ("Failed to add " + this.getClass ().getSimpleName () +" to database"));
                    return;
                  }

                  // The generated id must be known before custom attributes, byte values and the
                  // cache entry, all of which are keyed by it.
                  m_dbId = databaseAccessor.queryId ();
                }
                catch (TresosDBException e)
                {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                  return;
                }

                // Custom attributes are saved once the new id exists.
                dbSaveCustomAttributes ();                  

                // Registering here makes loaders that read this id hand back this same object.
                tresosDB.getDatabaseAccessor ().getPersistentEntityCache ().addEntity (this);
                preparedStatement = databaseAccessor.getPreparedStatement("FreeFormat_insertMultiAttributeByteValue");
                try
                {
                  if (preparedStatement == null)
                  {
                    preparedStatement =
                      databaseAccessor.createPreparedStatement
                        ("FreeFormat_insertMultiAttributeByteValue"
                        ,databaseAccessor.createInsertRow
                            ("ATR2_FreeFormat_ByteValue"
                            ,null
                            ,new String[]
                                {
                                  "FreeFormat_ID"
                                 ,"byteValue"
                                }
                            )
                        );
                  }
                  // For a new entity the array is already in memory from construction or
                  // additions, so no query is run.
                  long[] byteValues = getByteValues ();
                  for (long byteValue : byteValues) {
                    preparedStatement.setLong(1, m_dbId);
                    preparedStatement.setLong(2, byteValue);

                    int updated = databaseAccessor.executeUpdate(preparedStatement);
                    if (updated != 1) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                      return;
                    }
                  }
                }
                catch (TresosDBException e)
                {
                  m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
                  return;
                }

                // Here any set association bit suffices, whereas the associations-only path above
                // needs refs to equal that value.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                  this.dbSaveLinScheduleTable (2);
                }
              }
            }

            if (oldTransaction == false)
            {
              // Commits only a transaction this call began.
              databaseAccessor.commitTransaction ();
            }
          }
          catch (java.sql.SQLException e)
          {
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
            return;
          }
          finally
          {
            // Every early return and exception in the save ends here with the transaction still
            // open, so a transaction begun by this call is rolled back.
            if (oldTransaction == false && databaseAccessor.hasTransaction () == true)
            {
              databaseAccessor.rollbackTransaction ();
            }
          }
        }

        @Override
        public
        void
          dbDelete
          ()
          throws TresosDBException
        {
          // An entity with no row has nothing to delete.
          if (dbIsPersistent () == false)
          {
            return;
          }

          //delete all references
          this.unsetAllLinScheduleTable ();
          // Unsetting the parent may already have deleted this entity.
          if (dbIsPersistent () == false)
          {
            return;
          }

          // Custom attributes are deleted before the entity's own rows.
          dbDeleteCustomAttributes ();

          DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor ();

          // As in dbSave, only a transaction begun here is committed or rolled back here.
          boolean oldTransaction = databaseAccessor.hasTransaction ();
          try
          {
            if (oldTransaction == false)
            {
              databaseAccessor.beginTransaction ();
            }

            // Byte-value rows are deleted before the main row that they reference by
            // FreeFormat_ID.
            PreparedStatement preparedStatement = databaseAccessor.getPreparedStatement ("FreeFormat_removeMultiAttributeByteValue");
            try
            {
              if (preparedStatement == null)
              {
                preparedStatement =
                  databaseAccessor.createPreparedStatement
                      ("FreeFormat_removeMultiAttributeByteValue"
                      ,databaseAccessor.deleteRowById
                          ("ATR2_FreeFormat_ByteValue"
                          ,"FreeFormat_ID")
                      );
              }

              preparedStatement.setLong (1, m_dbId);

              databaseAccessor.executeUpdate (preparedStatement);
            }
            catch (TresosDBException e)
            {
              // A failed byte-value delete is queued and the main row is still deleted.
              m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
            }

            try
            {
              preparedStatement = databaseAccessor.getPreparedStatement ("FreeFormat_removeSingleAttributes");
              if (preparedStatement == null)
              {
                preparedStatement =
                  databaseAccessor.createPreparedStatement
                      ("FreeFormat_removeSingleAttributes"
                      ,databaseAccessor.deleteRowById
                          ("SYS2_ScheduleTableEntry"
                          ,"ID")
                      );
              }

              // Parameter 1 is the id of the row to remove.
              preparedStatement.setLong (1, m_dbId);

              databaseAccessor.executeUpdate (preparedStatement);
            }
            catch (TresosDBException e)
            {
              m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
            }

            if (oldTransaction == false)
            {
              databaseAccessor.commitTransaction ();
            }
          }
          catch (java.sql.SQLException e)
          {
            // SQL errors are queued; the finally block then rolls back a transaction begun here.
            m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE (e.getMessage ()));
          }
          finally
          {
            if (oldTransaction == false && databaseAccessor.hasTransaction () == true)
            {
              databaseAccessor.rollbackTransaction ();
            }
          }

          // The entity leaves the cache and becomes detached whatever the outcome above, so
          // dbSave() afterwards does nothing and a new save inserts a new row.
          databaseAccessor.getPersistentEntityCache ().removeEntity (this);
          m_tresosDB = null;
          m_dbId = -1;
        }

        @Override
        public
        ITresosDBFactory
          dbGetFactory
          ()
        {
          // The shared factory instance, also used for the discriminator and custom attribute
          // lookups.
          return (TresosDBFactory.getInstance ());
        }

      /*
       * start of member functions for byteValue
       */

        protected long[] m_byteValues;

      /**
       * Copies the boxed list into a new primitive array in list order, a null list giving an
       * empty array; nothing is saved.
       */
      protected
        void
          setByteValues_
          (java.util.List<Long> byteValues
          )
          throws TresosDBException
        {
          long[] listarray;
          if (byteValues == null)
          {
            listarray = new long[0];
          }
          else
          {
            listarray = new long[byteValues.size ()];
            int i = 0;
            for (Long attr : byteValues)
            {
              listarray [i] = attr.longValue ();
              i++;
            }
          }
          m_byteValues = listarray;

        }

        /**
         * Returns a new boxed list after loading, so changes to the list do not reach the entity.
         */
        protected java.util.List<Long> getByteValues_ ()
            throws TresosDBException
        {
          dbLoadByteValues ();

          java.util.List<Long> attrs = new java.util.ArrayList<Long> ();

          for (long attr : m_byteValues)
          {
            attrs.add (new Long (attr));
          }

          return (attrs);
        }

    {
      // Instance initializer; it runs in each constructor after super(), so loading constructors
      // start with an empty array that dbLoad then sets to null.
      m_byteValues = new long[0];
    }
  
    /**
     * Returns the internal array itself after loading; writing into it changes the entity without
     * a save.
     */
    @Override
    public synchronized
        long []
      getByteValues
        ()
    {
      dbLoadByteValues ();
      return (m_byteValues);
    }

    @Override
    public
        synchronized
        void
      addByteValue
        (long byteValue
        )
        throws TresosDBException
    {
      // Loading first keeps stored values from being replaced by the append; [5, 7] plus 9 gives a
      // new array [5, 7, 9], duplicates allowed.
      dbLoadByteValues ();
      long[] listarray = new long[m_byteValues.length + 1];
      System.arraycopy (m_byteValues, 0, listarray, 0, m_byteValues.length);
      listarray[m_byteValues.length] = byteValue;
      m_byteValues = listarray;
      // Persists at once; dbSave() does nothing for a detached entity, so the value then stays
      // only in memory until the first save.
      dbSave ();
    }

    @Override
    public
        synchronized
        void
      removeByteValue
        (long byteValue
        )
        throws TresosDBException
    {
      // Only the first match is removed: [5, 7, 5] minus 5 gives [7, 5].
      dbLoadByteValues ();
      int remIdx = -1;
      for (int i = 0; i < m_byteValues.length; i++)
      {
        if (m_byteValues[i] == byteValue)
        {
          remIdx = i;
          break;
        }
      }

      // An absent value leaves the array unchanged and triggers no save.
      if (remIdx >= 0)
      {
        long[] listarray = new long[m_byteValues.length - 1];
        int j = 0;
        for (int i = 0; i < m_byteValues.length; i++)
        {
          if (i != remIdx)
          {
            listarray [j] = m_byteValues[i];
            j++;
          }
        }
        m_byteValues = listarray;
        // Rewrites all byte-value rows of a persistent entity through the update path.
        dbSave ();
      }
    }
    
    protected
        void
      flushByteValue
        ()
    {
      // Null means not loaded; the next getter or mutator reloads from the database.
      m_byteValues = null;
    }

      @Override
      public synchronized
        boolean
      isByteValueOptional ()
      {

        // byteValue is a required attribute in this model.
        return (false);
      }

      /*
       * start of member functions for class FreeFormat
       */

  /**
   * Return a list of the parent types allowed for this class.
   *
   * @return
   *              List of Types, that they can be a parent.
   */
  public
  static
  java.util.List<Class<? extends IEntity>> getParentTypes ()
  {
      // A new fixed-size list on each call; modelGetParent itself only ever returns the
      // LinScheduleTable.
      return (Arrays.<Class<? extends IEntity>>asList (
      IARPackage.class
     ,IAUTOSAR.class
     ,ICommunicationCluster.class
     ,ILinPhysicalChannel.class
     ,ILinScheduleTable.class
  ));
  }


  @Override
  public
  IClassEntity
      modelGetParent
      ()
  {
     {
      {

        
        {
          // The LinScheduleTable that holds this entry is the only parent this method checks; null
          // means the entry is not attached.
          IClassEntity parent = (IClassEntity) this.getLinScheduleTable();
          if (parent != null)
          {
            return (parent);
          }
        }
      }
    }
    return (null);
  }

  @Override
  public
  boolean
      modelHasParent
      ()
  {
    // True only while the entry is attached to a LinScheduleTable.
    return (modelGetParent () != null);
  }


  @Override
  public
  IClassEntity
      newInstance
      ()
  {
    // A new detached FreeFormat with no copied values, not a clone of this one.
    return (new FreeFormat ());
  }

  @Override
  public
  String
    modelGetName
    (IClassEntity  entity
    )
  {
    // Entries have no model name, so null is returned for any entity.
    return (null);
  }

  public
  boolean
      modelAcceptsChilds
      ()
  {
    // FreeFormat has no child kinds, so the child methods below return empty lists or reject every
    // name.
    return (false);
  }

  @Override
  public
  java.util.List<String>
      modelGetChildNames
      ()
  {
     {
      return (java.util.Collections.<String>emptyList ());
    }
  }

  @Override
  public
  java.util.List<IClassEntity>

      modelGetChilds
      ()
  {
    // A new empty list on each call, so callers may add to it without effect on the entity.
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity> ();

    return (results);
  }

  @Override
  public
  java.util.List<IClassEntity>

      modelGetChilds
      (String name
      )
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity> ();

    return (results);
  }

  @Override
  public
  void
      modelAddChild
      (String     name
      ,IClassEntity child
      )
  {
    // With no child kinds every name is unknown; TresosDBException is thrown here without a throws
    // clause, so it is unchecked.
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  @Override
  public
  void
      modelRemoveChild
      (String     name
      ,IClassEntity child
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  @Override
  public
  boolean
      modelIsSingleValueChild
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  @Override
  public
  boolean
      modelIsChildAtpSplitable
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  @Override
  public
  boolean
      modelIsChildOrdered
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  public
  Class<?>
      modelGetChildType
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+ name);
    }
  }

  @Override
  public
  java.util.List<String>
      modelGetReferenceNames
      ()
  {
     {
      return (java.util.Collections.<String>emptyList ());
    }
  }

  public                       java.util.List<IClassEntity>
      modelGetReferences
      ()
  {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity> ();

    return (results);
  }

  @Override
  public                       java.util.List<IClassEntity>
      modelGetReferences
      (String name
      )
  {
    // No association references exist, so every name is rejected.
    throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public              void
      modelAddReference
      (String     name
      ,IClassEntity ref
      )
  {
    // Every association name is unknown for this class.
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  @Override
  public
  void
      modelRemoveReference
      (String     name
      ,IClassEntity ref
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  @Override
  public
  boolean
      modelIsSingleValueReference
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  @Override
  public
  boolean
      modelIsReferenceAtpSplitable
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  @Override
  public
  boolean
      modelIsReferenceAutosarOrig
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  @Override
  public
  boolean
      modelIsReferenceOrdered
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+ name);
    }
  }

  public
  Class<?>
      modelGetReferenceType
      (String name
      )
  {
    switch (name)
    {
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
    }
  }

  private static java.util.List<String> s_modelAttributeNames = null;

  @Override
  public
  java.util.List<String>
      modelGetAttributeNames
      ()
  {
    // Built on the first call and then shared; the unmodifiable wrapper keeps callers from
    // changing the shared list.
    if (s_modelAttributeNames == null)
    {
      java.util.List<String> modelAttributeNames;
      modelAttributeNames =
        java.util.Arrays.<String>asList
          (new String[]
              {
                "delay"

               ,"positionInTable"

               ,"byteValue"
              }
          );

      // make names unmodifiable
      s_modelAttributeNames = java.util.Collections.unmodifiableList (modelAttributeNames);
    }
    return (s_modelAttributeNames);
  }

  @Override
  public              java.util.List<Object>
      modelGetAttribute
      (String name
      )
  {
    // Single-valued attributes give an empty list when invalid and one element when valid.
    java.util.List<Object> results = new java.util.LinkedList<Object> ();
    switch (name)
    {
      case "delay":
      {

        if (isDelayValid () == true)
        {
          results.add (getDelay ());
        }
        break;

      }
      case "positionInTable":
      {

        if (isPositionInTableValid () == true)
        {
          results.add (getPositionInTable ());
        }
        break;

      }
      case "byteValue":
      {

          // Gives all byte values in stored order, loading them first if needed.
          results.addAll (getByteValues_ ());
          break;

      }
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }


    return (results);
  }

  public              java.util.List<Object>
      modelGetAttributes
      ()
  {
    // The order is delay, positionInTable, then byte values, and invalid values are left out;
    // delay 0.5 valid, position invalid and bytes [1, 2] give [0.5, 1, 2], so positions in the
    // list do not identify attributes.
    java.util.List<Object> results = new java.util.LinkedList<Object> ();
    if (this.isDelayValid () == true)
    {
      results.add (getDelay ());
    }

    if (this.isPositionInTableValid () == true)
    {
      results.add (getPositionInTable ());
    }

    results.addAll (getByteValues_ ());

    return (results);
  }

  @Override
  public              void
      modelAddAttribute
      (String name
      ,Object value
      )
  {
    switch (name) 
    {
      case "delay":
      {

        // The value must be a Double; an Integer, for example, fails the cast.
        setDelay ((Double ) value);
        break;

      }
      case "positionInTable":
      {

        setPositionInTable ((Long ) value);
        break;

      }
      case "byteValue":
      {

          // Appends and saves at once through addByteValue; the value must be a Long.
          addByteValue ((Long) value);
          break;

      }
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public              void
      modelRemoveAttribute
      (String name
      ,Object value
      )
  {
    switch (name) 
    {
      case "delay":
      {

        // Removing a single-valued attribute ignores the given value and marks the attribute
        // invalid.
        setDelayInvalid ();
        break;

      }
      case "positionInTable":
      {

        setPositionInTableInvalid ();
        break;

      }
      case "byteValue":
      {

          // Removes the first equal entry and saves; the value must be a Long.
          removeByteValue ((Long) value);
          break;

      }
      default:
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public              boolean
      modelIsSingleValueAttribute
      (String name
      )
  {
    switch (name) 
    {
      case "delay":
      {

          return (true);

      }
      case "positionInTable":
      {

          return (true);

      }
      case "byteValue":
      {

        // byteValue holds a list, the other two attributes hold one value each.
        return (false);

      }
      default:
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public              Class<?>
      modelGetAttributeType
      (String name
      )
  {
    switch (name) 
    {
      case "delay":
      {

        // The primitive types match the values stored in the database columns.
        return (Double.TYPE);

      }
      case "positionInTable":
      {

        return (Long.TYPE);

      }
      case "byteValue":
      {

        return (Long.TYPE);

      }
      default:
          throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  @Override
  public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // call super class verify
    if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
    {
      // The superclass checks run first, then the FreeFormat checks of the verifier.
      super.verify (verifier, recursive, status);
      ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyFreeFormat (this, status);
    }
    else if (verifier == null)
    {
      // A null verifier is reported as a status entry, not an exception, and only when a status
      // object is given.
      if (status != null)
      {
        status.addStatus (TresosDBAPIOperationStatus.MISSING_VERIFIER ("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat"));
      }
    }
    else
    {
      if (status != null)
      {
        // Any verifier that is not an AbstractVerifier is reported as incompatible, naming its
        // class.
        status.addStatus (TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER (verifier.getClass ().getName (), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat"));
      }
    }
  }

  @Override
  public
  java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition>
    getCustomAttributeDefinitions
    ()
  {
    // Definitions are looked up in the registry by the factory's model type and the entity name
    // "FreeFormat".
    return
      (lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity
        (dbGetFactory ().getModelType ()
        ,"FreeFormat"
        )
      );
  }

  @Override
  public
  lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition
    getCustomAttributeDefinition
    (String attributeName
    )
  {
    // Looks up a single definition by model type, entity name "FreeFormat" and attribute name.
    return
      (lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition
        (dbGetFactory ().getModelType ()
        ,"FreeFormat"
        ,attributeName
        )
      );
  }
}
