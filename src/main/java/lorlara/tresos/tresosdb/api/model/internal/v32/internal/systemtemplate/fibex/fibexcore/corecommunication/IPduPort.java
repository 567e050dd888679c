package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 *
 * <p>Class to represent a IPduPort.</p>
 *
 * <p>Interface: public constructor (String shortName), classType is specified</p>
 *
*/
public class IPduPort
    extends AbstractCommConnectorPort
    implements IPersistentEntity, IIdentifiableClassEntity,
               IIPduPort, IConstants, IModelElementNames {

	/**
	 *
	 * <p>Protected constructor for IPduPort.</p>
	 *
	 */
	protected IPduPort(){
		// Leaves the short name unset; newInstance relies on this, and callers must set mandatory
		// attributes themselves.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 *
	 * <p>Public constructor for IPduPort.</p>
	 *
	 * @param	shortName	String
	 *
	 */
	public IPduPort(String shortName){
		// The short name must not be empty; it is checked before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

    /**
    * <p>Returns the runtime type to the corresponding IMetaClass (classType)</p>
    *
    */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IIPduPort.class;
	}
    /**
    * <p>The DB_DISCRIMINATOR_VALUE identifies the TresosDBFactory discriminator
    * value used to retrieve the actual java type of a persistent data object.</p>
    *
    */

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
                                                                       .getType(IPduPort.class);

    /**
    * <p>Loads the persisted object with the given id.</p>
    */
    
    @Deprecated
    public IPduPort(TresosDB tresosDB, long id) {
        // Also reached by reflection from dbClassLoadCreateClassIPduPort, which looks up exactly
        // the (TresosDB, long) signature.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
    * <p>Loads the persisted object with the given id, using the given result set.</p>
    */
    
    @Deprecated
    public IPduPort(TresosDB tresosDB, long id, ResultSet result,
                                     List<String> attributes) {
        // The result set must already be on this object's row, because dbLoad does not call next()
        // on it. Reached by reflection with exactly this signature.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
    * <p>Internal method called when a parent object wants to set the tresosDB.
    * Does nothing if the tresosDB is already set.</p>
    *
    * @param tresosDB
    */
    @Override
    
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Identity comparison: the same instance skips the superclass call, so repeated
        // propagation from a parent stops here.
        if (m_tresosDB == tresosDB) {
            return;
        }
        
        super.dbSetTresosDB(tresosDB);
    }

    /**
    * <p>Internal method to load all object of this type which are persisted in the database
    * of the passed TresosDB.</p>
    *
    * @param tresosDB The TresosDB which contains the model to load.
    * @return The loaded objects
    */
    
    public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are kept on the accessor by name and built on the first call.
        PreparedStatement selectIds = accessor.getPreparedStatement("IPduPort_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("IPduPort_selectIds", 
                accessor.createSelectIds("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
        }
        return dbClassLoadIPduPort(tresosDB, selectIds, null, recurse);
    }

    /**
    * <p>Internal method to load a object of this type from a given id and the id points
    * to a leaf in inheritance.</p>
    *
    * @param tresosDB The TresosDB which contains the model to load.
    * @param id       The id of the object to load.
    * @param recurse  automatically load referenced objects.
    * @return The loaded object
    */
    
    public static IIPduPort dbClassLoadIPduPort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("IPduPort_selectClassById", 
            accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IIPduPort> loadedClasses = dbClassLoadIPduPort(tresosDB, selectClassById, null, recurse);
        // Only the first loaded object is returned. The result is null when the row is missing, is
        // of another type or failed to load.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
     /**
    * <p>Internal method to load donwcasting instances of this type which are persisted in the database
    * of the passed TresosDB.</p>
    *
    * @param tresosDB The TresosDB which contains the model to load.
    * @param statement  query for ids of this and sub-types.
    * @param attributes list of attributes to be initialized on object creation.
    * @param recurse    automatically load referenced objects.
    * @return The loaded objects
    */    
    
    public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, PreparedStatement statement,
                                                     List<String> attributes, boolean recurse) {
        return dbClassLoadIPduPort(tresosDB, statement, attributes, recurse, null);                                            
    }    
    
    /**
    * <p>Internal method to load donwcasting instances of this type which are persisted in the database
    * of the passed TresosDB.</p>
    *
    * @param tresosDB The TresosDB which contains the model to load.
    * @param statement  query for ids of this and sub-types.
    * @param attributes list of attributes to be initialized on object creation.
    * @param recurse    automatically load referenced objects.
    * @param referingIds if not null, filled with ids and loaded objects.
    * @return The loaded objects
    */
    
    public static LinkedHashSet<IIPduPort> dbClassLoadIPduPort(TresosDB tresosDB, 
        PreparedStatement statement, List<String> attributes, boolean recurse, 
        List<Pair<Long, IIPduPort>> referingIds) {
    
        LinkedHashSet<IIPduPort> classes = new LinkedHashSet<IIPduPort>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the construction of every object run under the accessor lock. Loading
            // referenced objects runs after the lock is released.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields an empty set with the error queued, so an empty result
                    // alone does not tell failure from no rows.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }                
                
                // The column count is read only when referring ids are wanted; the last column of
                // each row is then taken as the referring id. The value -1 is never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {            
                    IIPduPort o = dbClassLoadCreateClassIPduPort(tresosDB, result, attributes);
                    // the class creation stopped at this point, because of errors or a NULL result is set
                    // from the factory. Continue with the next class.
                    if (o == null) {
                        continue; 
                    }
                    // Query order is kept. A row that resolves to an instance already in the set
                    // appears once here but still adds a pair to referingIds.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IIPduPort>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            } 
            // Referenced objects are loaded only after every row was read and the result set
            // closed.
            if (recurse) {
                for (IIPduPort o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();            
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        } 
    }

     /**
    * <p>Internal method to load downcasting instances of this type which are persisted in the database
    * of the passed TresosDB.</p>
    *
    * @param tresosDB The TresosDB which contains the model to load.
    * @param statement  query for ids of this and sub-types.
    * @param attributes list of attributes to be initialized on object creation.
    * @param recurse    automatically load referenced objects.
    * @return The loaded identifiables
    */    
    
    public static LinkedHashMap<String, IIPduPort> dbClassLoadIdentifiableIPduPort(TresosDB tresosDB, 
        PreparedStatement statement, List<String> attributes, boolean recurse) {
            
        return dbClassLoadIdentifiableIPduPort(tresosDB, statement, attributes, recurse, null);                                            
    } 
        
    /**
    * <p>Internal method to load instances of this type which are persisted in the database
    * of the passed TresosDB.</p>
    *
    * @param tresosDB The TresosDB which contains the model to load.
    * @param statement  query for ids of this and sub-types.
    * @param attributes list of attributes to be initialized on object creation.
    * @param recurse    automatically load referenced objects.
    * @param referingIds if not null, filled with ids and loaded objects.
    * @return The loaded objects
    */
    
    public static LinkedHashMap<String, IIPduPort> dbClassLoadIdentifiableIPduPort(TresosDB tresosDB, 
        PreparedStatement statement, List<String> attributes, boolean recurse, 
        List<Pair<Long, IIPduPort>> referingIds) {
    
        LinkedHashMap<String, IIPduPort> classes = new LinkedHashMap<String, IIPduPort>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }                
                
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {            
                    IIPduPort o = dbClassLoadCreateClassIPduPort(tresosDB, result, attributes);
                    // the class creation stopped at this point, because of errors or a NULL result is set
                    // from the factory. Continue with the next class.
                    if (o == null) {
                        continue; 
                    }
                    // Keyed by short name. A later row with the same name replaces the earlier
                    // object while the key keeps its first position, and referingIds still
                    // receives both pairs.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IIPduPort>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            } 
            if (recurse) {
                for (IIPduPort o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();            
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        } 
    }

    /**
    * <p>Creates a specific class IPduPort with the next result set id element inheritance.</p>
    *
    * @param tresosDB The TresosDB which contains the model to load.
    * @param result   The result set with the next id element in the order of objects.
    * @param attributes list of attributes to be initialized on object creation.
    * @return an instance of class IPduPort
    */
    private static IIPduPort dbClassLoadCreateClassIPduPort(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A row whose discriminator the factory does not know, or whose class is not an
            // IIPduPort, yields null and is skipped by the caller's loop.
            if (type == null || !IIPduPort.class.isAssignableFrom(type)) {
                return null;
            }            
            // The cache is keyed by the common base AbstractCommConnectorPort and the id, so one
            // row maps to one instance across all port subtypes. A cached instance is returned as
            // it is, without re-reading this row's attribute columns.
            IIPduPort o = (IIPduPort) accessor.getPersistentEntityCache().getEntity(
                AbstractCommConnectorPort.class, id);
            if (o == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // select. With one, the four-argument constructor reads the current row. Any
                    // subtype named by the factory must offer both public constructors, or
                    // creation fails with IllegalStateException.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IIPduPort) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IIPduPort) c.newInstance(tresosDB, id, result, attributes);                                                                 
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // very abnormal an exception-problem Java -> TresosDB
                    throw new IllegalStateException("Cannot access class " 
                                                                + type.getName() + ": " 
                                                                + e.getMessage(), e); 
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }   

    /**
    * <p>Loads the attributes of this class from the database.</p>
    *
    * @return true, successful.
    */
    @Override
    
    public boolean dbLoad() throws TresosDBException { 
        return dbLoad(null, null);
    }

    /**
    * <p>Loads all the attribute of this class.</p>
    *
    * @param result     If not null the result set holds the values for this class.
    * @param attributes If not null the list attributes of result set.
    * @return true, if successful. Otherwise false.
    */
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {                  
             boolean ownQuery = false;
             // A caller-supplied row is used only when both the result set and the attribute list
             // are given. If either is missing, the method selects the row itself with the fixed
             // attribute list below.
             if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("IPduPort_selectClassSingleAttributes");
                String[] attrs = new String[] {"communicationDirection", "shortName", "category", "uuid" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("IPduPort_selectClassSingleAttributes", 
                            accessor.createSelectRowById("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", attrs));
                    }
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error.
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
                String discriminator = result.getString(2);
                // Only an exact match with this class's discriminator is accepted. A row of any
                // other type, subtypes included, is reported as INVALID_TYPE and loading stops.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                     m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                         getClass().getSimpleName(), Long.toString(m_dbId)));
                     return false;
                }
            } catch (SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                //prevents the call of dbSet methods in loop
                m_dbLoop = true;
                // Result columns are the id (1), the discriminator (2), then the listed attributes
                // in list order, so list position plus 3 gives the column. With the list used by
                // dbLoad's own query, communicationDirection is at position 0, which is column 3,
                // and uuid is at position 3, which is column 6.
                int idx = attributes.indexOf("communicationDirection") +3;
                // Column type 0 is java.sql.Types.NULL. The check reads the column's metadata
                // type, not the row value, and a NULL-typed column leaves the attribute invalid.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                  // The stored text must be an exact constant name of CommunicationDirectionType;
                  // otherwise valueOf throws IllegalArgumentException, which is not caught here.
                  setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
                } else {
                  setCommunicationDirectionInvalid();
                }
                idx = attributes.indexOf("shortName") +3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                  setShortName(result.getString(idx));
                } else {
                  setShortNameInvalid();
                }
                idx = attributes.indexOf("category") +3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                  setCategory(result.getString(idx));
                } else {
                  setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") +3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                  setUuid(result.getString(idx));
                } else {
                  setUuidInvalid();
                }
             	// Only a result set opened here is closed. A caller's set is still being iterated
             	// by the loader loop, which closes it.
             	if (ownQuery) {
             		result.close();
             	}
             } catch (SQLException e) {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
             } finally {
                 // Cleared on every exit from the block, including SQLException, so later saves
                 // are not left suppressed.
                 m_dbLoop = false;
             }
    
             // Reached only after every column was read; any false return above leaves the custom
             // attributes as they were.
             m_customAttributes = null;
             return true;
        }
    }

    /**
    * <p>Load all references of this class. Load standard object references (different
    * database table), containment references and derived references.</p>
    *
    */
    @Override
    
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadCommunicationConnector(false);
    }

    /**
    * <p>Saves all the attribute of this class. In addition saves all references,
    * contained objects and derived references. Providing TresosDB is set for this
    * object to or the current TresosDB. Providing parent object, if this object
    * is set as containment.</p>
    *
    */
    @Override
    
    public void dbSave() throws TresosDBException {
        // Without a TresosDB or a row id this does nothing, so a first save must go through
        // dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }           
        
    /** 
    * <p>Saves all attribute and referenced objects of this class. This method should
    * be used if this persistent object is not set already.</p>
    *
    * @param tresosDB     The TresosDB to save to.
    */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }           
        
    /** 
    * <p>Saves all attribute and references of this class. This method should
    * be used if this persistent object should/ does not have a propper parent (or a null parent).
    * In case the <var>tresosDB</var> parameter is set, it will be allowed to store the
    * current persistent object in another tresosDB without updating or creating any
    * parent(s) or association target elements (see also <var>refs</var></p>
    *
    * @param tresosDB     The TresosDB to save to. 
    * In cases the TresosDB is different to the TresosDB of an already persisted object,
    * an exception is thrown.
    * @param refs         A bit-field indicating which references should be updated.
    */

    @Override   
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While dbLoad is copying columns into fields, any save reached from the setters returns
        // at once, so loading never writes back.
        if (m_dbLoop) {
            return;
        }        
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs is a bit field of which only the low two bits are read: 1 for the attributes and 2
        // for the connector reference. A value with both bits clear is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // already dbSaved, so no need to track what's going on...
        //
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }        
        
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        //if parent is not null and part of another tresos instance --> exception
        IEntity parentEntity = (IEntity) modelGetParent();      
        // The parent connector must belong to the TresosDB being saved to. A parent from another
        // instance is rejected before any database work.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, 
                "Parent element is not part of the database");
        }    
            
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun, committed and rolled back here only when no outer one is
        // active. Each early return below skips the commit, so the finally block rolls back a
        // transaction begun here. Inside an outer transaction nothing is rolled back here and the
        // caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS writes only the connector reference and needs a persisted row. Otherwise a
            // new row gets its attributes, its custom attributes and, when bit 2 is set, the
            // reference. An existing row gets only its single attributes updated.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduPort_insertSingleAttributes");
                    try {
                      if (insertSingleAttributes == null) {
                         insertSingleAttributes = 
                             accessor.createPreparedStatement("IPduPort_insertSingleAttributes", 
                             accessor.createInsertRow("SYS_CommConnectorPort", "CommConnectorPort_Type",
                                                     new String[] { "communicationDirection", "shortName", "category", "uuid" } ));
                      }
                      // Parameter 1 is the discriminator, and parameters 2 to 5 follow the column
                      // array order. The update statement below adds the row id as parameter 6.
                      insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // An invalid attribute is stored as SQL NULL.
                    if (isCommunicationDirectionValid()) {
                      insertSingleAttributes.setString(2, getCommunicationDirection().toString());
                    } else {
                      insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                      insertSingleAttributes.setString(3, getShortName());
                    } else {
                      insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    }
                    if (isCategoryValid()) {
                      insertSingleAttributes.setString(4, getCategory());
                    } else {
                      insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                      insertSingleAttributes.setString(5, getUuid());
                    } else {
                      insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                      // Exactly one inserted row counts as success. m_dbId is assigned here,
                      // before the custom attributes, the cache entry and the reference are saved.
                      if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                                            + getClass().getSimpleName() + " to database"));
                          return;
                      } else {
                          m_dbId = accessor.queryId();
                      }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    
                    // Registering under the new id lets later loads of this row return this same
                    // instance.
                    accessor.getPersistentEntityCache().addEntity(this); 
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduPort_updateSingleAttributes");
                    try {    
                        if (updateSingleAttributes == null) {
                           updateSingleAttributes = 
                               accessor.createPreparedStatement("IPduPort_updateSingleAttributes", accessor.createUpdateRow("SYS_CommConnectorPort", 
                                                       "ID", "CommConnectorPort_Type", new String[] { "communicationDirection", "shortName", "category", "uuid" } ));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isCommunicationDirectionValid()) {
                          updateSingleAttributes.setString(2, getCommunicationDirection().toString());
                        } else {
                          updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                          updateSingleAttributes.setString(3, getShortName());
                        } else {
                          updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isCategoryValid()) {
                          updateSingleAttributes.setString(4, getCategory());
                        } else {
                          updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                          updateSingleAttributes.setString(5, getUuid());
                        } else {
                          updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(6, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                + m_dbId + " of SYS_CommConnectorPort"));
                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();   
            }
        }
    }

    /** 
    * <p>Deletes this objects and all contained objects and all references.</p>
    *
    */
    @Override
    
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // References and custom attributes are removed before, and outside, the transaction that
        // deletes the row.
        unsetAllCommunicationConnector();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = 
                    accessor.getPreparedStatement("IPduPort_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                   removeSingleAttributes = accessor.createPreparedStatement("IPduPort_removeSingleAttributes", 
                                       accessor.deleteRowById("SYS_CommConnectorPort", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }      
        // These run whatever the outcome of the delete above. With m_dbId at -1, dbLoad and dbSave
        // treat the object as unsaved again.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;  
    }

    /**
    * <p>Returns the tresosDBFactory.</p>
    *
    */
    @Override
    
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
   /**
    * <p>Returns the possible parent types of this class.</p>
    *
    */

    public static List<Class<? extends IEntity>> getParentTypes() {
        return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, 
                                            ICommunicationConnector.class, 
                                            IEcuInstance.class);
    }

    /**
     * Return the parent of the current model element, which is the
     * communication connector, or null if none is set.
     */
    @Override
    
    public IClassEntity modelGetParent() {   
        // The parent is taken only from the communication connector and is null when none is set.
        IClassEntity parent = (IClassEntity) getCommunicationConnector();
        if (parent != null) { 
            return parent;
        }
        return null;
    }

    /**
     * Return true if a parent of the current model element exists.
     * The method is equivalent to checking that getParent() != null.
     */
    @Override
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Return a new instance of the current class type.
     * The caller is responsible for correctly setting all
     * mandatory elements and maintaining the correctness
     * of all associations.
     */
    @Override
    
    public IClassEntity newInstance() {
        // Uses the protected constructor, so the new object gets a fresh uuid and no short name.
        return new IPduPort();
    }

    /**
     * Return the name of a child or association reference
     * relative to the given parameter.
     * If no relative name exists return null.
     */
    @Override
    
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * A convenience method for checking containment.
     * <i>Only</i> returns true if <i>any</i> kind of child
     * or reference contained elements are allowed.
     * @return <code>true</code> if contained elements are allowed
     * @see #modelGetChildNames()
     */

    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * Return a list of all possible child names.
     * Note that not all child names may have a
     * corresponding non-<code>null</code> child object.
     */
    @Override
    
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * Return an modifiable list of all available childs
     * of all types. The list may contain <code>null</code>
     * elements for optional but unset child references.
     * This method is needed to process the current model
     * element as a generic IClassEntity in special cases.
     * @see #modelGetChilds(String)
     */
    @Override
    
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    /**
     * Return an modifiable list of all available childs named 
     * <code>name</code> for performance reasons always returns
     * a list, which can be empty for 0-n child name count
     * or list size == 1 for 1 child name count.
     * The list may contain <code>null</code>
     * elements for optional but unset child references.
     * 
     * @return the list of childs
     */
    @Override
    
    public List<IClassEntity> modelGetChilds(String name) {
        return new java.util.LinkedList<IClassEntity>();
    }

    /**
     * Add a new child.
     * Raises a TresosDBException, as this class has no childs.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // No child names exist, so every name throws. A null name throws NullPointerException from
        // the string switch.
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Remove a child.
     * Raises a TresosDBException, as this class has no childs.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    * Returns true, if the child with the given name is a single value reference.
    * Raises a TresosDBException if the name parameter is not
    * available as child in the current meta-model
    */
    @Override
    
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    * Returns true, if the child with the given name is marked atpSplitable in the meta model.
    * Raises a TresosDBException if the name parameter is not
    * available as child in the current meta-model
    */
    @Override
    
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    * Returns true, if and only if the child with the given name
    * can have elements with a list of child order. 
    * @param  name - the name of the child
    * @return Returns true, if the child with the given name is a ordered child relation
    * Raises a TresosDBException if the name parameter is not
    * available as child in the current meta-model
    * 
    * @see #modelSortOrderedChilds(String, Comparator) for more info.
    */
    @Override
    
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    * Sorts the child elements with the given name if elements are ordered.
    * Order is defined by the Comparator c.
    */
    
    
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return the java class of the modelGetChileds(name) result.
     * @param name - the name of the child
     */
    
    public Class<?> modelGetChildType(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Return a list of all possible ASSOCIATION_* reference names.
     * Note that not all reference names may have a
     * corresponding non-<code>null</code> referenced object.
     * This method does not return REFERENCE_0_n references.
     */
    @Override
    
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Return a modifiable list of all ASSOCIATION_* references available
     * of all types. The list may contain <code>null</code>
     * elements for ASSOCIATION_0_1 references which
     * are not set.
     * This method is needed to process the current model
     * element as a generic IClassEntity in special cases.
     * This method does not return ASSOCIATION_x_n references.
     */
    
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    /**
     * Return the ASSOCIATION_* references named <code>name</code>.
     * The method will raise a {@link TresosDBException}, as this
     * class has no association references.
     *
     * @return the list of references
     */
    @Override
    
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
 
    /**
     * Check if a refrence with the given name is atpSplitable or not.
     * The method will raise a {@link TresosDBException} if an
     * unknown reference name is passed.
     * 
     * @param name the name of the reference
     * @return true if this reference is atpSplitable
     */
    @Override
    
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Check if a reference with the given name is present in the AUTOSAR specification.
     * The method will raise a {@link TresosDBException} if an
     * unknown reference name is passed.
     * 
     * @param name the name of the reference
     * @return true if this reference exists in AUTOSAR specification, false otherwise
     */
    @Override
    
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Manage the order of elements of a reference with given name.
     * <p/>
     * Return true if this reference requires and can be ordered by the
     * given comparator or false otherwise.
     * The method will raise a {@link TresosDBException} if an
     * unknown reference name is passed.
     */
    @Override
    
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Manage the order of elements of a reference with given name.
     * <p/>
     * Order the references named <code>name</code> using the given comparator.
     * This method does not return the result but the internal list of references
     * is modified.
     * The method will raise a {@link TresosDBException} if an
     * unknown reference name is passed.
     */
    
    
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Add a new association reference.
     * Raises a TresosDBException, as this class has no associations.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Remove a reference.
     * Raises a TresosDBException, as this class has no associations.
     * 
     * @param name The name of the association reference.
     * @see #modelAddReference(String, IClassEntity)
     * @see #modelRemoveReference(String, IClassEntity)
     * @see #modelGetReferences()
     * @see #modelGetReferences(String)
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
    * Returns true, if association with the given name is a single value reference.
    * A single value reference can contain only zero or one object (REFERENCE_0_1).
    * A list valued reference can contain any number of objects (REFERENCE_0_N).
    * Raises a TresosDBException if the name parameter is not available as
    * reference in the current meta-model
    */
    @Override
    
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }  

    /**
     * Return the java class of the modelGetReferences(name) result.
     * This method does not return the type of REFERENCE_0_n references.
     * @param name - the name of the reference
     */
    
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    } 
    
    private static List<String> s_modelAttributeNames = null;

    /**
     * This method returns a list of all standard
     * attribute names of this class.
     */
    @Override
    
    public List<String> modelGetAttributeNames() {
        // Built lazily without synchronization. Concurrent first calls may each build a list, and
        // both lists hold the same names.
        if (s_modelAttributeNames == null) {
            // Same names and order as the column arrays used in dbLoad and dbSave.
            List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {"communicationDirection", "shortName", "category", "uuid" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }            
        return s_modelAttributeNames;
    }

    /**
     * This method is used to access an attribute
     * by attribute name (see modelGetAttributeNames). 
     * The method will raise a {@link TresosDBException} if an
     * unknown attribute name is passed.
     * @return EMPTY if the attribute is not set or is invalid, single value otherwise.
     * @see #modelGetAttributeNames()
     * @see #modelGetAttributes()
     * @see #modelAddAttribute(String, Object)
     * @see #modelRemoveAttribute(String, Object)
     */
    @Override
    
    public List<Object> modelGetAttribute(String name) {
        // An unset or invalid attribute yields an empty list, never null.
        List<Object> results = new java.util.LinkedList<Object>();
        switch(name) {
          case "communicationDirection": 
          if (isCommunicationDirectionValid()) {
              results.add(getCommunicationDirection());
          }
          break;
          case "shortName": 
          if (isShortNameValid()) {
              results.add(getShortName());
          }
          break;
          case "category": 
          if (isCategoryValid()) {
              results.add(getCategory());
          }
          break;
          case "uuid": 
          if (isUuidValid()) {
              results.add(getUuid());
          }
          break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * This method returns a list of all standard
     * attribute values of this class.
     */
    
    public List<Object> modelGetAttributes() {
        // Invalid attributes are left out, so positions in this list do not map to fixed attribute
        // names.
        List<Object> results = new java.util.LinkedList<Object>();
        if (isCommunicationDirectionValid()) {
          results.add(getCommunicationDirection());
        }
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        if (isUuidValid()) {
          results.add(getUuid());
        }
        return results;
    }

    /**
     * This method is used to set a standard attribute (see
     * {@link #modelGetAttributeNames()}) by attribute name.
     * The method will raise a {@link TresosDBException} if an
     * unknown attribute name is passed.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
          case "communicationDirection":
          // The value must be a CommunicationDirectionType, or a ClassCastException is thrown;
          // null passes the cast.
          setCommunicationDirection((CommunicationDirectionType) value);
          break;
          case "shortName":
          setShortName((String) value);
          break;
          case "category":
          setCategory((String) value);
          break;
          case "uuid":
          setUuid((String) value);
          break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove an attribute. This method sets the according attribute to invalid.
     * Removing a mandatory attributes again will turn the model into <i>incorrect</i>
     * state until all mandatory attributes have been set again.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored; the named attribute is only marked invalid.
        switch(name) {
          case "communicationDirection":
          setCommunicationDirectionInvalid();
          break;
          case "shortName":
          setShortNameInvalid();
          break;
          case "category":
          setCategoryInvalid();
          break;
          case "uuid":
          setUuidInvalid();
          break;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
    * Returns true, if attribute with the given name is a single value attribute.
    * Raises a TresosDBException if the name parameter is not
    * available as attribute in the current meta-model
    */
    @Override
    
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
          case "communicationDirection":
          return true;
          case "shortName":
          return true;
          case "category":
          return true;
          case "uuid":
          return true;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
     
    /**
     * Return the java class of the modelGetAttribute(name) result.
     * @return the class of the attribute 'name'
     */
    
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
          case "communicationDirection":
          return CommunicationDirectionType.class;
          case "shortName":
          return String.class;
          case "category":
          return String.class;
          case "uuid":
          return String.class;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, 
        APIOperationStatus status) {
        // no verification assigned to this element
        if (status != null) {
            // Reported only when a status is given; no verification is done either way.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                "lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort"));
        }
    }
    
    /**
     * This method returns the custom attribute definitions 
     * of this entity type.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(), 
            "IPduPort");
    }

    /**
     * This method returns the custom attribute definition 
     * for the requested name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
            "IPduPort", attributeName);
    }
}
