/*
 * Persists one tolerance value, the optional long "relative", as a row of the shared
 * SYS_TimeRangeTypeTolerance table, and exposes it through the generic model interface. The static
 * loaders run a select and map each row's discriminator to a class through the factory. They reuse
 * a cached instance or build one reflectively, and that instance fills its field through dbLoad;
 * with recurse set, the referenced parent is then loaded. Setters update a validity bit mask and
 * write through dbSave, which inserts or updates the row inside a transaction it opens only when
 * none is open. While dbLoad fills the fields, m_dbLoop turns that write-back off. dbDelete
 * unlinks the parent, removes custom attributes and the row, evicts the cache entry and detaches
 * the object.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent tolerance with one optional long attribute, "relative". It is stored as a row of
 * SYS_TimeRangeTypeTolerance, its only parent is the TimeRangeType, and it has no children or
 * references.
 */
public class RelativeTolerance extends AbstractTimeRangeTypeTolerance implements IPersistentEntity, IRelativeTolerance, IConstants, IModelElementNames {
    /**
     * Read and written only inside the synchronized accessors below, so the valid bit and
     * m_relative change together for each instance; dbSave and modelGetAttribute consult it
     * through isRelativeValid.
     */
    private long m_validMask=0;

    /**
     * Used by newInstance. The object has no database until dbSave(TresosDB) attaches it; while
     * its id is negative, that call inserts a new row.
     */
    public RelativeTolerance() {
    }

    @Override
    public Class<?extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so type checks by
        // callers compare against IRelativeTolerance.
        return IRelativeTolerance.class;
    }

    /**
     * Value written to and expected in the TimeRangeTypeTolerance_Type column of the shared
     * SYS_TimeRangeTypeTolerance table.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(RelativeTolerance.class);

    /**
     * Meaningful only while isRelativeValid is true. dbSave writes it to the relative column, and
     * dbLoad fills it from that column.
     */
    protected long m_relative;

    /**
     * This constructor creates a RelativeTolerance with the given id belonging to tresosDB.
     *
     * @param tresosDB database
     */
    @Deprecated
    public RelativeTolerance(TresosDB tresosDB, long id) {
        // Loads at once. dbLoad throws if the id is negative or the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // A false return, for a missing row or a foreign discriminator, is not passed on by the
        // constructor; the caller gets an object whose relative is still unset.
        dbLoad();
    }

    /**
     * This constructor loads a RelativeTolerance with the given id and result of a query from table
     * SYS_TimeRangeTypeTolerance from tresosDB.
     *
     *@param tresosDB database
     *@param id id of this object
     */
    @Deprecated
    public RelativeTolerance(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Both fields are assigned before dbLoad because it checks and reads m_dbId and
        // m_tresosDB.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads its values from the current row of a result set owned by the caller.
        dbLoad(result, attributes);
    }

    /**
     * Set tresosDB to which this entity belongs.
     *<p>
     * Client code should not use this method.
     *
     * @param tresosDB database to which this entity belongs
     */
   @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Re-attaching to the same database does nothing.
        if( m_tresosDB==tresosDB ) {
            return;
        }
        // Only a switch to a different database reaches the inherited handling.
        super.dbSetTresosDB(tresosDB);
    }

   /**
    * Loads all RelativeTolerances from the given database.
    *
    *@param tresosDB database to load from
    *@param recurse whether referenced objects from the given object should be loaded
    *@return list of loaded objects
    */
   public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(TresosDB tresosDB, boolean recurse) throws TresosDBException  {
       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       // The statement is looked up by name first, so every caller after the first shares one
       // prepared select.
       PreparedStatement selectIds = accessor.getPreparedStatement("RelativeTolerance_selectIds");
       // Prepared statements are cached in the accessor under their name and built on first use.
       if( selectIds==null ) {
           // The shared loader reads column 1 as the id and column 2 as the discriminator, so this
           // select must return them in that order.
           selectIds = accessor.createPreparedStatement("RelativeTolerance_selectIds",
                   accessor.createSelectIds("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null)
                   );
       }
       // Passing no attribute list makes each instance load its own row.
       return dbClassLoadRelativeTolerance(tresosDB, selectIds, null, recurse);
   }

   /**
    * Loads one RelativeTolerance with the given id from database tresosDB.
    *
    *@param tresosDB database
    *@param id id of object to load from database
    *@param recurse whether referenced objects from the given object should be loaded
    */
   public static IRelativeTolerance dbClassLoadRelativeTolerance(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException  {
       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       // Unlike the other statements, this one is created on every call instead of being looked up
       // by name first.
       PreparedStatement selectClassById = accessor.createPreparedStatement("RelativeTolerance_selectClassById",
               accessor.createSelectRowById("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", null)
               );
       try {
           // Binds the requested id to the first and only placeholder of the by-id select.
           selectClassById.setLong(1, id);
       } catch (SQLException e) {
           // A bind failure is queued as FAILED_SELECT and gives null, the same result a missing
           // row gives, so callers must check the queued errors to tell them apart.
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return null;
       }
       // recurse is passed on, so with true the found object's TimeRangeType parent is loaded as
       // well.
       LinkedHashSet<IRelativeTolerance> loadedClasses = dbClassLoadRelativeTolerance(tresosDB, selectClassById, null, recurse);
       // Yields the first loaded object, or null when nothing matched or loading failed.
       return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads all RelativeTolerance entities from the database that where selected by the <code>statement</code>.
    * The result set of the select statement must contain columns ID and TimeRangeTypeTolerance_Type.
    *
    *@param tresosDB database
    *@param statement the statement to select objects to load from database, note: the first two columns of
    * the result set must have ID, TimeRangeTypeTolerance_Type
    *@param attributes names of attributes to load of RelativeTolerance from database
    *@param recurse whether referenced objects from the given object should be loaded
    */
   public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(
           TresosDB tresosDB,
           PreparedStatement statement,
           List<String> attributes,
           boolean recurse
   ) {
       // Delegates with no list for referring ids, so the last-column read in the full overload is
       // skipped.
       return dbClassLoadRelativeTolerance(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads all RelativeTolerance entities from the database that where selected by the <code>statement</code>.
    * The result set of the select statement must contain columns ID and TimeRangeTypeTolerance_Type.
    *
    *@param tresosDB database
    *@param statement the statement to select objects to load from database, note: the first two columns of
    * the result set must have ID, TimeRangeTypeTolerance_Type
    *@param attributes names of attributes to load of RelativeTolerance from database
    *@param recurse whether referenced objects from the given object should be loaded
    *@param referingIds if not null, ids of loaded RelativeTolerance are collected along with reference to loaded RelativeTolerance objects
    */
   public static LinkedHashSet<IRelativeTolerance> dbClassLoadRelativeTolerance(
           TresosDB tresosDB,
           PreparedStatement statement,
           List<String> attributes,
           boolean recurse,
           List<Pair<Long, IRelativeTolerance>> referingIds
   ) {
       // A LinkedHashSet keeps the result-set order and stores an instance only once, which
       // matters when the cache hands back the same object for a repeated id.
       LinkedHashSet<IRelativeTolerance> classes = new LinkedHashSet<IRelativeTolerance>();
       try {
           DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
           // The accessor is locked only while the result set is iterated. Referenced objects are
           // loaded after the lock has been released.
           synchronized (accessor) {
               ResultSet result = null;
               try {
                   // Runs under the accessor's lock, so no other thread holding that lock can use
                   // the accessor while this result set is read.
                   result = accessor.executeQuery(statement);
               } catch (TresosDBException e) {
                   tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   // A failed query yields an empty set, so callers can tell failure from "no
                   // rows" only through the queued error.
                   return classes;
               }
               // A null result set is treated as no rows and returns an empty set without queueing
               // an error.
               if( result==null ) {
                   return classes;
               }
               // extract referenced ids if requested
               int columns=referingIds!=null ? result.getMetaData().getColumnCount() : -1;
               // Each row becomes one object, or is skipped; cache hits and newly built instances
               // are handled alike.
               while (result.next()) {
                   // NOTE: create class
                   IRelativeTolerance o = dbClassLoadCreateClassRelativeTolerance(tresosDB, result, attributes);
                   // Rows whose discriminator maps to no class or to an unrelated class are
                   // skipped.
                   if( o==null ) {
                       continue;
                   }
                   classes.add(o);
                   if( referingIds!=null ) {
                       // The referring id is read from the last column, whose index columns holds.
                       // For example, a select returning ID, discriminator and one link column
                       // gives columns 3 and reads getLong(3). A row whose object is already in
                       // the set is still paired.
                       referingIds.add(new Pair<Long,IRelativeTolerance>(new Long(result.getLong(columns)), o));
                   }
               }
               // Closed while the lock is still held, before any referenced objects are loaded.
               result.close();
           }
           // Runs outside the lock, one dbLoadReferenced call per collected object, in result
           // order.
           if( recurse ) {
               // NOTE: load all references
               for (IRelativeTolerance o : classes) {
                   ((IPersistentEntity)o).dbLoadReferenced();
               }
           }
       } catch (SQLException e) {
           // An SQL error at any point, including inside the row loop, queues FAILED_SELECT and
           // returns the objects collected up to that point.
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       }
       return classes;
   }

   /**
    * Creates a class instance for RelativeTolerances. The result set of the select statement must contain columns ID and TimeRangeTypeTolerance_Type.
    *
    *@param tresosDB database
    *@param result result set to load object from
    */
   private static IRelativeTolerance dbClassLoadCreateClassRelativeTolerance(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      // NOTE: id is first column
       try {
           long id = result.getLong(1);
           DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
           // Column 2 holds the discriminator string that the factory maps back to a Java class.
           String discriminator = result.getString(2);
           Class<?> type = tresosDB.getFactory().getClass(discriminator);
           // Any class assignable to IRelativeTolerance is accepted and built reflectively. Such a
           // class must declare the (TresosDB, long) and (TresosDB, long, ResultSet, List)
           // constructors.
           if( type==null || !IRelativeTolerance.class.isAssignableFrom(type) ) {
               // unknown or not supported class in list
               return null;
           }
           // The cache is keyed by AbstractTimeRangeTypeTolerance.class and id, the shared table's
           // base class. A cached instance is returned as-is and is not refreshed from this row.
           IRelativeTolerance o = (IRelativeTolerance)accessor.getPersistentEntityCache().getEntity(AbstractTimeRangeTypeTolerance.class,id);
           // Only on a cache miss is a new instance built and registered.
           if( o==null ) {
               try {
                   if (attributes == null) {
                       // Without an attribute list, each instance is built with the two-argument
                       // constructor, which runs its own query for its row. With a list, the
                       // values are taken from the current row of this result set.
                       Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                       // This constructor calls dbLoad, so the values come from a separate query
                       // on the same accessor. Java monitors are re-entrant, so the lock held by
                       // the caller does not block it.
                       o = (IRelativeTolerance)c.newInstance(tresosDB, id);
                   } else {
                      Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                      // Reads relative from the current row of the caller's result set, using the
                      // position of "relative" in attributes to find its column.
                      o = (IRelativeTolerance)c.newInstance(tresosDB, id, result, attributes);
                   }
                   // Registered right after construction, so a later load of the same id returns
                   // this instance instead of building another.
                   accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
               } catch (Exception e) {
                   // Reflection failures escape as an unchecked exception instead of being queued
                   // like SQL errors.
                   throw new IllegalStateException("Cannot access class " + type.getName()+": "+e.getMessage(), e);
               }
           }
           return o;
       } catch (SQLException e) {
           // An SQL error while reading the id or the discriminator is queued and the row is
           // skipped; a reflection failure throws instead.
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return null;
       }
   }

   /**
    * Loads all attributes of this object from the database. The id, tresosDB must already set.
    *
    *@return success of the operation
    *@throw TresosDBException if id is < 0 or tresosDB is not set
    */
   @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes the overload below run its own single-row query for this
        // object's id.
        return dbLoad(null, null);
    }

   /**
    * Updates the object from values in the given result set.
    *
    *@param result database result
    *@param attributes names of columns in result
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
       // A negative id means the object has no row yet.
       if( m_dbId<0 ) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
       }
       if( m_tresosDB==null ) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
       }
       // The whole load, including its own query if one is needed, runs under the accessor's lock.
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       synchronized (accessor) {
           boolean ownQuery=false;
           // If either the result or the attribute list is missing, a fresh single-row query for
           // "relative" replaces both.
           if( result==null || attributes==null ) {
               ownQuery=true;
               PreparedStatement stmnt = accessor.getPreparedStatement("RelativeTolerance_selectClassSingleAttributes");
               // Lists the single attribute column; the select returns it after ID and the
               // discriminator.
               String[] attrs = new String[] { "relative" };
               try {
                   if( stmnt==null ) {
                       stmnt = accessor.createPreparedStatement("RelativeTolerance_selectClassSingleAttributes",
                               accessor.createSelectRowById("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type", attrs)
                               );
                   }
                   // The attribute list now matches the columns of this statement, so the offset
                   // computed below finds relative in column 3.
                   attributes = Arrays.asList(attrs);
                   stmnt.setLong(1, m_dbId);
                   result = accessor.executeQuery(stmnt);
                   // Returns false when no row with this id exists.
                   if( result==null || !result.next() ) {
                       // A missing row returns false without queueing an error, unlike the SQL and
                       // database failures caught below.
                       return false;
                   }
               } catch (SQLException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return false;
               } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return false;
               }
           }
           // determine value of discriminator column ignore objects of incompatible type
           try {
               // Column 2 is the discriminator in both the caller's result set and the own query.
               String discriminator = result.getString(2);
               // The discriminator must equal this class's value exactly. A row of another type
               // queues INVALID_TYPE and leaves the fields unchanged.
               if( !DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
                   m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                   return false;
               }
           } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
           }
           try {
               // While m_dbLoop is set, the setters' dbSave call returns at once, so values read
               // from the database are not written straight back. The finally block resets the
               // flag on every path.
               m_dbLoop=true;
               // Result columns are 1-based, with ID in column 1 and the discriminator in column
               // 2, so attribute values start at column 3. "relative" at list index 0 is read from
               // column 3.
               int idx=attributes.indexOf("relative")+3;
               // When the column type is reported as NULL, the attribute is marked invalid rather
               // than read as a long.
               if( result.getMetaData().getColumnType(idx)!=Types.NULL ) {
                   // Going through the setter sets bit 0x01, so a loaded value counts as valid.
                   setRelative(result.getLong(idx));
               } else {
                   setRelativeInvalid();
               }
               // Only a result set opened by this method is closed. A caller's result set stays
               // open so it can advance to further rows.
               if( ownQuery ) {
                   result.close();
               }
           } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
           } finally {
               // Resetting here covers the SQLException path too, so later setters write through
               // again.
               m_dbLoop=false;
           }
           // Reached only after a successful load.
           m_customAttributes=null;
           // m_customAttributes is dropped only after a successful load; a failed load leaves it
           // as it was.
           return true;
       }
   }

    /**
     * Loads all referenced objects from the database to this object. The object attributes must already be loaded.
     */
    @Override
   public void dbLoadReferenced() throws TresosDBException {
        // The TimeRangeType is the only referenced object; the static loaders call this method for
        // each object when recurse is true.
        dbLoadTimeRangeType(false);
    }

    /**
     * Saves this object to the set TresosDB.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Objects that are not attached to a database or have no id are only changed in memory.
        // Setters on such objects persist nothing.
        if( m_tresosDB!=null && m_dbId>=0 ) {
            // Passing null keeps the current database, so a persistent object reaches the update
            // branch and its row is rewritten.
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Saves this object to the given tresosDB.
     *
     * @param tresosDB database to save this object
     * @throw TresosDBException if id is already set and the new tresosDB differs from this.tresosDB
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // On an object that already has an id, this returns without writing when the database is
        // the same, and throws when it differs. Only a new object is inserted and linked here.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this object to the given tresosDB.
     *
     * @param tresosDB database to save this object
     * @throw TresosDBException if id is already set and the new tresosDB differs from this.tresosDB
     */
    @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Checked before any argument, so even invalid arguments are ignored while dbLoad is
        // filling the fields.
        if( m_dbLoop ) {
            return;
        }
        // Moving to another database is refused only for objects that already have an id there.
        if( tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0 ) {
            // The equality test compares references: only a different TresosDB instance counts as
            // another database.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set. Bit 1 writes the row and bit 2 saves the TimeRangeType link. The
        // default 3 does both, 2 saves only the link, and values such as 0 or 4 are rejected.
        if( (refs & DB_SAVE_BOTH)==0 ) {
            // Example: refs 4 gives 4 & 3 = 0 and is rejected; refs 1 gives 1 and passes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent object saved with an explicit database and refs other than 2 returns here
        // without writing. Only dbSave() passes null and reaches the row update below.
        if( tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS ) {
            // objects are already saved, so just use this as backlink
            return;
        }
        if( tresosDB==null ) {
            tresosDB = m_tresosDB;
        } else {
            // From here tresosDB is the target. An explicit database is adopted as this object's
            // own before the row exists, and it stays adopted even if the insert fails later.
            m_tresosDB = tresosDB;
        }
        // The parent must belong to the same database. This is checked before any transaction is
        // begun.
        IEntity parentEntity=(IEntity)modelGetParent();
        if (parentEntity!=null) {
        	// The check runs only when a TimeRangeType is linked; a new object with no parent is
        	// saved without it.
        	if (parentEntity.dbGetTresosDB()!=tresosDB) {
        		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        	}
        }
        // Both the insert and the update take their statements from this accessor's named cache.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun, committed or rolled back here only if the caller has none open,
        // so an enclosing transaction stays under the caller's control.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }
            // refs 2 only re-saves the TimeRangeType link and needs an existing row.
            if( refs==DB_SAVE_ASSOCIATIONS ) {
                // must be persistent
                if( m_dbId<0 ) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Writes only the link to the TimeRangeType parent; this object's own row is left
                // unchanged.
                dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
            } else {
                if( m_dbId<0 ) {
                    // The insert names no ID column, and the new id is read back through queryId
                    // after the row is added.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RelativeTolerance_insertSingleAttributes");
                    try {
                        if( insertSingleAttributes==null ) {
                            insertSingleAttributes = accessor.createPreparedStatement("RelativeTolerance_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_TimeRangeTypeTolerance", "TimeRangeTypeTolerance_Type",new String[] { "relative" })
                                    );
                        }
                        // Parameter order is the discriminator (1), then "relative" (2). The
                        // update statement adds the id as parameter 3.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if( isRelativeValid() ) {
                            // getRelative is read only when bit 0x01 is set, so a stale value of
                            // an unset attribute is never written.
                            insertSingleAttributes.setLong(2, getRelative());
                        } else {
                            // An unset attribute is stored as SQL NULL, which dbLoad turns back
                            // into the invalid state.
                            insertSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        // Exactly one inserted row is expected. Otherwise the error is queued and
                        // the finally block rolls back our own transaction.
                        if ( accessor.executeUpdate(insertSingleAttributes)!=1 ) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The new row's id must be assigned before the custom attributes are saved
                        // and the entity is cached, because both use m_dbId.
                        m_dbId=accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        // The insert path returns here too. m_dbId stays negative when queryId was
                        // not reached, and the finally block rolls back a transaction this call
                        // opened.
                        return;
                    }
                    // Runs only after the id is assigned, and still inside the same transaction as
                    // the insert.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // With refs 1 only the row is inserted. With refs 3 the TimeRangeType link is
                    // saved as well, once the id exists.
                    if((refs & DB_SAVE_ASSOCIATIONS)!=0) {
                        // Skipped for refs 1; refs 3 saves the link once the id exists.
                        dbSaveTimeRangeType(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RelativeTolerance_updateSingleAttributes");
                    try {
                        if( updateSingleAttributes==null ) {
                            updateSingleAttributes = accessor.createPreparedStatement("RelativeTolerance_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_TimeRangeTypeTolerance", "ID", "TimeRangeTypeTolerance_Type",new String[] { "relative" })
                                    );
                        }
                        // The discriminator is rewritten on every update, so the row keeps this
                        // class's type value.
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if( isRelativeValid() ) {
                            updateSingleAttributes.setLong(2, getRelative());
                        } else {
                            // Clearing the attribute writes SQL NULL to the row, which a later
                            // dbLoad reads back as unset.
                            updateSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        updateSingleAttributes.setLong(3, m_dbId);
                        // Exactly one row must match the id. Zero rows means the row has
                        // disappeared, and the error is queued.
                        if ( accessor.executeUpdate(updateSingleAttributes)!=1 ) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_TimeRangeTypeTolerance"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if( !hasTransaction ) {
                // Commits only a transaction this call opened; an enclosing transaction is
                // committed by its owner.
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL errors from binding parameters are queued here, and the finally block then rolls
            // back a transaction this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reached with our own transaction still open only if commit was skipped by an early
            // return or an exception. Everything written in this call is then rolled back.
            if( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this object from the TresosDB.
     */
    @Override
   public void dbDelete() throws TresosDBException {
        // Objects without an id or database are ignored.
        if( !dbIsPersistent() ) {
            return;
        }
        // 1. forward delete call
        unsetAllTimeRangeType();
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() ) {
            // Checked again because the step before may already have removed this entity and reset
            // its id.
            return;
        }
        // Links and custom attributes are removed before the row itself and outside this method's
        // transaction.
        dbDeleteCustomAttributes();
        // 2. delete self
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same ownership rule as in dbSave: only a transaction opened here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RelativeTolerance_removeSingleAttributes");
                if( removeSingleAttributes==null ) {
                    removeSingleAttributes = accessor.createPreparedStatement("RelativeTolerance_removeSingleAttributes",
                            accessor.deleteRowById("SYS_TimeRangeTypeTolerance", "ID")
                            );
                }
                // The delete matches on ID alone, not on the discriminator.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, but the transaction is still committed and the object
                // is still evicted and detached below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if( !hasTransaction ) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
        // Afterwards the id is -1, so dbIsPersistent is false and a later dbSave() writes nothing.
        accessor.getPersistentEntityCache().removeEntity(this);

        // 3. disconnect from database
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * Get factory to create entities associated with this type of entity.
     *
     * @return factory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same factory singleton; its model type is the key used for
        // the custom attribute lookups at the end of the class.
        return TresosDBFactory.getInstance();
    }

    /**
     * synchronized, like the other accessors, so the value and the valid bit are updated together;
     * dbSave also runs under this instance's lock.
     */
    @Override
    public synchronized void setRelative(long relative) throws TresosDBException {
        // Bit 0x01 of m_validMask records that "relative" has been set. A new object starts with
        // mask 0, so the value is invalid and reads as 0.
        m_relative = relative;
        m_validMask |= 0x01;
        // Every setter writes through to the database immediately if the object is persistent.
        dbSave();
    }

    @Override
    public synchronized long getRelative() {
        // Returns the stored value whether or not it is valid; callers check isRelativeValid
        // first, as modelGetAttribute does.
        return m_relative;
    }
    
    @Override
    public synchronized boolean isRelativeValid() {
        // Tests only bit 0: a mask of 0x01 gives true and a mask of 0 gives false, whatever the
        // other bits hold.
        return (m_validMask & 0x01)==0x1;
    }

    @Override
    public synchronized boolean isRelativeOptional() {
        // Always true, which fits the relative column accepting NULL for an unset value.
        return true;
    }
    
    @Override
    public synchronized void setRelativeInvalid() throws TresosDBException {
        // The int literal 0xFFFFFFFE is sign-extended to the long 0xFFFFFFFFFFFFFFFE, so only bit
        // 0 is cleared and all other bits of m_validMask are kept. m_relative keeps its old value
        // but is no longer reported as valid.
        m_validMask &= 0xFFFFFFFE;
        // When the object is attached, the NULL is written to the row at once.
        dbSave();
    }

    //
    // Model implementation methods
    //

    public static List<Class <?extends IEntity>> getParentTypes() {
        // Types listed as possible parents. modelGetParent reports only the TimeRangeType.
        return  Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ICyclicTiming.class, IEventControlledTiming.class, IIPduTiming.class, IIPduTriggering.class, IISignalTriggering.class, IPhysicalChannel.class, IRequestControlledTiming.class, ISignalIPdu.class, ITimeRangeType.class, ITransmissionModeDeclaration.class, ITransmissionModeFalseTiming.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // The TimeRangeType is the only parent this entity reports. Null means it is detached.
        IClassEntity parent=(IClassEntity)getTimeRangeType();
        // getTimeRangeType is the only source of the parent, so any other parent type listed by
        // getParentTypes is never returned here.
        if (parent!=null) {
            return parent;
        }
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelHasParent() {
        // True exactly when a TimeRangeType is linked.
        return modelGetParent()!=null;
    }

    /** {@inheritDoc} */
    @Override
    public IClassEntity newInstance() {
        // Returns a detached instance with no database and an invalid "relative".
        return new RelativeTolerance();
    }

    /** {@inheritDoc} */
    @Override
    public String modelGetName(IClassEntity entity) {
        // No name exists for this entity, whatever entity is passed.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Consistent with the empty child name list: no child can be added.
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public List<String> modelGetChildNames() {
        // Shared immutable empty list; callers must not add to it.
        return Collections.emptyList();
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable empty list on every call, unlike the shared list from modelGetChildNames.
        return new LinkedList<IClassEntity>();
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // No child names exist, so every name is rejected.
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }

    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        // Rejects every name, like modelAddChild; a null name makes the String switch throw
        // NullPointerException instead.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }

    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        // No child name exists, so a question about single-valued children always fails.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        // Same rejection for split-ability, since no child names exist.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        // Same rejection for ordering.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        // Nothing to sort: every name throws before the comparator is used.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        // No child type can be reported, since every name is unknown.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public List<String> modelGetReferenceNames() {
        // Empty and immutable, matching the rejections in every reference method below.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        // A new mutable empty list on each call.
        return new LinkedList<IClassEntity>();
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // No association references exist, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        // Every reference name throws, since none is defined.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        // Same rejection, reported as an unknown reference type.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        // Same rejection for ordering of references.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
        // The comparator is never used because every name throws first.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        // No association can be added; every name is reported as an unknown association.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        // Removal fails the same way for every name.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        // No association exists to describe as single or multi valued.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        // No reference type can be returned for any name.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
        }
    }

   /**
    * Shared by all instances; starts null and is filled on the first call to
    * modelGetAttributeNames.
    */
   private static List<String> s_modelAttributeNames = null;
   /** {@inheritDoc} */
   @Override
    public List<String> modelGetAttributeNames() {
       // Built lazily without locking. Concurrent first calls may each build a list, and their
       // contents are identical.
       if( s_modelAttributeNames==null ) {
           List<String> modelAttributeNames = Arrays.asList(new String[]{
            "relative"
            });
           // Wrapped so callers cannot change the shared list.
           s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
       }
       return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // A new list on every call, so callers may change it without touching this object.
        List<Object> results=new LinkedList<Object>();
        switch (name) {
        case "relative":
            // An unset value yields an empty list, not a null entry.
            if( isRelativeValid() ) {results.add(getRelative());}
            // Returns an empty list for an unset value and a one-element list holding a Long
            // otherwise.
            return results;
        // Only "relative" is known; any other name throws, and a null name throws
        // NullPointerException from the switch.
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

    public List<Object> modelGetAttributes() {
        // Same content as modelGetAttribute("relative"): zero or one Long.
        List<Object> results=new LinkedList<Object>();
        if( isRelativeValid() ) {results.add(getRelative());}
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "relative":
            // The value must be a Long. Another type fails the cast, and null fails on unboxing.
            setRelative((long)value);
            // setRelative writes through to the database when the object is attached.
            return;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }

    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "relative":
            // The given value is ignored, and the attribute simply becomes invalid.
            setRelativeInvalid();
            // Persists the cleared state at once when the object is attached.
            return;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }

    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "relative":
            // relative holds at most one value.
            return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "relative":
            // Reports the primitive long, while modelGetAttribute returns it boxed as a Long.
            return long.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
        }
    }

    /**
     * Calls the inherited verify with the given verifier. After that it calls verifyRelativeTolerance on the verifier.
     *
     * @param verifier visitor to pass this entity to
     * @param recursive whether recursively all subelements should be verified
     * @param status where to write findings to
     */
    @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier instances can check this type. A null or foreign verifier is
        // reported into result if one is given.
        if( verifier instanceof AbstractVerifier ) {
            // The inherited checks run first, then the verifier's check for this type.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyRelativeTolerance(this, status);
        } else if( verifier==null ) {
            if( status!=null ) {
                // The missing verifier is reported under this class's fully qualified name, given
                // as a literal.
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance"));
            }
        } else {
            if( status!=null ) {
                // Reports both the runtime class of the rejected verifier and this entity's class
                // name.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance"));
            }
        }
    }


    /** {@inheritDoc} */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed name
        // "RelativeTolerance".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RelativeTolerance");
    }

    /** {@inheritDoc} */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry key as getCustomAttributeDefinitions, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RelativeTolerance", attributeName);
    }

}
