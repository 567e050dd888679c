/*
 * Maps a CAN communication connector entity to rows of the SYS_CommunicationConnector table and
 * exposes it through a generic, name-driven model interface. Static dbClassLoad methods run a
 * select under the accessor's lock. For each row the factory picks a class from the discriminator
 * column, and the instance is either reused from the accessor's entity cache or built through a
 * loading constructor; referenced entities can then be loaded afterwards. Instances fill their
 * eleven single-value attributes in dbLoad, write them back in dbSave as one insert or update
 * inside a transaction, and leave the database in dbDelete. Five PNC wake-up attributes record
 * their presence in m_validMask, and each of their setters calls dbSave, which rewrites the row
 * when the entity is already persistent. The model methods route string names such as
 * "ecuCommPortInstance", "channel" and "pncWakeupDlc" to the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;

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
import java.util.List;
import java.util.Map;
import java.util.UUID;

//------------------------------- entity class
public class CanCommunicationConnector extends CommunicationConnector 
	implements IPersistentEntity,
	    IIdentifiableClassEntity,
		ICanCommunicationConnector,
		IConstants,
		IModelElementNames
{
  /**
   * Presence flags for the five PNC wake-up attributes: bit 0x01 pncWakeupCanId, 0x02
   * pncWakeupCanIdExtended, 0x04 pncWakeupCanIdMask, 0x08 pncWakeupDataMask, 0x10 pncWakeupDlc.
   * Starting at zero, every one of them reads as invalid until its setter runs, so a stored 0 and
   * an unset value stay distinguishable. The other six attributes keep their validity through the
   * inherited isXValid methods.
   */
  private long m_validMask = 0x0;
 
    //--- construction

  // special constructor for object factory
  protected CanCommunicationConnector()
  {
    // Gives the bare instance a fresh random UUID but no short name; newInstance relies on this
    // path, so such instances start without a short name.
    setUuid(UUID.randomUUID().toString());
  }
  
  //--- construction

  // public constructor for factory 
  public CanCommunicationConnector(final String shortName)
  {
    // The short name is checked with Assert.assertNotEmpty before anything is stored, and the UUID
    // is generated locally as a random type-4 value rendered as a string.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than the implementation class, so generic code that
        // switches on getClassType sees ICanCommunicationConnector.
        return ICanCommunicationConnector.class;
    }

    /**
     * Type tag stored in the CommunicationConnector_Type column. dbSave writes it as parameter 1
     * of both insert and update, and dbLoad rejects any row whose column 2 differs from it; it is
     * taken from the factory singleton when the class is initialised.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanCommunicationConnector.class);

    //
    //------------------------------------------------------------------------------
    //
  
    //--- member variables   
          
    protected long m_pncWakeupCanId;

    /**
     * Like the long fields around it, this flag keeps its value after
     * setPncWakeupCanIdExtendedInvalid; only bit 0x02 of m_validMask decides whether it is
     * reported by the model methods or stored instead of NULL.
     */
    protected boolean m_pncWakeupCanIdExtended;

    protected long m_pncWakeupCanIdMask;

    protected long m_pncWakeupDataMask;

    /**
     * The DLC is held as a long with no range check, so any value passed to setPncWakeupDlc is
     * written to the database unchanged.
     */
    protected long m_pncWakeupDlc;

    

    //------------------------------------------------------------------------------

    @Deprecated
    public CanCommunicationConnector(final TresosDB tresosDB, long id)
    {
        // Loading constructor chosen reflectively when rows are read without an attribute list: it
        // binds the entity to the database and id, then dbLoad() runs its own select. dbLoad's
        // boolean result is not examined, so select or type failures surface only as queued
        // errors, while a negative id or a null database throws TresosDBException.
        m_tresosDB = tresosDB; 
        m_dbId = id;     
        dbLoad();
    }
    
    @Deprecated
    public CanCommunicationConnector(final TresosDB tresosDB, final long id
        , final ResultSet result, final List<String> attributes)
    {
        // Used when the caller has already positioned a result set on this entity's row and
        // supplies the selected attribute names in column order. dbLoad then reads the values from
        // that row without another query and leaves the result set open for the caller's loop.
        m_tresosDB = tresosDB; 
        m_dbId = id;     
        dbLoad(result,attributes);
    }
        
    //------------------------------------------------------------------------------

    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Skips the inherited rebinding when the entity already belongs to the given database.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }
    
    //------------------------------------------------------------------------------
    
    public static LinkedHashSet<ICanCommunicationConnector> dbClassLoadCanCommunicationConnector(final TresosDB tresosDB, final boolean recurse)
        throws TresosDBException
    {
        // The select statement is cached on the accessor under a fixed name, so it is built only
        // on first use and reused afterwards. Passing null attributes makes each new instance load
        // itself through the two-argument constructor.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.getPreparedStatement("CanCommunicationConnector_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("CanCommunicationConnector_selectIds", 
                accessor.createSelectIds("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));
        }
        return dbClassLoadCanCommunicationConnector(tresosDB, statement, null, recurse);
    }
    
    //------------------------------------------------------------------------------
    
    public static ICanCommunicationConnector dbClassLoadCanCommunicationConnector(final TresosDB tresosDB
        , final long id
        , final boolean recurse)
        throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The by-id variant creates its statement on every call and binds the id to parameter 1; a
        // failure to bind queues FAILED_SELECT and yields null.
        final PreparedStatement statement = accessor.createPreparedStatement("CanCommunicationConnector_selectClassById", 
            accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", null));  
        try {
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        // The set holds at most one element for a single id. Null is returned both for a missing
        // row and for a row whose discriminator does not map to a CAN connector class.
        final LinkedHashSet<ICanCommunicationConnector> loadedClasses = dbClassLoadCanCommunicationConnector(tresosDB, statement, null, recurse);
        // we have to return null in case of error 
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }
    
    
    //------------------------------------------------------------------------------
    
    public static LinkedHashSet<ICanCommunicationConnector> dbClassLoadCanCommunicationConnector(final TresosDB tresosDB
        , final PreparedStatement statement
        , final List<String> attributes
        , final boolean recurse)
    {
        // Delegates with no referring-id list, so the result set's column count is never read.
        return dbClassLoadCanCommunicationConnector
            ( tresosDB
            , statement
            , attributes
            , recurse
            , null);
    }
    
    //------------------------------------------------------------------------------
    
    public static LinkedHashSet<ICanCommunicationConnector> dbClassLoadCanCommunicationConnector(final TresosDB tresosDB
        , final PreparedStatement statement
        , final List<String> attributes
        , final boolean recurse
        , final List<Pair<Long, ICanCommunicationConnector>> referingIds )
    {
        // LinkedHashSet keeps entities in result-set order and drops an instance seen twice, which
        // can happen because rows with the same id resolve to one cached object.
        final LinkedHashSet<ICanCommunicationConnector> classes = new LinkedHashSet<ICanCommunicationConnector>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // start of synchronized 
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // Query execution and row reading happen while holding the accessor's monitor,
                    // so no other loader can use the accessor's shared statements at the same
                    // time. A failed execute queues FAILED_SELECT and returns the empty set.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    // we assume that an error already has been queued
                    // we leave the synchronized block and return
                    return classes;
                }
                // the last column holds the refering id
                final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    // A null result comes from rows whose discriminator is unknown or not a CAN
                    // connector, or from an SQLException while reading that row, so the result may
                    // hold fewer entries than rows.
                    final ICanCommunicationConnector o = dbClassLoadCreateClassCanCommunicationConnector
                        ( tresosDB
                        , result
                        , attributes);
                    // we do not know whether o is relevant - so it is better to neglect o 
                    if (o == null) continue;
                    classes.add(o);
                    // Each pair links the referring id to the entity in row order; a skipped row
                    // adds no pair.
                    if (referingIds != null) referingIds.add(new Pair<Long, ICanCommunicationConnector>(new Long(result.getLong(columns)), o));
                }
                // The result is closed only after the loop ends normally. An SQLException while
                // reading jumps to the outer handler, which queues FAILED_SELECT and returns
                // whatever was collected so far.
                result.close();
            } // synchronized (accessor)
            // Referenced entities are loaded after the accessor lock is released, each through
            // dbLoadReferenced, which can issue further queries of its own.
            if (recurse) {
                for (ICanCommunicationConnector o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Same loading path as the set variant, but the entities are keyed by short name.
     */
    public static LinkedHashMap<String, ICanCommunicationConnector> dbClassLoadIdentifiableCanCommunicationConnector(final TresosDB tresosDB
        , final PreparedStatement statement
        , final List<String> attributes
        , final boolean recurse)
    {
        return dbClassLoadIdentifiableCanCommunicationConnector
            ( tresosDB
            , statement
            , attributes
            , recurse
            , null);
    }
    
    //------------------------------------------------------------------------------
    
    public static LinkedHashMap<String, ICanCommunicationConnector> dbClassLoadIdentifiableCanCommunicationConnector(final TresosDB tresosDB
        , final PreparedStatement statement
        , final List<String> attributes
        , final boolean recurse
        , final List<Pair<Long, ICanCommunicationConnector>> referingIds )
    {
        // Insertion-ordered map keyed by short name. A later entity with the same short name
        // replaces the earlier value but keeps the first key's position, so two rows named "Can1"
        // yield one entry holding the second entity.
        final LinkedHashMap<String, ICanCommunicationConnector> classes = new LinkedHashMap<String, ICanCommunicationConnector>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // start of synchronized 
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    // we assume that an error already has been queued
                    // we leave the synchronized block and return
                    return classes;
                }
                // the last column holds the refering id
                final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next()) {
                    final ICanCommunicationConnector o = dbClassLoadCreateClassCanCommunicationConnector
                        ( tresosDB
                        , result
                        , attributes);
                    // we do not know whether o is relevant - so it is better to neglect o 
                    if (o == null) continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) referingIds.add(new Pair<Long, ICanCommunicationConnector>(new Long(result.getLong(columns)), o));
                }
                result.close();
            } // synchronized (accessor)
            // As in the set variant, referenced entities are loaded outside the synchronized
            // block, iterating the map values in key order.
            if (recurse) {
                for (ICanCommunicationConnector o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }
    
    //------------------------------------------------------------------------------
    
    private static ICanCommunicationConnector dbClassLoadCreateClassCanCommunicationConnector(final TresosDB tresosDB
        , final ResultSet result, final List<String> attributes)
        throws TresosDBException
    {
        try {
            // Column 1 is read as the row id and column 2 as the discriminator; every statement
            // passed to the loaders must produce this layout.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // the discriminator column selects the concrete class via the factory
            final String discriminator = result.getString(2);
            // Subclasses of the CAN connector pass the isAssignableFrom test, so rows of derived
            // types are returned too; a null result makes the caller skip the row.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null
             || !ICanCommunicationConnector.class.isAssignableFrom(type)) 
            {
                // invalid class found - it is ignored
                return null;
            }
            // The cache is keyed by the base CommunicationConnector class and the row id. Any
            // connector already loaded or saved with this id is therefore reused as is, without
            // re-reading its attributes from the row.
            ICanCommunicationConnector o = (ICanCommunicationConnector) accessor.getPersistentEntityCache().getEntity(CommunicationConnector.class, id);
            if (o == null) {
                // create the instance reflectively using the loading constructors
                try {
                    // Without an attribute list the two-argument constructor runs its own select.
                    // With one, the four-argument constructor reads from the current row, which
                    // works because the caller still holds the result set on that row.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
                        o = (ICanCommunicationConnector)c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        final Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ICanCommunicationConnector)c.newInstance(new Object[] { tresosDB, id, result, attributes});
                    }
                    // Registering the new instance makes later loads of the same id return this
                    // object. Any reflection failure, including a missing constructor in the
                    // chosen class or an exception thrown inside dbLoad, is rethrown as
                    // IllegalStateException.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " 
                        + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    //------------------------------------------------------------------------------
    
    // in order to fully initialize the object we have to select all values from table SYS_CommunicationConnector
    public boolean dbLoad()
        throws TresosDBException 
    {
        // Passing nulls forces dbLoad to issue its own single-row select by m_dbId.
        return dbLoad(null, null);
    }
    
    //------------------------------------------------------------------------------
    
    // in order to fully initialize the object we have to select all values from table SYS_CommunicationConnector
    public boolean dbLoad(ResultSet result, List<String> attributes) 
        throws TresosDBException
    {
        // Both checks throw instead of queuing an error, because without an id or a database there
        // is nothing to select.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either argument is null, both are ignored and the row is queried by m_dbId. The
            // attribute list is then replaced by the fixed eleven names, so the column arithmetic
            // below matches the select.
            if (result == null || attributes == null) {
                // we execute a select instead of the provide result set and attributes
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CanCommunicationConnector_selectClassSingleAttributes");
                // The order of these names fixes the column order: nmAddress becomes column 3 and
                // pncWakeupDlc column 13, as read below.
                final String[] attrs = new String[] {"nmAddress", "pncGatewayType", "nmEnabled", "shortName", "category", "uuid", 
                            "pncWakeupCanId", "pncWakeupCanIdExtended", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc", };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanCommunicationConnector_selectClassSingleAttributes", 
                            accessor.createSelectRowById("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", attrs));
                    }
                    attributes = Arrays.<String>asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false with no error queued. The cursor is advanced
                    // here only for the own query, because a supplied result set is expected to
                    // sit on the row already.
                    if (result == null || !result.next()) {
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
            try {
                final String discriminator = result.getString(2);
                // Only the exact discriminator of this class is accepted, so a row stored by
                // another connector type is refused with INVALID_TYPE and false.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // m_dbLoop makes dbSave return at once, so the setters below, which call dbSave,
                // only fill fields and do not write the row back while it is being read. The
                // finally block clears the flag even when reading fails.
                m_dbLoop = true;
                int idx;
                // attribute columns start after the id and discriminator columns
                idx = attributes.indexOf("nmAddress") + 3;
                // A column whose metadata type is Types.NULL marks the attribute invalid instead
                // of reading a value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setNmAddress(result.getLong(idx));
                else setNmAddressInvalid();
                idx = attributes.indexOf("pncGatewayType") + 3;
                // The stored text is turned back into the enum with valueOf, which accepts only an
                // exact constant name and throws IllegalArgumentException otherwise.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncGatewayType(PncGatewayTypeEnum.valueOf(result.getString(idx)));
                else setPncGatewayTypeInvalid();
                idx = attributes.indexOf("nmEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setNmEnabled(result.getBoolean(idx));
                else setNmEnabledInvalid();
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
                else setShortNameInvalid();
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
                else setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
                else setUuidInvalid();
                idx = attributes.indexOf("pncWakeupCanId") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncWakeupCanId(result.getLong(idx));
                else setPncWakeupCanIdInvalid();
                idx = attributes.indexOf("pncWakeupCanIdExtended") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncWakeupCanIdExtended(result.getBoolean(idx));
                else setPncWakeupCanIdExtendedInvalid();
                idx = attributes.indexOf("pncWakeupCanIdMask") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncWakeupCanIdMask(result.getLong(idx));
                else setPncWakeupCanIdMaskInvalid();
                idx = attributes.indexOf("pncWakeupDataMask") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncWakeupDataMask(result.getLong(idx));
                else setPncWakeupDataMaskInvalid();
                idx = attributes.indexOf("pncWakeupDlc") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) setPncWakeupDlc(result.getLong(idx));
                else setPncWakeupDlcInvalid();
                // Only a result set opened here is closed; a supplied one belongs to the caller's
                // loop.
                if (ownQuery) result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // m_customAttributes is reset to null only after a successful read; on any failure
            // above it keeps its earlier value.
            m_customAttributes = null;
        } // synchronized(accessor)
        return true;
    }
    
    //------------------------------------------------------------------------------
    
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Called by the static loaders for each loaded entity when recurse is true, after all
        // attribute rows have been read.
        dbLoadChannel(false);
        dbLoadEcuCommPortInstance(false);
        dbLoadCommController(false);
        dbLoadEcuInstance(false);
    }
    
    //------------------------------------------------------------------------------
    
    public void dbSave()
        throws TresosDBException
    {
        // Every setter here goes through this method. An entity without a database or with a
        // negative id is not written, and a persistent one rewrites its row through the update
        // path because the database argument is null.
        if (m_tresosDB != null && m_dbId >= 0) {
            this.dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    //------------------------------------------------------------------------------
    
    public void dbSave(final TresosDB tresosDB)
        throws TresosDBException
    {
        this.dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    //------------------------------------------------------------------------------
    
    public void dbSave(TresosDB tresosDB, final int refs)
        throws TresosDBException
    {
        // Returns immediately while dbLoad is filling fields, so setters called from the load do
        // not trigger writes.
        if (m_dbLoop) return;
        if (tresosDB != null) {
            // An entity that already has an id in one database cannot be saved into another; an
            // entity without an id may be rebound.
            if (m_tresosDB != null && tresosDB != m_tresosDB) {
                if (m_dbId >= 0) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
                }
            }
        }
        
        // refs must share at least one bit with DB_SAVE_BOTH, otherwise the call is refused.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // if id is set and object is not to be saved recursively, we have nothing more to do
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        
        // A null argument means the bound database is used. A non-null one binds the entity to it
        // here, before the insert has succeeded.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // The parent is the ECU instance returned by modelGetParent, and it must already belong to
        // the same database, so a connector cannot be saved before its ECU instance. Without a
        // parent the check is skipped.
        final IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // A transaction is opened only when none is active. A save nested in a caller's
        // transaction therefore commits nothing itself and leaves commit or rollback to the
        // caller.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // The association-only mode needs an existing id and leaves the attribute row
            // untouched.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    // Insert path: parameter 1 is the discriminator and parameters 2 to 12 follow
                    // the attribute array order. Adding an attribute therefore means changing the
                    // array, these bindings and the update statement together.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanCommunicationConnector_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("CanCommunicationConnector_insertSingleAttributes", 
                                accessor.createInsertRow("SYS_CommunicationConnector", "CommunicationConnector_Type", new String[] 
                                { "nmAddress", "pncGatewayType", "nmEnabled", "shortName", "category", "uuid", 
                                  "pncWakeupCanId", "pncWakeupCanIdExtended", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Each invalid attribute is bound as SQL NULL with the JDBC type of its
                        // kind: INTEGER for longs, VARCHAR for strings and the enum, and BOOLEAN
                        // for flags.
                        if (isNmAddressValid()) insertSingleAttributes.setLong(2, getNmAddress()); 
                        else insertSingleAttributes.setNull(2, Types.INTEGER);
                        if (isPncGatewayTypeValid()) insertSingleAttributes.setString(3, getPncGatewayType().toString()); 
                        else insertSingleAttributes.setNull(3, Types.VARCHAR);
                        if (isNmEnabledValid()) insertSingleAttributes.setBoolean(4, getNmEnabled()); 
                        else insertSingleAttributes.setNull(4, Types.BOOLEAN);
                        if (isShortNameValid()) insertSingleAttributes.setString(5, getShortName()); 
                        else insertSingleAttributes.setNull(5, Types.VARCHAR);
                        if (isCategoryValid()) insertSingleAttributes.setString(6, getCategory()); 
                        else insertSingleAttributes.setNull(6, Types.VARCHAR);
                        if (isUuidValid()) insertSingleAttributes.setString(7, getUuid()); 
                        else insertSingleAttributes.setNull(7, Types.VARCHAR);
                        if (isPncWakeupCanIdValid()) insertSingleAttributes.setLong(8, getPncWakeupCanId()); 
                        else insertSingleAttributes.setNull(8, Types.INTEGER);
                        if (isPncWakeupCanIdExtendedValid()) insertSingleAttributes.setBoolean(9, getPncWakeupCanIdExtended()); 
                        else insertSingleAttributes.setNull(9, Types.BOOLEAN);
                        if (isPncWakeupCanIdMaskValid()) insertSingleAttributes.setLong(10, getPncWakeupCanIdMask()); 
                        else insertSingleAttributes.setNull(10, Types.INTEGER);
                        if (isPncWakeupDataMaskValid()) insertSingleAttributes.setLong(11, getPncWakeupDataMask()); 
                        else insertSingleAttributes.setNull(11, Types.INTEGER);
                        if (isPncWakeupDlcValid()) insertSingleAttributes.setLong(12, getPncWakeupDlc()); 
                        else insertSingleAttributes.setNull(12, Types.INTEGER);
                        // Anything but exactly one inserted row queues FAILED_UPDATE and returns;
                        // the finally block then rolls back a transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new id is taken from the accessor right after the insert; from here
                        // on m_dbId is non-negative, so later setter calls take the update path.
                        m_dbId = accessor.queryId(); 
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes and contained port instances are written only on this
                    // first insert; the update branch below rewrites just the attribute row.
                    dbSaveCustomAttributes();
                    // register in the cache as soon as an id has been assigned
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    // save composite classes
                    dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);
                    
                    // Associations are written only when refs includes the DB_SAVE_ASSOCIATIONS
                    // bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveChannel(DB_SAVE_ASSOCIATIONS);
                        dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                        dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Update path: the same bindings as the insert, plus the id in parameter 13 to
                    // select the row. Every attribute is rewritten even when a setter changed a
                    // single value.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanCommunicationConnector_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) { 
                            updateSingleAttributes = accessor.createPreparedStatement("CanCommunicationConnector_updateSingleAttributes", 
                                accessor.createUpdateRow("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", new String[] 
                                { "nmAddress", "pncGatewayType", "nmEnabled", "shortName", "category", "uuid", 
                                  "pncWakeupCanId", "pncWakeupCanIdExtended", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isNmAddressValid()) updateSingleAttributes.setLong(2, getNmAddress()); 
                        else updateSingleAttributes.setNull(2, Types.INTEGER);
                        if (isPncGatewayTypeValid()) updateSingleAttributes.setString(3, getPncGatewayType().toString()); 
                        else updateSingleAttributes.setNull(3, Types.VARCHAR);
                        if (isNmEnabledValid()) updateSingleAttributes.setBoolean(4, getNmEnabled()); 
                        else updateSingleAttributes.setNull(4, Types.BOOLEAN);
                        if (isShortNameValid()) updateSingleAttributes.setString(5, getShortName()); 
                        else updateSingleAttributes.setNull(5, Types.VARCHAR);
                        if (isCategoryValid()) updateSingleAttributes.setString(6, getCategory()); 
                        else updateSingleAttributes.setNull(6, Types.VARCHAR);
                        if (isUuidValid()) updateSingleAttributes.setString(7, getUuid()); 
                        else updateSingleAttributes.setNull(7, Types.VARCHAR);
                        if (isPncWakeupCanIdValid()) updateSingleAttributes.setLong(8, getPncWakeupCanId()); 
                        else updateSingleAttributes.setNull(8, Types.INTEGER);
                        if (isPncWakeupCanIdExtendedValid()) updateSingleAttributes.setBoolean(9, getPncWakeupCanIdExtended()); 
                        else updateSingleAttributes.setNull(9, Types.BOOLEAN);
                        if (isPncWakeupCanIdMaskValid()) updateSingleAttributes.setLong(10, getPncWakeupCanIdMask()); 
                        else updateSingleAttributes.setNull(10, Types.INTEGER);
                        if (isPncWakeupDataMaskValid()) updateSingleAttributes.setLong(11, getPncWakeupDataMask()); 
                        else updateSingleAttributes.setNull(11, Types.INTEGER);
                        if (isPncWakeupDlcValid()) updateSingleAttributes.setLong(12, getPncWakeupDlc()); 
                        else updateSingleAttributes.setNull(12, Types.INTEGER);
                        updateSingleAttributes.setLong(13, m_dbId);
                        // A count other than one, for example zero when no row has this id, queues
                        // FAILED_UPDATE and returns before the commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_CommunicationConnector"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                } // else m_dbId >= 0
            }
            // Committed only when this call opened the transaction.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reached after early returns and exceptions too: if this call opened a transaction
            // that is still active, the commit did not happen, so it is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }
    
    //------------------------------------------------------------------------------
    
    public void dbDelete()
        throws TresosDBException
    {
        // An entity that is not persistent has nothing to delete.
        if (!dbIsPersistent()) return;
        
        // remove the entity from its containments
        unsetAllEcuCommPortInstance();
        
        // remove the entity from its references
        unsetAllChannel();
        unsetAllCommController();
        unsetAllEcuInstance();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        
        // Custom attributes are removed before the row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
        
        // Same transaction rule as dbSave: begin, commit and roll back only when no outer
        // transaction existed.
        final boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanCommunicationConnector_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("CanCommunicationConnector_removeSingleAttributes", 
                        accessor.deleteRowById("SYS_CommunicationConnector", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not examined, so deleting a row that is already gone
                // is not reported.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        } catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        
        // These steps run even when the delete queued an error: the entity leaves the cache, loses
        // its database binding and gets id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    //
    //------------------------------------------------------------------------------
    //

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, regardless of which database the entity is bound
        // to.
        return TresosDBFactory.getInstance();
    }

    //
    //------------------------------------------------------------------------------
    //
         
    // set/get pncWakeupCanId
    
    public synchronized void setPncWakeupCanId(final long pncWakeupCanId)
        throws TresosDBException
    {
        // Storing the value, setting bit 0x01 and saving all happen under the object's monitor.
        // For a persistent entity the save rewrites the whole row, and a save error propagates as
        // TresosDBException after the field has already changed.
        m_pncWakeupCanId = pncWakeupCanId;
        m_validMask |= 0x01L;
        dbSave();
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized long getPncWakeupCanId() 
        
    {
        // Returns the stored value even when bit 0x01 is clear, so callers must check
        // isPncWakeupCanIdValid first; after setPncWakeupCanIdInvalid it still holds the last
        // value set.
        return m_pncWakeupCanId; 
    }
    
    //------------------------------------------------------------------------------
         
    public synchronized boolean isPncWakeupCanIdValid() 
    {
        // Example: a mask of 0x05 makes this true and isPncWakeupCanIdExtendedValid false.
        return (m_validMask & 0x01L) == 0x01L;
    }
    
    //------------------------------------------------------------------------------

    public synchronized boolean isPncWakeupCanIdOptional()
    {
        // Constant true; the optional flag does not depend on the mask.
        return true;
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized void setPncWakeupCanIdInvalid()
         throws TresosDBException
    {
        // Clears only bit 0x01 and keeps the field; for a persistent entity the save writes NULL
        // into parameter 8 of the update.
        m_validMask &= (~0x01L);
        dbSave();
    }
    
    //
    //------------------------------------------------------------------------------
    //
         
    // set/get pncWakeupCanIdExtended
    
    public synchronized void setPncWakeupCanIdExtended(final boolean pncWakeupCanIdExtended)
        throws TresosDBException
    {
        // Sets bit 0x02; with the mask at 0x01 it becomes 0x03.
        m_pncWakeupCanIdExtended = pncWakeupCanIdExtended;
        m_validMask |= 0x02L;
        dbSave();
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized boolean getPncWakeupCanIdExtended() 
        
    {
        // Reads false while never set, which only isPncWakeupCanIdExtendedValid can tell apart
        // from an explicit false.
        return m_pncWakeupCanIdExtended; 
    }
    
    //------------------------------------------------------------------------------
         
    public synchronized boolean isPncWakeupCanIdExtendedValid() 
    {
        // True only when bit 0x02 is set, whatever the other four bits are.
        return (m_validMask & 0x02L) == 0x02L;
    }
    
    //------------------------------------------------------------------------------

    public synchronized boolean isPncWakeupCanIdExtendedOptional()
    {
        return true;
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized void setPncWakeupCanIdExtendedInvalid()
         throws TresosDBException
    {
        // Example: clearing bit 0x02 from a mask of 0x1F leaves 0x1D.
        m_validMask &= (~0x02L);
        dbSave();
    }
    
    //
    //------------------------------------------------------------------------------
    //
         
    // set/get pncWakeupCanIdMask
    
    public synchronized void setPncWakeupCanIdMask(final long pncWakeupCanIdMask)
        throws TresosDBException
    {
        // Sets bit 0x04; the mask value is not checked against the CAN id.
        m_pncWakeupCanIdMask = pncWakeupCanIdMask;
        m_validMask |= 0x04L;
        dbSave();
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized long getPncWakeupCanIdMask() 
        
    {
        // Holds the last stored value regardless of bit 0x04.
        return m_pncWakeupCanIdMask; 
    }
    
    //------------------------------------------------------------------------------
         
    public synchronized boolean isPncWakeupCanIdMaskValid() 
    {
        // Example: with a mask of 0x04 alone, only this check is true among the five.
        return (m_validMask & 0x04L) == 0x04L;
    }
    
    //------------------------------------------------------------------------------

    public synchronized boolean isPncWakeupCanIdMaskOptional()
    {
        return true;
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized void setPncWakeupCanIdMaskInvalid()
         throws TresosDBException
    {
        // Clears bit 0x04, so parameter 10 of the insert or update is bound as NULL on the next
        // save.
        m_validMask &= (~0x04L);
        dbSave();
    }
    
    //
    //------------------------------------------------------------------------------
    //
         
    // set/get pncWakeupDataMask
    
    public synchronized void setPncWakeupDataMask(final long pncWakeupDataMask)
        throws TresosDBException
    {
        // Sets bit 0x08; the whole long is stored, with no limit on its width.
        m_pncWakeupDataMask = pncWakeupDataMask;
        m_validMask |= 0x08L;
        dbSave();
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized long getPncWakeupDataMask() 
        
    {
        return m_pncWakeupDataMask; 
    }
    
    //------------------------------------------------------------------------------
         
    public synchronized boolean isPncWakeupDataMaskValid() 
    {
        // True when bit 0x08 is set.
        return (m_validMask & 0x08L) == 0x08L;
    }
    
    //------------------------------------------------------------------------------

    public synchronized boolean isPncWakeupDataMaskOptional()
    {
        return true;
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized void setPncWakeupDataMaskInvalid()
         throws TresosDBException
    {
        // Clears bit 0x08, so parameter 11 is bound as NULL on the next save.
        m_validMask &= (~0x08L);
        dbSave();
    }
    
    //
    //------------------------------------------------------------------------------
    //
         
    // set/get pncWakeupDlc
    
    public synchronized void setPncWakeupDlc(final long pncWakeupDlc)
        throws TresosDBException
    {
        // Sets bit 0x10, the highest of the five; with all five set the mask reads 0x1F.
        m_pncWakeupDlc = pncWakeupDlc;
        m_validMask |= 0x10L;
        dbSave();
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized long getPncWakeupDlc() 
        
    {
        return m_pncWakeupDlc; 
    }
    
    //------------------------------------------------------------------------------
         
    public synchronized boolean isPncWakeupDlcValid() 
    {
        // True when bit 0x10 is set.
        return (m_validMask & 0x10L) == 0x10L;
    }
    
    //------------------------------------------------------------------------------

    public synchronized boolean isPncWakeupDlcOptional()
    {
        return true;
    }
         
    //------------------------------------------------------------------------------
         
    public synchronized void setPncWakeupDlcInvalid()
         throws TresosDBException
    {
        // Clears bit 0x10, so parameter 12 is bound as NULL on the next save.
        m_validMask &= (~0x10L);
        dbSave();
    }
    
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three possible parent types, while modelGetParent consults only the ECU instance.
		return Arrays.asList( new Class [] {
			IARPackage.class
			,IAUTOSAR.class
			,IEcuInstance.class
		});
	}
	
	@java.lang.Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// The parent is the ECU instance reference alone. With none set the entity has no parent,
		// and dbSave then skips its parent-database check.
		parent = (IClassEntity) this.getEcuInstance();
		if ( null != parent ) 
			return parent;
		return null;
	}
	
	@java.lang.Override
	public boolean modelHasParent()
	{
		// Derived from modelGetParent, so it is true exactly when an ECU instance is set.
		return modelGetParent() != null;
	}
	
	@java.lang.Override
	public IClassEntity newInstance()
	{
		// Uses the protected constructor, so the new object has a fresh random UUID and no short
		// name.
		return new CanCommunicationConnector();
	}
	
	@java.lang.Override
	public	String modelGetName(IClassEntity entity)
	{
		// Names the containment only for a comm connector port whose parent is this connector; any
		// other entity, including a port of another connector, gets null.
		if ( (entity instanceof ICommConnectorPort) && entity.modelGetParent() == this )
		{
			return ("ecuCommPortInstance");
		}
		return null;
	}
	
	@java.lang.Override
	public boolean modelAcceptsChilds()
	{
		// Constant true; ecuCommPortInstance is the only containment.
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	@java.lang.Override
	public List<String> modelGetChildNames()
	{
		// Built lazily on the first call and then shared by all instances as an unmodifiable list.
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList(
				"ecuCommPortInstance"
			);
			s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@java.lang.Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Returns a new list on each call, so callers may change it without touching the port map;
		// it holds every port instance in the map's iteration order.
		results.addAll(getEcuCommPortInstances_().values());
		return results;
	}
	
	@java.lang.Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		final List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Unknown names throw TresosDBException, as in every name switch below; the only accepted
		// name here is ecuCommPortInstance.
		switch(name)
		{
			case "ecuCommPortInstance":
				results.addAll(getEcuCommPortInstances_().values());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
		return results;
	}
	
	@java.lang.Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		switch(name)
		{
			case "ecuCommPortInstance":
			{
				// Anything other than an ICommConnectorPort is refused with CODE_INVALID_TYPE
				// before addEcuCommPortInstance is reached.
				if ( child instanceof ICommConnectorPort )
				{
					addEcuCommPortInstance((ICommConnectorPort) child);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ICommConnectorPort.class.getSimpleName());
				}
				return;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@java.lang.Override
	public void modelRemoveChild(final String name, final IClassEntity child)
	{
		switch(name)
		{
			case "ecuCommPortInstance":
			{
				if ( child instanceof ICommConnectorPort )
				{
					// Removal delegates to removeEcuCommPortInstance with the given port, after
					// the same type check as adding.
					removeEcuCommPortInstance((ICommConnectorPort) child);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+ICommConnectorPort.class.getSimpleName());
				}
				return;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@java.lang.Override
	public	boolean modelIsSingleValueChild(final String name)
	{
		switch(name)
		{
			case "ecuCommPortInstance":
				// Ports form a multi-valued containment, which the next two methods also report as
				// not splitable and not ordered.
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@java.lang.Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch(name)
		{
			case "ecuCommPortInstance":
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@java.lang.Override
	public boolean modelIsChildOrdered(final String name)
	{
		switch(name)
		{
			case "ecuCommPortInstance":
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@java.lang.Override
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			case "ecuCommPortInstance":
				// Sorting is always refused because the containment is unordered; a known name
				// still throws, only with a different message.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	/**
	 * Cache for modelGetReferenceNames, filled on the first call.
	 */
	private static List<String> s_modelReferenceNames = null;
	@java.lang.Override
	public Class<?> modelGetChildType(final String name)
	{
		switch(name)
		{
			case "ecuCommPortInstance":
				return ICommConnectorPort.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@java.lang.Override
	public List<String> modelGetReferenceNames()
	{
		if ( s_modelReferenceNames == null )
		{
			// Only channel and commController are exposed as references; the ECU instance is
			// reached through modelGetParent and the ports through the child methods.
			List<String> modelReferenceNames = Arrays.asList(
				"channel"
				,"commController"
			);
			s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	@java.lang.Override
	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// References that are null are left out, so the list has zero to two entries; with only a
		// controller set it holds just that controller.
		if ( getChannel() != null )
			results.add((IClassEntity)(getChannel()));
		if ( getCommController() != null )
			results.add((IClassEntity)(getCommController()));
		return results;
	}
	
	@java.lang.Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		final List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		switch(name)
		{
			case "channel":
				if ( getChannel() != null )
					results.add((IClassEntity)(getChannel()));
				break;
			case "commController":
				if ( getCommController() != null )
					results.add((IClassEntity)(getCommController()));
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		return results;
	}
	
	@java.lang.Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		switch(name)
		{
			case "channel":
				return false;
			case "commController":
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	
	@java.lang.Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch(name)
		{
			case "channel":
				// Both references report true for this flag.
				return true;
			case "commController":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	
	@java.lang.Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		switch(name)
		{
			case "channel":
				return false;
			case "commController":
				return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	
	@java.lang.Override
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
	{
		// Both references are single-valued, so sorting is refused for every name.
		switch(name)
		{
			case "channel":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
			case "commController":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}
	
	@java.lang.Override
	public void modelAddReference(final String name, final IClassEntity ref)
	{
		switch(name)
		{
			case "channel":
			{
				// Setting replaces any earlier channel, since the reference holds one value.
				if ( ref instanceof IPhysicalChannel )
				{
					setChannel((IPhysicalChannel) ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IPhysicalChannel.class.getSimpleName());
				}
				break;
			}
			case "commController":
			{
				if ( ref instanceof ICommunicationController )
				{
					setCommController((ICommunicationController) ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ICommunicationController.class.getSimpleName());
				}
				break;
			}
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	@java.lang.Override
	public void modelRemoveReference(final String name, final IClassEntity ref)
	{
		switch(name)
		{
			case "channel":
				if ( ref instanceof IPhysicalChannel )
				{
					// The passed reference is only type-checked: any IPhysicalChannel, even one
					// that is not the current channel, clears the reference.
					setChannel(null);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IPhysicalChannel.class.getSimpleName());
				}
				break;
			case "commController":
				if ( ref instanceof ICommunicationController )
				{
					// Likewise, any ICommunicationController clears the controller reference.
					setCommController(null);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+ICommunicationController.class.getSimpleName());
				}
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	@java.lang.Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch(name)
		{
			case "channel":
				return true;
			case "commController":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	/**
	 * Cache for modelGetAttributeNames, filled on the first call.
	 */
	private static List<String> s_modelAttributeNames = null;
	@java.lang.Override
	public Class<?> modelGetReferenceType(final String name)
	{
		switch(name)
		{
			case "channel":
				return IPhysicalChannel.class;
			case "commController":
				return ICommunicationController.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	@java.lang.Override
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			// The order matches the columns used by dbLoad and dbSave, with the six inherited
			// attributes first and the five PNC attributes last.
			List<String> modelAttributeNames = Arrays.asList(
				"nmAddress"
				,"pncGatewayType"
				,"nmEnabled"
				,"shortName"
				,"category"
				,"uuid"
				,"pncWakeupCanId"
				,"pncWakeupCanIdExtended"
				,"pncWakeupCanIdMask"
				,"pncWakeupDataMask"
				,"pncWakeupDlc"
			);
			s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@java.lang.Override
	public List<Object> modelGetAttribute(final String name)
	{
		// Each case yields an empty list for an invalid attribute and a one-element list
		// otherwise, with longs and booleans boxed.
		final List<Object> results = new java.util.LinkedList<Object>();
		switch(name)
		{
			case "nmAddress":
				if ( isNmAddressValid() )
					results.add(getNmAddress());
				break;
			case "pncGatewayType":
				if ( isPncGatewayTypeValid() )
					results.add(getPncGatewayType());
				break;
			case "nmEnabled":
				if ( isNmEnabledValid() )
					results.add(getNmEnabled());
				break;
			case "shortName":
				if ( isShortNameValid() )
					results.add(getShortName());
				break;
			case "category":
				if ( isCategoryValid() )
					results.add(getCategory());
				break;
			case "uuid":
				if ( isUuidValid() )
					results.add(getUuid());
				break;
			case "pncWakeupCanId":
				if ( isPncWakeupCanIdValid() )
					results.add(getPncWakeupCanId());
				break;
			case "pncWakeupCanIdExtended":
				if ( isPncWakeupCanIdExtendedValid() )
					results.add(getPncWakeupCanIdExtended());
				break;
			case "pncWakeupCanIdMask":
				if ( isPncWakeupCanIdMaskValid() )
					results.add(getPncWakeupCanIdMask());
				break;
			case "pncWakeupDataMask":
				if ( isPncWakeupDataMaskValid() )
					results.add(getPncWakeupDataMask());
				break;
			case "pncWakeupDlc":
				if ( isPncWakeupDlcValid() )
					results.add(getPncWakeupDlc());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
		return results;
	}
	
	@java.lang.Override
	public List<Object> modelGetAttributes()
	{
		// Only valid attributes are added, so positions are not fixed: with just shortName and
		// uuid valid the list is [shortName, uuid], and a valid pncWakeupDlc would be appended as
		// the third item.
		final List<Object> results = new java.util.LinkedList<Object>();
		if ( isNmAddressValid() )
			results.add(getNmAddress());
		if ( isPncGatewayTypeValid() )
			results.add(getPncGatewayType());
		if ( isNmEnabledValid() )
			results.add(getNmEnabled());
		if ( isShortNameValid() )
			results.add(getShortName());
		if ( isCategoryValid() )
			results.add(getCategory());
		if ( isUuidValid() )
			results.add(getUuid());
		if ( isPncWakeupCanIdValid() )
			results.add(getPncWakeupCanId());
		if ( isPncWakeupCanIdExtendedValid() )
			results.add(getPncWakeupCanIdExtended());
		if ( isPncWakeupCanIdMaskValid() )
			results.add(getPncWakeupCanIdMask());
		if ( isPncWakeupDataMaskValid() )
			results.add(getPncWakeupDataMask());
		if ( isPncWakeupDlcValid() )
			results.add(getPncWakeupDlc());
		return results;
	}
	
	@java.lang.Override
	public void modelAddAttribute(final String name, final Object value)
	{
		switch(name)
		{
			// Values must be the boxed wrappers: a null Long or Boolean fails on unboxing with
			// NullPointerException, and a wrong type fails the cast with ClassCastException. The
			// PNC setters then set their mask bit and save.
			case "nmAddress": setNmAddress((Long) value); break;
			case "pncGatewayType": setPncGatewayType((PncGatewayTypeEnum) value); break;
			case "nmEnabled": setNmEnabled((Boolean) value); break;
			case "shortName": setShortName((String) value); break;
			case "category": setCategory((String) value); break;
			case "uuid": setUuid((String) value); break;
			case "pncWakeupCanId": setPncWakeupCanId((Long) value); break;
			case "pncWakeupCanIdExtended": setPncWakeupCanIdExtended((Boolean) value); break;
			case "pncWakeupCanIdMask": setPncWakeupCanIdMask((Long) value); break;
			case "pncWakeupDataMask": setPncWakeupDataMask((Long) value); break;
			case "pncWakeupDlc": setPncWakeupDlc((Long) value); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	@java.lang.Override
	public void modelRemoveAttribute(final String name, final Object value)
	{
		switch(name)
		{
			// The value argument is ignored; the named attribute is simply marked invalid.
			case "nmAddress": setNmAddressInvalid(); break;
			case "pncGatewayType": setPncGatewayTypeInvalid(); break;
			case "nmEnabled": setNmEnabledInvalid(); break;
			case "shortName": setShortNameInvalid(); break;
			case "category": setCategoryInvalid(); break;
			case "uuid": setUuidInvalid(); break;
			case "pncWakeupCanId": setPncWakeupCanIdInvalid(); break;
			case "pncWakeupCanIdExtended": setPncWakeupCanIdExtendedInvalid(); break;
			case "pncWakeupCanIdMask": setPncWakeupCanIdMaskInvalid(); break;
			case "pncWakeupDataMask": setPncWakeupDataMaskInvalid(); break;
			case "pncWakeupDlc": setPncWakeupDlcInvalid(); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	@java.lang.Override
	public	boolean modelIsSingleValueAttribute(final String name)
	{
		switch(name)
		{
			// Every attribute is single-valued; only an unknown name throws.
			case "nmAddress":
				return true;
			case "pncGatewayType":
				return true;
			case "nmEnabled":
				return true;
			case "shortName":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "pncWakeupCanId":
				return true;
			case "pncWakeupCanIdExtended":
				return true;
			case "pncWakeupCanIdMask":
				return true;
			case "pncWakeupDataMask":
				return true;
			case "pncWakeupDlc":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	@java.lang.Override
	public	Class<?> modelGetAttributeType(final String name)
	{
		switch(name)
		{
			case "nmAddress":
				// Long and boolean attributes report primitive classes, while modelAddAttribute
				// expects boxed Long and Boolean values.
				return long.class;
			case "pncGatewayType":
				return PncGatewayTypeEnum.class;
			case "nmEnabled":
				return boolean.class;
			case "shortName":
				return String.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "pncWakeupCanId":
				return long.class;
			case "pncWakeupCanIdExtended":
				return boolean.class;
			case "pncWakeupCanIdMask":
				return long.class;
			case "pncWakeupDataMask":
				return long.class;
			case "pncWakeupDlc":
				return long.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	@java.lang.Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
	{
		if ( status != null )
		{
			// No checks are performed: the call only records that verification is not supported
			// for this class, and it does nothing when status is null. The verifier and recursive
			// arguments are not used.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector"));
		}
	}
	
	@java.lang.Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looks up definitions by the factory's model type and the fixed entity name
		// CanCommunicationConnector, so the result does not depend on this instance's state.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "CanCommunicationConnector" );
	}
	
	@java.lang.Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		// Single-attribute form of the same registry lookup, keyed additionally by attributeName.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "CanCommunicationConnector", attributeName );
	}
    
}
