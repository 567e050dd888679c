/*
 * Maps events of one type between model objects and rows of the shared CMN2_AbstractEvent table,
 * using a type column filled with DB_DISCRIMINATOR_VALUE. The static dbClassLoad methods run a
 * select and turn each row into a cached instance, and can then load that instance's references.
 * Instance methods load, insert, update and delete the row's three attributes: category, uuid and
 * shortName. The eventSource reference lives in a column of the same row and is loaded lazily, by
 * one join, for every event of this type. All database work shares the per-database
 * DatabaseAccessor, which also serves as the lock, statement store and entity cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Concrete persistent event entity. The database identity (m_tresosDB, m_dbId), the m_dbLoop guard
 * and the accessors for the references other than eventSource are inherited from the superclass
 * chain. The model* methods at the end expose the children, references and attributes by name.
 */
public class BswInternalTriggerOccurredEvent extends AbstractBswScheduleEvent
    implements
      IPersistentEntity,
      IIdentifiableClassEntity,
      IBswInternalTriggerOccurredEvent,
      IConstants,
      IModelElementNames {

    /** Default constructor. */
    protected BswInternalTriggerOccurredEvent() {
        // Used by newInstance to make a blank entity. Only a fresh random UUID is set, the short
        // name stays unset, and nothing is written to any database.
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * The short-name assertion runs before any field is set. A new event is therefore in memory
     * only until dbSave(TresosDB) binds it to a database.
     */
    public BswInternalTriggerOccurredEvent(String shortName) {
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);  //$NON-NLS-1$
        setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }    

        
	/**
	 * Reports the public interface rather than this implementation class, so type comparisons made
	 * through the API see the interface type.
	 */
	@Override
    public Class<? extends IEntity> getClassType() {
		return IBswInternalTriggerOccurredEvent.class;
	}
    
    
    // Methods and fields for persistency

    // I'm a database class
        
    /** Database discriminator value
     * @category Database Persistency
     */
    static public final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswInternalTriggerOccurredEvent.class);
    
    
    /** @deprecated
     * @category Database Persistency
     */
    @Deprecated
    public BswInternalTriggerOccurredEvent(TresosDB tresosDB, long id) {
        // Loads the row at once through dbLoad(). That call throws if id is negative or tresosDB
        // is null. It returns false, with a queued error, when no row exists or the discriminator
        // differs, and the attributes then stay unset. dbClassLoadCreateClass calls this
        // constructor reflectively when no attribute list is supplied.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /** @deprecated
     * @category Database Persistency
     */
    @Deprecated
    public BswInternalTriggerOccurredEvent(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes) {
        // Called reflectively when the caller is already positioned on the row. dbLoad reads
        // category, uuid and shortName from the current row at the offsets given by attributes,
        // without a second query, and leaves result open for the caller's loop.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same database returns early, so the superclass handling runs only for a
        // different database or for null.
        if (m_tresosDB == tresosDB) {
            return;   
        }
        super.dbSetTresosDB(tresosDB);
   }

    /**
     * Load class BswInternalTriggerOccurredEvent, all its attributes and references from the database.
     * A not available attribute is set to invalid.
     * This method is thread safe, built for multithreading.
     * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
     * @category Database Persistency
     */
    static public java.util.LinkedHashSet<IBswInternalTriggerOccurredEvent> dbClassLoadBswInternalTriggerOccurredEvent(TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Selects the ids of CMN2_AbstractEvent rows for this class. Rows whose stored type maps
        // to an unrelated class are dropped later, during row conversion.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is stored in the accessor under a fixed key, so it is built only on first
        // use or after it was closed.
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("BswInternalTriggerOccurredEvent_selectIds");    //$NON-NLS-1$ 
        if (selectIds == null) {
            // createSelectIds is given the table, the id column and the type column, and no extra
            // attributes. As a result, each new object issues its own dbLoad query.
            selectIds = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        // Passes null attributes, so every object not yet cached is built by the two-argument
        // constructor and loads its own row.
        return dbClassLoadBswInternalTriggerOccurredEvent(tresosDB, selectIds, null, recurse);
    }

    /**
     * @category Database Persistency
     */
    static public IBswInternalTriggerOccurredEvent dbClassLoadBswInternalTriggerOccurredEvent(TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows loader, this creates the prepared statement on every call, without
        // first checking the accessor's stored statements.
        java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        try {
            // Parameter 1 is the row id. A binding failure is queued as FAILED_SELECT and reported
            // as a null result rather than thrown.
            selectClassById.setLong(1, id);
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        java.util.LinkedHashSet<IBswInternalTriggerOccurredEvent> loadedClasses = dbClassLoadBswInternalTriggerOccurredEvent(tresosDB, selectClassById, null, recurse);
        // An id matches at most one row. An empty set, from no row, a rejected type or a queued
        // query error, gives null.
        return (loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
    }

    /**
     * @category Database Persistency
     */
    static public java.util.LinkedHashSet<IBswInternalTriggerOccurredEvent> dbClassLoadBswInternalTriggerOccurredEvent(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
    	// Overload that collects no referring ids; the five-argument loader does the work.
    	return dbClassLoadBswInternalTriggerOccurredEvent(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Load class BswInternalTriggerOccurredEvent, all its attributes and (optional) references from the database.
     * A not available attribute is set to invalid.
     * Referenced objects are not loaded but mandatory (first) reference values required for these objects are saved.
     * This method is thread safe, built for multithreading.
     * @category Database Persistency
     */
    static public java.util.LinkedHashSet<IBswInternalTriggerOccurredEvent> dbClassLoadBswInternalTriggerOccurredEvent(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<lorlara.tresos.lib2.util.Pair<Long, IBswInternalTriggerOccurredEvent>> referingIds) {
        // Add all loaded objects not cached to cache.
        java.util.LinkedHashSet<IBswInternalTriggerOccurredEvent> classes = new java.util.LinkedHashSet<IBswInternalTriggerOccurredEvent>();
        // The whole result set is read inside the accessor lock, which serialises use of the
        // shared statements and connection. SQL and query errors are queued on tresosDB and the
        // objects collected so far are returned. An IllegalStateException from reflective
        // construction still propagates.
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // An empty set on a failed query lets callers treat failure like "no rows".
                    // The cause is available only as the queued error.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, they are read from the last column of each row.
                // For example, a join returning 6 columns gives columns=6, and each row's
                // referring id comes from column 6.
                int columns = referingIds != null?result.getMetaData().getColumnCount():-1;
                while(result.next()) {
                    // A row whose discriminator names no class, or an unrelated class, comes back
                    // null and is skipped, so the set can be smaller than the row count.
                    IBswInternalTriggerOccurredEvent o = dbClassLoadCreateClassBswInternalTriggerOccurredEvent(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // LinkedHashSet keeps query row order. The cache returns one instance per id,
                    // so a repeated id collapses into one entry.
                    classes.add(o);
                    if (referingIds != null) {
                        // Pairs the referring row's id with the loaded target. dbLoadEventSource
                        // uses these pairs to set the reference on the event with that id.
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IBswInternalTriggerOccurredEvent>(new Long(result.getLong(columns)),o));                    
                    }

                }
                // Closed only after the loop ends normally. An SQLException thrown mid-loop skips
                // this and goes to the outer catch.
                result.close();
            }
            // Runs after the lock block is left. Each dbLoadReferenced takes the lock again per
            // reference, and because those loaders pass recurse=false, a reference already marked
            // loaded in the cache issues no query.
            if (recurse) {
                for(IBswInternalTriggerOccurredEvent o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }            
            }
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Load class BswInternalTriggerOccurredEvent, all its attributes and references from the database.
     * A not available attribute is set to invalid.
     * This method is thread safe, built for multithreading.
     * @category Database Persistency
     */
    static public java.util.LinkedHashMap<String, IBswInternalTriggerOccurredEvent> dbClassLoadIdentifiableBswInternalTriggerOccurredEvent(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
    	// Overload of the short-name-keyed loader that collects no referring ids.
    	return dbClassLoadIdentifiableBswInternalTriggerOccurredEvent(tresosDB, statement, attributes, recurse, null);
    }	

    
    /**
     * Load class BswInternalTriggerOccurredEvent, all its attributes and (optional) references from the database.
     * A not available attribute is set to invalid.
     * Referenced objects are not loaded but mandatory (first) reference values required for these objects are saved.
     * This method is thread safe, built for multithreading.
     * @category Database Persistency
     */
    static public java.util.LinkedHashMap<String, IBswInternalTriggerOccurredEvent> dbClassLoadIdentifiableBswInternalTriggerOccurredEvent(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<lorlara.tresos.lib2.util.Pair<Long, IBswInternalTriggerOccurredEvent>> referingIds) {
        // Add all loaded objects not cached to cache.
        java.util.LinkedHashMap<String, IBswInternalTriggerOccurredEvent> classes = new java.util.LinkedHashMap<String, IBswInternalTriggerOccurredEvent>();
        // Same flow as the set-returning loader, except that results are keyed by short name.
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null?result.getMetaData().getColumnCount():-1;
                while(result.next()) {
                    IBswInternalTriggerOccurredEvent o = dbClassLoadCreateClassBswInternalTriggerOccurredEvent(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // A later row with the same short name replaces the earlier value but keeps
                    // the key's original position. For example, row id 5 named "Ev" followed by
                    // row id 9 named "Ev" leaves one entry "Ev" pointing to id 9, yet both pairs
                    // are still added to referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IBswInternalTriggerOccurredEvent>(new Long(result.getLong(columns)),o));                    
                    }
                }
                result.close();
            }
            if (recurse) {
                // Only objects still present in the map get their references loaded, so a replaced
                // duplicate is not recursed into.
                for(IBswInternalTriggerOccurredEvent o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }            
            }
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }    

        return classes;
    }

    /**
     * Turns the current row into an entity without moving the cursor: column 1 is the row id and
     * column 2 the discriminator. It returns the cached instance when one exists; otherwise it
     * builds the discriminator's class reflectively and registers it. Null means the row is
     * skipped or an SQLException was queued.
     */
    @SuppressWarnings("unchecked")
    private static IBswInternalTriggerOccurredEvent dbClassLoadCreateClassBswInternalTriggerOccurredEvent(TresosDB tresosDB, java.sql.ResultSet result, List<String>attributes) throws TresosDBException {
        try {
            // The id is also the cache key, together with the table's root class AbstractEvent.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Select the discriminator, so we can create an object on the right type (this may be a sub type)
            // 2 is the discriminator field of CMN2_AbstractEvent.
            Class<?> type;
            try {
                String discriminator = result.getString(2);
                // The factory maps the stored type string to a class, which may be this class or a
                // subtype. This is why construction goes through reflection rather than new.
                type = tresosDB.getFactory().getClass(discriminator);
                // Rows of unrelated event types that share the table are rejected here. For
                // example, a row typed as another AbstractEvent subclass yields null, and the
                // caller skips it.
                if (type == null || !IBswInternalTriggerOccurredEvent.class.isAssignableFrom(type)) {
                    return null;
                }
            }
            catch (java.sql.SQLException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return null;
            }
            // Keyed by the root class AbstractEvent plus id, so an instance of any subtype with
            // this id is found. A hit is reused as it is, without rereading the row.
            IBswInternalTriggerOccurredEvent o = (IBswInternalTriggerOccurredEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB,long) constructor runs its own
                    // select. With one, the four-argument constructor reads the row the cursor is
                    // already on, saving a query per object.
                    if (attributes == null) {
                        Constructor<?> c = ((Class<IBswInternalTriggerOccurredEvent>)type).getConstructor(TresosDB.class, long.class);
                        o = (IBswInternalTriggerOccurredEvent) c.newInstance(tresosDB, id);
                    }
                    else {
                        Constructor<?> c = ((Class<IBswInternalTriggerOccurredEvent>)type).getConstructor(TresosDB.class, long.class, java.sql.ResultSet.class, List.class);
                        o = (IBswInternalTriggerOccurredEvent) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Lazy loading - persistent objects are marked as loaded although they have not been loaded.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch( Exception e) {
                    // Any reflective failure, such as a missing constructor or a constructor that
                    // throws, becomes an unchecked IllegalStateException that leaves the loaders.
                    // SQL errors, by contrast, are queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
            return o;
        }
        catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        // Reached only after an SQLException has been queued.
        return null;
    }
    
    /**
    * @category Database Persistency
    */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes dbLoad issue its own single-row query for this id.
        return dbLoad(null, null);
    }
    
    /**
    * @category Database Persistency
    */
    public boolean dbLoad(java.sql.ResultSet result, List<String>attributes) throws TresosDBException {
        // Preconditions are a non-negative id and a bound database. Violating either throws,
        // instead of queuing an error as the later failures do.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The load runs under the accessor lock, so no other thread reuses the shared prepared
        // statement or its result set mid-read.
        synchronized(accessor) {
            boolean ownQuery = false;
            // This is a independent query, so we need to do it ourself
            if (result == null || attributes == null) {
                // If either argument is missing, both are replaced. The own query selects exactly
                // category, uuid and shortName, and attributes is rebuilt from the same array so
                // the column offsets below line up.
                ownQuery = true;
                java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("BswInternalTriggerOccurredEvent_selectClassSingleAttributes");
                String[] attrs = {"category", "uuid", "shortName"};
                try
                {
                    // create query
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    // The own result must be advanced onto its single row. A missing row returns
                    // false without queuing any error.
                    result = accessor.executeQuery(stmnt);
                    // Nothing found?
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (java.sql.SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } 
            }

            // verify if discriminator is valid
            try {
                // In case of running through a loop from Class reply,
                // the discriminator must be selected.
                // One and only one discriminator is expected.
                String discriminator = result.getString(2);
                // Only an exact match is accepted. A row stored under a subtype's discriminator is
                // rejected with INVALID_TYPE, naming this object's runtime class and id.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch(java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } 
            try {
                // While m_dbLoop is true, dbSave(TresosDB,int) returns at once, so a save reached
                // from the setters below cannot write the values straight back. The finally block
                // clears the flag even on error.
                m_dbLoop = true;
                {
                // Columns 1 and 2 hold the id and the discriminator, so attribute i of the list
                // sits at column i+3. With the own query's list this gives category=3, uuid=4 and
                // shortName=5.
                int idx = attributes.indexOf("category")+3;; //$NON-NLS-1$
                // UNSET does not exist in SQLite
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    // A column whose type is NULL makes the attribute invalid rather than
                    // assigning a null string, so "unset" stays distinct from a value.
                    setCategoryInvalid();
                }
                }
                {
                // The stored uuid replaces any value held in memory; the same NULL rule applies at
                // its offset.
                int idx = attributes.indexOf("uuid")+3;; //$NON-NLS-1$
                // UNSET does not exist in SQLite
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                }
                {
                // shortName follows the same rule at its offset.
                int idx = attributes.indexOf("shortName")+3;; //$NON-NLS-1$
                // UNSET does not exist in SQLite
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }
                }
                // A result set supplied by the caller belongs to the caller's row loop, so it
                // stays open.
                if (ownQuery) {
                    result.close();
                }
            }
            catch(java.sql.SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }

            // release custom attribute cache.
            m_customAttributes = null;
             
            // True only after the discriminator matched and all three attributes were read.
            return true;
        }

    }

    /**
    * @category Database Persistency
    */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Each reference loader is called with recurse=false. Where the entity cache already has
        // the loaded mark, no query runs.
        dbLoadActivationReasonRepresentation(false);

        dbLoadStartsOnEvent(false);


        dbLoadBswInternalBehavior(false);

        dbLoadDisabledInMode(false);

        dbLoadContextLimitation(false);

        // eventSource is the only loader here whose body is in this class.
        dbLoadEventSource(false);

    }
    
    
    /**
     * @category Database Persistency
     */
    public void dbSave() throws TresosDBException {
        // Do nothing if not yet saved to TresosDB.
        if (m_tresosDB != null && m_dbId >= 0) {
            // No-op for an object never saved. This overload supplies no database, so it can only
            // update an existing row, and passing null keeps m_tresosDB.
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * @category Database Persistency
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // First-save entry. It binds the object to tresosDB and inserts with both entity and
        // association saving. If the object already has an id, the guard in dbSave(TresosDB,int)
        // returns without writing.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }



    /** Save myself to database.
     * @param refs Save strategy for other objects referenced by myself; 2 updates the references only.
     * @category Database Persistency
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Re-entry guard. While dbLoad is filling attributes, nothing is written.
        if (m_dbLoop) {
            return;
        }
        // Prevent switching TresosDB's, this means to use elements belonging to different TresosDBs 
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            // Once saved, the object is bound to its database, and saving it into a different one
            // throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        
        // refs must share at least one bit with DB_SAVE_BOTH; otherwise there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }

        // Don't save if this is not an internal call (refs == DB_SAVE_ASSOCIATIONS) and we are already saved (readonly boolean variables: TresosDB, DB Id)
        if (tresosDB != null && m_dbId >= 0 && refs!=DB_SAVE_ASSOCIATIONS) {
            // An explicit database plus an existing id is treated as a repeated first save and
            // ignored, unless only associations are requested. dbSave() passes null, so it reaches
            // the update branch.
            return;
        }
        
        // Check for TresosDB if not yet set
        if (tresosDB == null) {
            // A null argument means "use the database already bound".
            tresosDB = m_tresosDB;
        }
        else {
            // From now on tresosDB will be the tresosDB we are saved to.
            m_tresosDB = tresosDB;
        }
        
        // Parent not null but in TresosDB, we will never set the TresosDB but assume that the TresosDB is set correctly as this is most used.
        IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent must already belong to the same database, so a container is saved before its
        // events. A parent that is unsaved or in another database throws CODE_DATABASE. With no
        // parent, the check is skipped.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }    
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active. A save nested in a caller's
        // transaction joins it and leaves commit or rollback to that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // check transaction
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Insert or update? refs == DB_SAVE_ASSOCIATIONS: update references
            if(refs == DB_SAVE_ASSOCIATIONS) {
                // Update references only, this object must be saved!
                if (m_dbId < 0) {
                    // Association-only saves need an existing row id, because each reference write
                    // targets rows by that id.
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }                
                // Writes every reference of this event in turn, each in association mode.
                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
                dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
                dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {            
	            // Insert single attributes if not yet inserted:
	            try {
	                // getPreparedStatement returns null if preparedStatement hasn't been cached yet or it has been closed.
	                java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswInternalTriggerOccurredEvent_insertSingleAttributes"); //$NON-NLS-1$
	                // Inserts one CMN2_AbstractEvent row holding the type column plus category,
	                // uuid and shortName.
	                if (insertSingleAttributes == null) {
	                    insertSingleAttributes = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] {"category", "uuid", "shortName"}) );   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	                }

                    // Parameter 1 is the discriminator that dbLoad and the row converter compare
                    // against. Parameters 2 to 4 follow the attribute array order.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // An invalid attribute is written as SQL NULL, which dbLoad maps back to
                    // invalid.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                     }
                    else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                     }

                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                     }
                    else {
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                     }

                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                     }
                    else {
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                     }

	                // Exactly one inserted row is expected. Any other count queues an error and
	                // returns, which skips the commit, so the finally block rolls back a
	                // transaction begun here.
	                if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
	                    return;
	                }
                    // The generated key becomes m_dbId. From here on, later dbSave() calls take
                    // the update branch.
                    m_dbId = accessor.queryId();
	            }
	            catch(TresosDBException e) {
	            	// This return also skips the commit and leaves the rollback to the finally
	            	// block.
	            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                return;
	            }
                // update manySingle attributes, these require a valid id!
                dbSaveCustomAttributes();
                // Registered in the cache before the reference saves below, so loaders that look
                // up this id get this same instance.
                accessor.getPersistentEntityCache().addEntity(this);
                
                // Remaining references (these are saved to the database as complete transactions)
                dbSaveDisabledInMode(DB_SAVE_ENTITY);
                // For an insert save all references
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // With the association bit set, every reference is saved in association mode.
                    // This includes disabledInMode a second time, after its entity-mode save
                    // above.
                    dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                    dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
                    dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
                    dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
                    dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // Update single attributes if any is set.
                try {
	                // getPreparedStatement returns null if preparedStatement hasn't been cached yet or it has been closed.
	                java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswInternalTriggerOccurredEvent_updateSingleAttributes"); //$NON-NLS-1$
	                if (updateSingleAttributes == null) {
	                    // The update writes only the type column and the three attributes.
	                    // References are written by their own setters instead.
	                    updateSingleAttributes = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] {"category", "uuid", "shortName"}) );   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	                }

                    // Parameters 1 to 4 are filled as in the insert.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                     }
                    else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                     }

                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                     }
                    else {
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                     }

                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                     }
                    else {
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                     }


                    // Parameter 5 selects the row by id.
                    updateSingleAttributes.setLong(5, m_dbId);

                    // A count other than one, for example 0 when the row has been deleted in the
                    // meantime, queues FAILED_UPDATE and returns without committing.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
	                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
	                    return;
	                }
                }
                catch(TresosDBException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            
            // Commits only a transaction that this call began.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch(java.sql.SQLException e) {
        	// SQL errors are queued rather than thrown, and the finally block then rolls back.
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // commit failed?
            if (!hasTransaction && accessor.hasTransaction()) {
                // If this call began the transaction and it is still open, the commit was never
                // reached or did not complete, so it is rolled back. A caller's transaction is
                // never touched here.
                accessor.rollbackTransaction();
            }
        }
    }
     
    /**
     * Delete myself from database
     * @category Database Persistency
     */
    public void dbDelete() throws TresosDBException {
        // not yet in database, nothing do delete
        if (!dbIsPersistent()) {
            // There is nothing to delete for an object that was never saved or is already deleted.
            return;
        }
        // delete references
        unsetAllDisabledInMode();
        // References are cleared before the row is deleted, so their stored links are removed
        // through the normal setters.
        unsetAllActivationReasonRepresentation();
        unsetAllStartsOnEvent();
        unsetAllContextLimitation();
        unsetAllEventSource();
        // The parent link is cleared last. Clearing it may delete this entity from the parent
        // side, which the check below detects.
        unsetAllBswInternalBehavior();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            // Stops if the parent unset already removed this entity, avoiding a second delete of
            // the same row.
            return;
        }

        // delete values
        dbDeleteCustomAttributes();
        
        // Taken while m_tresosDB is still set; it is needed again after m_tresosDB is cleared
        // below.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswInternalTriggerOccurredEvent_removeSingleAttributes"); //$NON-NLS-1$
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                // The only parameter is the row id; the affected row count is not inspected.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch(java.sql.SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // commit failed?
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        
        // Cache removal and identity reset run after the transaction block whatever its outcome.
        // With m_dbId set to -1, dbSave() does nothing until the object is saved again.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;

    }

    /**
    * @category Database Persistency
    */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, independent of the bound database.
        return TresosDBFactory.getInstance();
    }

    /**
     * Optional single-valued reference to a triggering point, where null means unset. Read it
     * through getEventSource, so that the lazy load and the deleted-target check run first.
     */
    private IBswInternalTriggeringPoint m_eventSource = null;
    /**
     * Protected variant with the same effect as setEventSource.
     */
    protected void setEventSource_(IBswInternalTriggeringPoint eventSource) {
       setEventSource(eventSource);
   } 

    /**
     * Same loading and checking as getEventSource. It requires the target to be a
     * BswInternalTriggeringPoint, because the result is cast to it.
     */
    protected BswInternalTriggeringPoint getEventSource_() {
        dbLoadEventSource(false);
        checkEventSource();
        return (BswInternalTriggeringPoint)m_eventSource;
    } 

    /**
     * @category Reference handling
     */
    public void setEventSource(IBswInternalTriggeringPoint eventSource) throws TresosDBException {
        // Loads first, so the comparison below sees the stored reference rather than an unloaded
        // null.
        dbLoadEventSource(false);
        // Setting the same object again writes nothing.
        if (m_eventSource == eventSource) {
            return;
        }
        // Validation comes before any change, so a rejected target leaves both the old reference
        // and its column intact.
        checkSetEventSource(eventSource);
        if (m_eventSource != null) {
            // Clears the column and resets m_dbIsSetEventSource. dbSetEventSource needs that reset
            // before it will write the new id.
            dbUnsetEventSource(m_eventSource);
        }
        m_eventSource = eventSource;
        if (m_eventSource != null) {
            // Written at once when this event is persistent. Otherwise the value stays in memory
            // until dbSaveEventSource runs after the insert.
            dbSetEventSource(m_eventSource);
        }
    }

    private void checkSetEventSource(IBswInternalTriggeringPoint eventSource) throws TresosDBException {
        // null may be set always.
        if (eventSource==null) {
            // Clearing the reference is always allowed.
            return;
        }
        // Rejects only two different databases. A side with no database passes, and the target's
        // persistence is checked later, in dbSetEventSource.
        if (dbGetTresosDB() != null && eventSource.dbGetTresosDB() != null && dbGetTresosDB() != eventSource.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * @category Reference handling
     */
    @SuppressWarnings("unused")
    protected void unsetAllEventSource() throws TresosDBException {
        // Used by dbDelete; this clears both the field and its column.
        setEventSource(null);
    }

    /**
     * @category Reference handling
     */
    public IBswInternalTriggeringPoint getEventSource() throws TresosDBException {
        // Lazy: the first call for a persistent event runs one join query covering all events of
        // this type, and later calls stop at the cache loaded mark.
        dbLoadEventSource(false);
        checkEventSource();
        return m_eventSource;
    }

    /**
     * @category Reference handling
     */
    public IBswInternalTriggeringPoint getValidEventSource() throws TresosDBException {
        if (!isEventSourceValid()) {
            // An unset reference is an error here, whereas getEventSource returns null.
            throw newInvalidQueryException("EventSource");
        }        
        return getEventSource();
    }

    /**
     * @category Reference handling
     */
    public boolean isEventSourceValid() throws TresosDBException {
        dbLoadEventSource(false);
        checkEventSource();
        return m_eventSource != null;
    }

    /**
     * @category Reference handling
     */
    public boolean isEventSourceOptional() {
        // The reference may be null; isEventSourceValid reports whether it is set.
        return true;
    }

     
    private void checkEventSource() throws TresosDBException {
        // This may be unloaded, this can only be checked if in database.
        if (dbIsPersistent()) {
	        // A target deleted from the database is dropped, and setEventSource(null) also clears
	        // this event's column. For a non-persistent event there is no stored state to compare,
	        // so nothing is checked.
	        if (m_eventSource != null && !m_eventSource.dbIsPersistent()) {
	            // destroyed!
	            setEventSource(null);
	        }
        }
    }
    
    private void dbSetEventSource(IBswInternalTriggeringPoint eventSource) throws TresosDBException {
        // Default save mode used by setEventSource.
        dbSetEventSource(eventSource, DB_SAVE_BOTH);
    }
    
    /**
     * True while this event's row is known to hold the current target's id, either written by
     * dbSetEventSource or filled by dbLoadEventSource. It prevents duplicate writes and tells
     * dbUnsetEventSource whether there is a column to clear.
     */
    private boolean m_dbIsSetEventSource = false;
    private void dbSetEventSource(IBswInternalTriggeringPoint eventSource, int ref) throws TresosDBException {
        // unknown ref handling
        if (dbIsPersistent())  {
            // A non-persistent event skips the write; dbSave's insert path later calls
            // dbSaveEventSource to store it.
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // Optional reference
                if (!eventSource.dbIsPersistent()) {
                    // The column stores the target's id, so the target must already be saved;
                    // otherwise CODE_STATE is thrown.
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswInternalTriggerOccurredEvent", "eventSource", this.getNearestIdentifiableAsPath(), "IBswInternalTriggeringPoint"));   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                if (!m_dbIsSetEventSource) {
                    // The update puts the target's id into this row's
                    // BswInternalTriggerOccurredEvent_EventSource_ID column.
                    long otherId = eventSource.dbGetId();
                    // getPreparedStatement returns null if preparedStatement hasn't been cached yet or it has been closed.
                    java.sql.PreparedStatement query = accessor.getPreparedStatement("BswInternalTriggerOccurredEvent_dbSetEventSource"); //$NON-NLS-1$
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_dbSetEventSource", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] {"BswInternalTriggerOccurredEvent_EventSource_ID"}) );   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                        // Parameter 1 is the target id and parameter 2 this event's id. For
                        // example, target 42 and event 7 store 42 in row 7's reference column.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // If we arrive here, no exception occured, so we can set the values. 
                        // If an exception occured, we must leave values unchanged,
                        // because we don't know the state of the TresosDB if transactions are not allowed
                        m_dbIsSetEventSource = true;
                    }
                    catch(java.sql.SQLException e) {
                    	// Errors are queued and m_dbIsSetEventSource stays false, so a later
                    	// dbSaveEventSource tries the write again.
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }                
                    catch(TresosDBException e) {
                    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }    

    private void dbUnsetEventSource(IBswInternalTriggeringPoint eventSource) {
            // unknown ref handling
        if (dbIsPersistent() && m_dbIsSetEventSource)  {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // Optional reference
                // getPreparedStatement returns null if preparedStatement hasn't been cached yet or it has been closed.
                java.sql.PreparedStatement query = accessor.getPreparedStatement("BswInternalTriggerOccurredEvent_dbSetEventSource"); //$NON-NLS-1$
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_dbSetEventSource", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] {"BswInternalTriggerOccurredEvent_EventSource_ID"}) );   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    // NULL in parameter 1 clears the reference column of this event's row.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch(java.sql.SQLException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }                
                catch(TresosDBException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset, even if an exception occurred.
        m_dbIsSetEventSource = false;
    }

    // load reference
    // Database code
    protected void dbLoadEventSource(boolean recurse) {
        // Only a persistent event has a row to join. Otherwise m_eventSource keeps its in-memory
        // value.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // Under the lock, a non-recursive call returns at once once the cache holds the loaded
            // mark for this type and key, which makes repeated getter calls cheap.
            synchronized(accessor) {
                // check if already loaded
                if (!recurse && cache.isLoaded(dbGetType(), 23)) {
                    return;
                }
                // The same list is given to both the join and the target loader, so each name's
                // list position matches the column offset that the target's dbLoad reads.
                List<String> dbLoadAttributesEventSource = Arrays.asList("category", "uuid", "shortName", "swImplPolicy");  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

            
                // getPreparedStatement returns null if preparedStatement hasn't been cached yet or it has been closed.
                java.sql.PreparedStatement query = accessor.getPreparedStatement("BswInternalTriggerOccurredEvent_dbLoadEventSource"); //$NON-NLS-1$
                try {
                
                    if (query == null) {                                                            
                       // Joins triggering points to the events whose reference column holds their
                       // id. The loader reads the referring event's id from the last column of
                       // each row.
                       query = accessor.createPreparedStatement("BswInternalTriggerOccurredEvent_dbLoadEventSource", accessor.createSelectIdsFromJoin("BSW2_BswInternalTriggeringPoint", "ID", null, "CMN2_AbstractEvent", "ID", "BswInternalTriggerOccurredEvent_EventSource_ID", dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));     //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ 
                    }
                    List<lorlara.tresos.lib2.util.Pair<Long, IBswInternalTriggeringPoint>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<Long, IBswInternalTriggeringPoint>>();
                    // Loads or reuses every referenced triggering point and fills referencedIds
                    // with (event id, target) pairs. Errors inside are queued, not thrown.
                    BswInternalTriggeringPoint.dbClassLoadBswInternalTriggeringPoint(m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);                    
                    // coming from 0..1?
                    m_eventSource = null;      
                    
                    // This event was reset to null just above, so if no join row refers to it, it
                    // ends unset. The flag limits the full-class load below to at most once per
                    // call.
                    boolean isDbClassLoadBswInternalTriggerOccurredEvent = false;

                    for(lorlara.tresos.lib2.util.Pair<Long, IBswInternalTriggeringPoint> referencedId : referencedIds) {
                        // The first element of the pair is the referring event's id, taken from
                        // the last column.
                        long id = (Long)referencedId.getFirst();

                        // Search for target in cache
                        IBswInternalTriggerOccurredEvent other = (IBswInternalTriggerOccurredEvent)(cache.getEntity(dbGetType(), id));
                        // On a cache miss, all events of this class are loaded once, with recurse
                        // false, so no references are followed. For example, pairs for events 7
                        // and 9, neither cached, trigger one bulk load, after which both lookups
                        // hit.
                        if (other == null && !isDbClassLoadBswInternalTriggerOccurredEvent) {
                            // Load CMN2_AbstractEvent and all subclasses
                            dbClassLoadBswInternalTriggerOccurredEvent(m_tresosDB, false);
                            isDbClassLoadBswInternalTriggerOccurredEvent = true;
                            other = (IBswInternalTriggerOccurredEvent)(cache.getEntity(dbGetType(), id));

                        }    
                        // Fills the reference of whichever cached event the id names, not only
                        // this one. It also marks that event's column as set, so a later
                        // setEventSource clears the column before writing a new id.
                        if (other instanceof BswInternalTriggerOccurredEvent) {
                            // Set reference in other object
                            ((BswInternalTriggerOccurredEvent)other).m_eventSource = referencedId.getLast();

                            ((BswInternalTriggerOccurredEvent)other).m_dbIsSetEventSource = true;
                        }
                    }                    
                    // The mark is set only after a full pass. A queued TresosDBException leaves it
                    // unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 23);            
                }
           
                catch(TresosDBException e) {
                	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    // save reference
    protected void dbSaveEventSource(int ref) throws TresosDBException {
        // Writes the reference once the event row exists. It does nothing when the reference is
        // unset or the event is not persistent, and dbSetEventSource skips the write when
        // m_dbIsSetEventSource is already true.
        if (dbIsPersistent() && m_eventSource != null) {
            dbSetEventSource(m_eventSource, ref);
        }
    } 


    
    /**
     * @category Database Persistency
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Types under which this event may be stored; of these, modelGetParent checks only the
        // internal behavior.
        return Arrays.asList((Class<? extends IEntity>)IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class);
    }
    
    public IClassEntity modelGetParent() {
        // Return superclass if its containment references are not null, otherwise continue with next parent (subclass)
        IClassEntity parent;        
        // The owning behavior is the only container consulted. Without it the event has no parent,
        // and dbSave then skips its parent check.
        parent = (IClassEntity) this.getBswInternalBehavior();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() { 
        // Goes through modelGetParent, so it may trigger the behavior reference's lazy load.
        return modelGetParent() != null;
    }    

    @Override
    public IClassEntity newInstance() {
        // Blank instance with a fresh UUID and no database, made by the protected constructor.
        return new BswInternalTriggerOccurredEvent();
    }
      
    @Override
    public String modelGetName(IClassEntity entity) {
        // Names a child only if it is a disabledInMode instance ref whose parent is this event.
        // Anything else, including refs owned by other events, gets null.
        if (entity instanceof IModeInBswModuleDescriptionInstanceRef && entity.modelGetParent() == this) {
            return "disabledInMode";    //$NON-NLS-1$
        }
        
        
        return null;
    }        

    /**
     * Events can hold children, namely the disabledInMode instance refs.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on the first call and then shared by all instances as an unmodifiable list.
     */
    @SuppressWarnings("hiding")
    private static List<String> s_modelChildNames = null;
    
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String>modelChildNames = Arrays.asList("disabledInMode");    //$NON-NLS-1$
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds() {
        // Returns a new list on each call, so callers may modify it without affecting the entity.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getDisabledInModes_());
        return results;
    }
    
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a null name throws NullPointerException, and an unknown name throws
        // CODE_INVALID_TYPE. The same holds for every name-based method below.
        switch(name) {
            case "disabledInMode": {    //$NON-NLS-1$
                results.addAll(getDisabledInModes_());
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);         
            }
        }        
        return results;
    }

    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
            case "disabledInMode": {    //$NON-NLS-1$
                // The type is checked before adding, so a wrong child fails with CODE_INVALID_TYPE
                // rather than a ClassCastException.
                if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
                }
                this.addDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);         
            }
        }        
    }
 
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            case "disabledInMode": {    //$NON-NLS-1$
                // Same type check before removal.
                if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
                }
                this.removeDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);         
            }
        }        
    }

    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            case "disabledInMode": {    //$NON-NLS-1$
                // disabledInMode is multi-valued.
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);         
            }
        }        
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            case "disabledInMode": {    //$NON-NLS-1$
                // disabledInMode is reported as AtpSplitable.
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);         
            }
        }        
    }

    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            case "disabledInMode": {    //$NON-NLS-1$
                // disabledInMode children are reported as unordered.
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);         
            }
        }        
    }

    /**
     * Built lazily like s_modelChildNames; it holds the four reference names.
     */
    private static List<String> s_modelReferenceNames = null;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Class<?> modelGetChildType(String name) {
        switch(name) {
            case "disabledInMode": {    //$NON-NLS-1$
                return IModeInBswModuleDescriptionInstanceRef.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);         
            }
        }        
    }
    
    public java.util.List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            // The cross-references. The parent behavior and the disabledInMode children are not
            // among them.
            List<String>modelReferenceNames = Arrays.asList("activationReasonRepresentation", "startsOnEvent", "contextLimitation", "eventSource");    //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;    
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity>  modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each single-valued getter is called twice, once to test and once to add, and an unset
        // single reference is left out. The order is activation reason, startsOnEvent, context
        // limitations, event source.
        if (getActivationReasonRepresentation() != null) {
            results.add((IClassEntity)getActivationReasonRepresentation());
        }
        if (getStartsOnEvent() != null) {
            results.add((IClassEntity)getStartsOnEvent());
        }
        // The raw cast lets the partition list be added as IClassEntity elements.
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getContextLimitations());        
        if (getEventSource() != null) {
            results.add((IClassEntity)getEventSource());
        }
        return results;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name throws NullPointerException, and an unknown name throws CODE_INVALID_TYPE.
        switch(name) {
            case "activationReasonRepresentation": { //$NON-NLS-1$
                if (getActivationReasonRepresentation() != null) {
                    results.add((IClassEntity)getActivationReasonRepresentation());
                }
                break;
            }
            case "startsOnEvent": { //$NON-NLS-1$
                if (getStartsOnEvent() != null) {
                    results.add((IClassEntity)getStartsOnEvent());
                }
                break;
            }
            case "contextLimitation": { //$NON-NLS-1$
                results.addAll((Collection<? extends IClassEntity>)(Collection)getContextLimitations());
                break;
            }
            case "eventSource": { //$NON-NLS-1$
                if (getEventSource() != null) {
                    results.add((IClassEntity)getEventSource());
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);         
            }
        }
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            // None of the four references is AtpSplitable.
            case "activationReasonRepresentation": { //$NON-NLS-1$
                return false;
            }
            case "startsOnEvent": { //$NON-NLS-1$
                return false;
            }
            case "contextLimitation": { //$NON-NLS-1$
                return false;
            }
            case "eventSource": { //$NON-NLS-1$
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);         
            }
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            // All four references report true here.
            case "activationReasonRepresentation": { //$NON-NLS-1$
                return true;
            }
            case "startsOnEvent": { //$NON-NLS-1$
                return true;
            }
            case "contextLimitation": { //$NON-NLS-1$
                return true;
            }
            case "eventSource": { //$NON-NLS-1$
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);         
            }
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            // None of the references is ordered.
            case "activationReasonRepresentation": { //$NON-NLS-1$
                return false;
            }
            case "startsOnEvent": { //$NON-NLS-1$
                return false;
            }
            case "contextLimitation": { //$NON-NLS-1$
                return false;
            }
            case "eventSource": { //$NON-NLS-1$
                return false;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);         
            }
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "activationReasonRepresentation": { //$NON-NLS-1$
                if (!(ref instanceof IExecutableEntityActivationReason)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
                }
                // Single-valued, so this replaces any current activation reason.
                setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
                break;
            }
            case "startsOnEvent": { //$NON-NLS-1$
                if (!(ref instanceof IBswModuleEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                // Single-valued, so this replaces the current startsOnEvent.
                setStartsOnEvent((IBswModuleEntity)ref);
                break;
            }
            case "contextLimitation": { //$NON-NLS-1$
                if (!(ref instanceof IBswDistinguishedPartition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                }
                // Multi-valued, so this adds to the partition set.
                addContextLimitation((IBswDistinguishedPartition)ref);
                break;
            }
            case "eventSource": { //$NON-NLS-1$
                if (!(ref instanceof IBswInternalTriggeringPoint)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
                }
                // Replaces the event source; the column is written at once when the event is
                // persistent.
                setEventSource((IBswInternalTriggeringPoint)ref);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);                       
            }
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "activationReasonRepresentation": { //$NON-NLS-1$
                if (!(ref instanceof IExecutableEntityActivationReason)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
                }
                // The passed object is only type-checked. The single reference is cleared whatever
                // it currently points to.
                setActivationReasonRepresentation(null);
                break;
            }
            case "startsOnEvent": { //$NON-NLS-1$
                if (!(ref instanceof IBswModuleEntity)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IBswModuleEntity.class.getSimpleName());
                }
                setStartsOnEvent(null);
                break;
            }
            case "contextLimitation": { //$NON-NLS-1$
                if (!(ref instanceof IBswDistinguishedPartition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
                }
                // Removes exactly the given partition.
                removeContextLimitation((IBswDistinguishedPartition)ref);
                break;
            }
            case "eventSource": { //$NON-NLS-1$
                if (!(ref instanceof IBswInternalTriggeringPoint)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + IBswInternalTriggeringPoint.class.getSimpleName());
                }
                // Clears the event source regardless of which triggering point was passed.
                setEventSource(null);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);    
            }
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "activationReasonRepresentation": { //$NON-NLS-1$
                return true;
            }
            case "startsOnEvent": { //$NON-NLS-1$
                return true;
            }
            case "contextLimitation": { //$NON-NLS-1$
                // contextLimitation is the only multi-valued reference.
                return false;
            }
            case "eventSource": { //$NON-NLS-1$
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);    
            }
        }
    }

    /**
     * Lazy cache of the three attribute names.
     */
    @SuppressWarnings("hiding")
    private static List<String> s_modelAttributeNames = null;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "activationReasonRepresentation": { //$NON-NLS-1$
                // Declared target types, matching the checks in modelAddReference.
                return IExecutableEntityActivationReason.class;
            }
            case "startsOnEvent": { //$NON-NLS-1$
                return IBswModuleEntity.class;
            }
            case "contextLimitation": { //$NON-NLS-1$
                return IBswDistinguishedPartition.class;
            }
            case "eventSource": { //$NON-NLS-1$
                return IBswInternalTriggeringPoint.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);    
            }
        }
    }

    /**
     * Returns all attribute names in the model of IBswInternalTriggerOccurredEvent.
     * This list contains all attribute names of this class and all its super classes.
     * Refer to a single attribute by the name in this list to access its
     * values by using the respective modelGetAttribute() or specific getter method.
     * 
     * @return A List of Strings containing the names of all attributes.
     * 
     * @see IEntity#modelGetAttributeNames()
     * @see IBswInternalTriggerOccurredEvent#modelGetAttribute(String)
     * @see IBswInternalTriggerOccurredEvent#modelGetReferenceType(String)
     * @category ModelMethods
     */
    public List<String> modelGetAttributeNames() {
        // The names match the three columns that dbLoad and dbSave use, in the same order.
        if (s_modelAttributeNames == null) {
            List<String>modelAttributeNames = Arrays.asList("category", "uuid", "shortName");    //$NON-NLS-1$
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;    
    }
    
    /**
     * Returns the attributes of this object with given name in the model 
     * of IBswInternalTriggerOccurredEvent.
     * Always returns a List of Objects even if attribute has a single value.
     * The list does not contain null values.
     * 
     * @param name The name of the attribute(s)
     * @return The value(s) of the attribute(s)
     * @throws TresosDBException if name isn't valid.
     * @see IEntity#modelGetAttribute(String)
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributes()
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributeNames()
     * @see IBswInternalTriggerOccurredEvent#modelGetReferenceType(String)
     * @category ModelMethods
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "category": { //$NON-NLS-1$
                // An invalid attribute gives an empty list, never a null element.
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            }
            case "uuid": { //$NON-NLS-1$
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            }
            case "shortName": { //$NON-NLS-1$
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);         
            }
        }
        return results;
    }
    
    /**
     * Returns all attributes of IBswInternalTriggerOccurredEvent.
     * This enables to generically navigate attributes by using their names
     * by using the respective modelGetAttribute() or specific getter method.
     * This list is a concatenation of lists from all attributes.
     * 
     * @return A List of Objects containing the values of all attributes.
     * 
     * @see IEntity#modelGetAttributes()
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributeNames()
     * @see IBswInternalTriggerOccurredEvent#modelGetAttribute(String)
     * @see IBswInternalTriggerOccurredEvent#modelGetReferenceType(String)
     * @category ModelMethods
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        // Unset attributes are left out, so positions in the result do not map to names. For
        // example, with category invalid the list is [uuid, shortName].
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        return results;
    }

    /**
     * Sets the value of the attribute with the given name.
     * For attributes that have a single value, the value is overwritten.
     * Don't use this function directly as it may cause errors if value is
     * of wrong type.
     * 
     * @param name The name of the attribute
     * @param value The value of the attribute
     * 
     * @see IEntity#modelGetAttribute(String)
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributes()
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributeNames()
     * @see IBswInternalTriggerOccurredEvent#modelGetReferenceType(String)
     * @category ModelMethods
     */
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "category": { //$NON-NLS-1$
                // The value is cast to String, so any other type throws ClassCastException.
                setCategory((String)value);
                break;
            }
            case "uuid": { //$NON-NLS-1$
                setUuid((String)value);
                break;
            }
            case "shortName": { //$NON-NLS-1$
                setShortName((String)value);
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);         
            }
        }
    }
   
    /**
     * Removes the value of the attribute with the given name
     * by setting the attribute invalid.
     * 
     * @param name The name of the attribute
     * @param value The value of the attribute
     * 
     * @see IEntity#modelGetAttribute(String)
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributes()
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributeNames()
     * @see IBswInternalTriggerOccurredEvent#modelGetReferenceType(String)
     * @category ModelMethods
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
            case "category": { //$NON-NLS-1$
                // value is ignored. The attribute becomes invalid, and the next save writes it as
                // NULL.
                setCategoryInvalid();
                break;
            }
            case "uuid": { //$NON-NLS-1$
                setUuidInvalid();
                break;
            }
            case "shortName": { //$NON-NLS-1$
                setShortNameInvalid();
                break;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);         
            }
        }
    }
    
    /**
     * Checks if the attribute is a single or a multi value attribute.
     * Single value attributes can have only exactly one value and must have also a value.
     * Multi value attributes have zero, one or more values.
     * 
     * @param name Name of the attribute.
     * @return True for all single value attributes.
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributes()
     * @see IBswInternalTriggerOccurredEvent#modelGetAttributeNames()
     * @see IBswInternalTriggerOccurredEvent#modelGetAttribute(String)
     * @see IEntity#modelIsSingleValueAttribute(String)
     * @category ModelMethods
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            case "category": {     //$NON-NLS-1$
                // All three attributes are single-valued.
                return true;
            }
            case "uuid": {     //$NON-NLS-1$
                return true;
            }
            case "shortName": {     //$NON-NLS-1$
                return true;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);         
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
            case "category": {     //$NON-NLS-1$
                // All three attributes are of type String.
                return String.class;
            }
            case "uuid": {     //$NON-NLS-1$
                return String.class;
            }
            case "shortName": {     //$NON-NLS-1$
                return String.class;
            }
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);         
            }
        }
    }

    
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier has a per-class hook. The inherited checks run first, then the
        // checks for this type.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyBswInternalTriggerOccurredEvent(this, status);
        }
        else if (verifier == null) {
            // Problems are recorded only when a status is supplied. With a null status, nothing is
            // reported.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalTriggerOccurredEvent"));
        }
        else {
            // Any other IVerifier implementation is reported as incompatible, and nothing is
            // checked.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalTriggerOccurredEvent"));
        }
   }

    public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looked up in the registry by the factory's model type and this class's name string.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswInternalTriggerOccurredEvent");
    }

    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Fetches a single definition by attribute name, using the same registry key.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswInternalTriggerOccurredEvent", attributeName);
    }
 
}
