/*
 * Stores a UDP network-management node in the shared SYS2_NmNode table and exposes it through a
 * name-based model interface. The static loaders run a select, map each row's discriminator column
 * to a class through the factory, and build instances by reflection, reusing any instance already
 * in the accessor's entity cache. dbLoad copies one row into the attributes, dbSave inserts or
 * updates that row inside a transaction, and dbDelete clears the associations before removing the
 * row. Every setter writes through by calling dbSave, and the m_dbLoop flag stops those saves
 * while a load is running. Most SQL failures are queued on the database handle as errors instead
 * of being thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.NmCoordinatorRoleEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of UDP NM Node
 *
 */
public class UdpNmNode extends AbstractNmNode implements IPersistentEntity, IIdentifiableClassEntity, IUdpNmNode, IConstants, IModelElementNames {   

   	/**
   	 * Validity bits for the two attributes declared in this class: bit value 1 marks
   	 * nmMsgCycleOffset as set and bit value 2 marks allNmMessagesKeepAwake as set. A cleared bit
   	 * means the getter's value is not meaningful, and dbSave writes SQL NULL for that column.
   	 */
   	private long m_validMask = 0;
        
  
    /**
     * Creates a transient node with no short name and a fresh random UUID. newInstance uses it, so
     * the result has no database id until dbSave inserts it.
     */
    protected UdpNmNode() {
    	setUuid(UUID.randomUUID().toString());
    }    
            
    /**
     * The short name must be non-empty. The UUID is random, so two nodes built with the same short
     * name still get different UUIDs.
     */
    public UdpNmNode(String shortName) {
    	Assert.assertNotEmpty("shortName", shortName);
    	setShortName(shortName);
    	setUuid(UUID.randomUUID().toString());
    }
    
	    
    /**
     * Returns the public interface, not this implementation class, so type checks elsewhere see
     * the node as an IUdpNmNode.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IUdpNmNode.class;
    }
        
    /**
     * Type string that the factory registers for this class. dbSave writes it to the NmNode_Type
     * column, and dbLoad compares it with column 2, so rows of other node types in the same table
     * are rejected.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UdpNmNode.class);
    
     
   	/**
   	 * Meaningful only while bit value 1 of m_validMask is set; until then it holds the default
   	 * 0.0.
   	 */
   	protected double m_nmMsgCycleOffset;
  
      
   	/**
   	 * Meaningful only while bit value 2 of m_validMask is set; until then it holds the default
   	 * false.
   	 */
   	protected boolean m_allNmMessagesKeepAwake;
    
    
    /**
     * Loads the row with this id through dbLoad's own query. dbClassLoadCreateClassUdpNmNode calls
     * it by reflection when no attribute list is given. A false result from dbLoad is ignored, so
     * the object can remain with invalid attributes.
     */
    @Deprecated
    public UdpNmNode(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Fills the node from the current row of a result set that the caller already positioned. The
     * attributes list gives the column order, and the caller keeps ownership of the result set.
     */
    @Deprecated
    public UdpNmNode(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }


    /**
     * Passing the handle the node already has does nothing. Only a different handle, or null,
     * reaches the superclass.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Loads every node row of SYS2_NmNode. The prepared statement is cached in the accessor under
     * the key UdpNmNode_selectIds and built only on first use. Rows whose discriminator is not a
     * UdpNmNode type are dropped one by one inside dbClassLoadCreateClassUdpNmNode.
     */
    public static LinkedHashSet<IUdpNmNode> dbClassLoadUdpNmNode(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	PreparedStatement selectIds = accessor.getPreparedStatement("UdpNmNode_selectIds");
    	if (selectIds == null) {
        	selectIds = accessor.createPreparedStatement("UdpNmNode_selectIds", accessor.createSelectIds(
       	         "SYS2_NmNode", "ID", "NmNode_Type", null));
    	}
    	return dbClassLoadUdpNmNode(tresosDB, selectIds, null, recurse);
        }

		
    /**
     * Loads the single node with this id, or returns null when the row is missing, has another
     * type, or the parameter cannot be bound. The statement is created on every call with the same
     * key instead of being looked up first.
     */
    public static IUdpNmNode dbClassLoadUdpNmNode(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("UdpNmNode_selectClassById",
            accessor.createSelectRowById("SYS2_NmNode",
                                         "ID", 
                                         "NmNode_Type",
                                         null));
                
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    
    	LinkedHashSet<IUdpNmNode> loadedClasses = dbClassLoadUdpNmNode(tresosDB, selectClassById, null, recurse);
        // The set holds at most one element for a single id, so the first element from the
        // iterator is the result.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    
    
    /**
     * use internal method with List parameter
     * <em>This method is for internal use only</em>
     */
    public static LinkedHashSet<IUdpNmNode> dbClassLoadUdpNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    	// Delegates with a null referingIds list, so no referring-id pairs are collected.
    	return dbClassLoadUdpNmNode(tresosDB, statement, attributes, recurse, null);
    }
    
    
    /**
     * <em>This method is for internal use only</em>
     */
    public static LinkedHashSet<IUdpNmNode> dbClassLoadUdpNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUdpNmNode>> referingIds) {
    
    	// Insertion order follows row order. If the cache hands back the same instance for two
    	// rows, the set keeps it only once.
    	LinkedHashSet<IUdpNmNode> classes = new LinkedHashSet<IUdpNmNode>();
        
        try {
    
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps other code that synchronizes on the same
            // accessor out while the result set is run and read.
            synchronized(accessor) {
                ResultSet result = null;
                
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as a select error, and the caller gets the empty
                    // set rather than an exception.
                    return classes;
                }
    
                
                if (result == null) {
                    return classes;
                }

                // When referring ids are wanted, the referring id is read from the last column,
                // whose index equals the column count. For example, a three-column result reads it
                // with getLong(3). The value -1 is never used, because the reads below run only
                // when referingIds is non-null.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IUdpNmNode o = dbClassLoadCreateClassUdpNmNode(tresosDB, result, attributes);
                    // Null means the row's discriminator does not belong to a UdpNmNode type, or
                    // reading the row failed and an error was queued.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IUdpNmNode>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed only on the normal path. The early returns above have either no result
                // set or nothing to close.
                result.close();
            }
            
            // References are loaded after the lock is released and the result set is closed,
            // because each dbLoadReferenced call runs its own queries.
            if (recurse) {
                for (IUdpNmNode o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
        
    /**
     * use internal method with List parameter
     * <em>This method is for internal use only</em>
     */
    public static LinkedHashMap<String, IUdpNmNode> dbClassLoadIdentifiableUdpNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    	return dbClassLoadIdentifiableUdpNmNode(tresosDB, statement, attributes, recurse, null);
    }
    
    
    /**
     * <em>This method is for internal use only</em>
     */
    public static LinkedHashMap<String, IUdpNmNode> dbClassLoadIdentifiableUdpNmNode(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUdpNmNode>>referingIds) {
    	// Keyed by short name. If two rows share a short name, the later node replaces the earlier
    	// one's value, and the key keeps its first insertion position in the LinkedHashMap.
    	LinkedHashMap<String, IUdpNmNode> classes = new LinkedHashMap<String, IUdpNmNode>();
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
                // Same referring-id column rule as the set variant: the last column, found from
                // the column count.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IUdpNmNode o = dbClassLoadCreateClassUdpNmNode(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // A node whose short name is null is stored under the null key, which
                    // LinkedHashMap permits.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IUdpNmNode>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            if (recurse) {
                for (IUdpNmNode o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }    
    
    
    /**
     * Reads column 1 as the row id and column 2 as the discriminator, so every statement passed to
     * the loaders must return those two columns first.
     */
    private static IUdpNmNode dbClassLoadCreateClassUdpNmNode(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException {
        try {
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
    
            // The factory maps the discriminator to a class. Subclasses of a UdpNmNode type are
            // also accepted through isAssignableFrom. An unknown discriminator or another node
            // type gives null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || ! IUdpNmNode.class.isAssignableFrom(type)) {
                return null;
            }
            
            // The cache is keyed by AbstractNmNode.class and the id, so any node type with that id
            // returns the instance already loaded instead of a second copy.
            IUdpNmNode o = (IUdpNmNode) accessor.getPersistentEntityCache().getEntity(AbstractNmNode.class, id);
            if (o == null) {
                try {
                    Constructor<?> c;
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // query. With a list, the four-argument constructor reads from the current row
                    // of this result.
                    if (attributes == null) {
                        c = type.getConstructor(TresosDB.class, long.class);
                        o = (IUdpNmNode) c.newInstance(tresosDB, id);
                    } else {
                        c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IUdpNmNode) c.newInstance(tresosDB, id, result, attributes);
                    }
                        
                    // Registering the new instance lets later loads of the same id reuse it
                    // through the lookup above.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflective failure, including a missing constructor or an exception
                    // thrown inside it, is rethrown unchecked instead of being queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
            
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }  
    
     
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad build and run its own single-row query.
        return dbLoad(null, null);
    }
    
    /**
     * <em>This method is for internal use only</em>
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks a transient node, so there is no row to read. Both checks throw
        // instead of queuing an error.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either the row or the column list is missing, both are replaced, so a row and a
            // list from different queries are never combined.
            if (result == null || attributes == null) {
                ownQuery = true;
	            // The select lists these nine columns in this order after the ID and discriminator
	            // columns. The index arithmetic below depends on this order.
	            PreparedStatement stmnt = accessor.getPreparedStatement("UdpNmNode_selectClassSingleAttributes");
	            String[] attrs = {"nmNodeId", "nmPassiveModeEnabled", "nmCoordCluster", "nmCoordinatorRole",
	                    "category", "uuid", "shortName", "nmMsgCycleOffset", "allNmMessagesKeepAwake"};
	            try {
	            	if (stmnt == null) {
	            		stmnt = accessor.createPreparedStatement("UdpNmNode_selectClassSingleAttributes",
	            				accessor.createSelectRowById("SYS2_NmNode",
	            						"ID", 
	            						"NmNode_Type",
	                                    attrs));
	            	}
	                // Replaces the caller's list so that the indexOf lookups below match the
	                // columns of the statement just built.
	                attributes = Arrays.asList(attrs);
	                stmnt.setLong(1, m_dbId);
	                result = accessor.executeQuery(stmnt);
	                // A missing row returns false without queuing an error. A query error is
	                // queued and also returns false.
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
	            // Rejects a row that belongs to another node type, for example when the id points
	            // at a different subtype in the same table.
	            if (! DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
	                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
	                return false;
	            }
	            
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        }
	        
	        try {
	            // While this flag is set, the setters below still update the fields and validity
	            // bits, but their dbSave calls return at once, so loading never writes back.
	            m_dbLoop = true;
	            
	            // Result columns start after the ID and discriminator columns
	            int idx = attributes.indexOf("nmNodeId") + 3;
	            // When the metadata reports Types.NULL for the column, the attribute is marked
	            // invalid instead of being set.
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setNmNodeId(result.getLong(idx));
	            } else {
	                setNmNodeIdInvalid();
	            }
	                
	            // With the default list, nmPassiveModeEnabled has index 1, so it is read from
	            // column 4.
	            idx = attributes.indexOf("nmPassiveModeEnabled") + 3;
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setNmPassiveModeEnabled(result.getBoolean(idx));
	            } else {
	                setNmPassiveModeEnabledInvalid();
	            }
	                
	            idx = attributes.indexOf("nmCoordCluster") + 3;
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setNmCoordCluster(result.getLong(idx));
	            } else {
	                setNmCoordClusterInvalid();
	            }
	                
	            idx = attributes.indexOf("nmCoordinatorRole") + 3;
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                // The stored string must match an enum constant name exactly. Any other value
	                // makes valueOf throw IllegalArgumentException, which is not caught here, and
	                // the finally block still clears m_dbLoop.
	                setNmCoordinatorRole(NmCoordinatorRoleEnum.valueOf(result.getString(idx)));
	            } else {
	                setNmCoordinatorRoleInvalid();
	            }
	                
	            idx = attributes.indexOf("category") + 3;
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setCategory(result.getString(idx));
	            } else {
	                setCategoryInvalid();
	            }
	                
	            idx = attributes.indexOf("uuid") + 3;
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setUuid(result.getString(idx));
	            } else {
	                setUuidInvalid();
	            }
	                
	            idx = attributes.indexOf("shortName") + 3;
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setShortName(result.getString(idx));
	            } else {
	                setShortNameInvalid();
	            }
	       
	            idx = attributes.indexOf("nmMsgCycleOffset") + 3;
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setNmMsgCycleOffset(result.getDouble(idx));
	            } else {
	                setNmMsgCycleOffsetInvalid();
	            }
	                
	            // With the default list, allNmMessagesKeepAwake has index 8 and is read from
	            // column 11, the last column of the statement.
	            idx = attributes.indexOf("allNmMessagesKeepAwake") + 3;
	            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                setAllNmMessagesKeepAwake(result.getBoolean(idx));
	            } else {
	                setAllNmMessagesKeepAwakeInvalid();
	            }
	                           
	            // Only a result set this method opened itself is closed. A result set passed in
	            // stays open for the caller's loop.
	            if (ownQuery) {
	                result.close();
	            }
	            
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        } finally {
	            // Runs on every path, including exceptions, so a failed load cannot leave later
	            // setters unable to save.
	            m_dbLoop = false;
	        }
	        
	        // Reached only after a successful load. The failure paths above return before
	        // m_customAttributes is reset.
	        m_customAttributes = null;
	        return true;
        }
    }
    
    
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	// Loads the five associations in turn. The class loaders call this for each node when recurse
	// is true.
	dbLoadNmIfEcu(false);
	dbLoadTxNmPdu(false);
	dbLoadRxNmPdu(false);
	dbLoadController(false);	
        dbLoadNmCluster(false);
		}
    
	@Override
	public void dbSave() throws TresosDBException {
	// A transient node, with no handle or a negative id, is not saved here. It is written only
	// when dbSave is given an explicit handle.
	if (m_tresosDB == null || m_dbId < 0) {
	    return;
	}
	// A null handle makes the main overload fall back to m_tresosDB.
	dbSave(null, DB_SAVE_BOTH);
	}
    
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
	dbSave(tresosDB, DB_SAVE_BOTH);
	}
    
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns without writing while dbLoad is copying a row into the fields.
		if (m_dbLoop) {
	    return;
	}
	
	// A persistent node cannot be moved to a second database. Passing the handle it already has is
	// allowed.
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	
	// refs must share at least one bit with DB_SAVE_BOTH, so a value of 0 is rejected.
	if ((refs & DB_SAVE_BOTH) == 0) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}
		
	// An explicit handle on a node that is already persistent writes nothing unless only
	// associations were asked for.
	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
	    return;
	}
	
	// The node adopts the handle passed in. From here on, tresosDB and m_tresosDB refer to the
	// same handle.
	if (tresosDB == null) {
	    tresosDB = m_tresosDB;
	} else {
	    m_tresosDB = tresosDB;
	}
	
	// The parent is the NmCluster from modelGetParent. It must belong to the same handle, so a
	// node cannot be saved into a database that lacks its cluster.
	IEntity parentEntity = (IEntity) modelGetParent();
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
	    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// An outer transaction is reused. This method begins, commits or rolls back only a transaction
	// it started itself.
	boolean hasTransaction = accessor.hasTransaction();
	
	
	try {
	    if (!hasTransaction) {
	        accessor.beginTransaction();
	    }
	
	    // The associations-only path writes no row, so it requires an existing id.
	    if (refs == DB_SAVE_ASSOCIATIONS) {
	        if (m_dbId < 0) {
	            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	        }
	        
	        dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
	        dbSaveTxNmPdu(DB_SAVE_ASSOCIATIONS);
	        dbSaveRxNmPdu(DB_SAVE_ASSOCIATIONS);
	        dbSaveController(DB_SAVE_ASSOCIATIONS);
	        dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);
			
        } else if (m_dbId < 0) {
	        // Looked up once per accessor and built on first use. The column order here must match
	        // the parameter indexes below.
	        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UdpNmNode_insertSingleAttributes");
	        try {
	            if (insertSingleAttributes == null) {
	                insertSingleAttributes = accessor.createPreparedStatement("UdpNmNode_insertSingleAttributes", accessor.createInsertRow("SYS2_NmNode",
	                        "NmNode_Type",
	                        new String[] {"nmNodeId", 
							   				      "nmPassiveModeEnabled", 
							   				      "nmCoordCluster", 
							   				      "nmCoordinatorRole", 
							   				      "category", 
							   				      "uuid", 
							   				      "shortName", 
	                                      "nmMsgCycleOffset", 
							   				      "allNmMessagesKeepAwake"
	                                     					  }));
	            }
	            // Parameter 1 is the discriminator. Parameters 2 to 10 follow the column order of
	            // the statement.
	            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	
		            // An invalid attribute is written as SQL NULL with the matching SQL type, so
		            // dbLoad later marks it invalid again.
		            if (isNmNodeIdValid()) {
			        insertSingleAttributes.setLong(2, getNmNodeId());
			    } else {
			        insertSingleAttributes.setNull(2, Types.INTEGER);
			    }
	            
		            if (isNmPassiveModeEnabledValid()) {
			        insertSingleAttributes.setBoolean(3, getNmPassiveModeEnabled());
			    } else {
			        insertSingleAttributes.setNull(3, Types.BOOLEAN);
			    }
            
		            if (isNmCoordClusterValid()) {
			        insertSingleAttributes.setLong(4, getNmCoordCluster());
			    } else {
			        insertSingleAttributes.setNull(4, Types.INTEGER);
			    }
            
		            if (isNmCoordinatorRoleValid()) {
			        // The enum is stored by its string form, which dbLoad reads back with valueOf.
			        insertSingleAttributes.setString(5, getNmCoordinatorRole().toString());
			    } else {
			        insertSingleAttributes.setNull(5, Types.VARCHAR);
			    }
            
		            if (isCategoryValid()) {
			        insertSingleAttributes.setString(6, getCategory());
			    } else {
			        insertSingleAttributes.setNull(6, Types.VARCHAR);
			    }
            
		            if (isUuidValid()) {
			        insertSingleAttributes.setString(7, getUuid());
			    } else {
			        insertSingleAttributes.setNull(7, Types.VARCHAR);
			    }
            
		            if (isShortNameValid()) {
			        insertSingleAttributes.setString(8, getShortName());
			    } else {
			        insertSingleAttributes.setNull(8, Types.VARCHAR);
			    }
            
	            if (isNmMsgCycleOffsetValid()) {
			        insertSingleAttributes.setDouble(9, getNmMsgCycleOffset());
			    } else {
			        insertSingleAttributes.setNull(9, Types.DOUBLE);
			    }
            
		            if (isAllNmMessagesKeepAwakeValid()) {
			        insertSingleAttributes.setBoolean(10, getAllNmMessagesKeepAwake());
			    } else {
			        insertSingleAttributes.setNull(10, Types.BOOLEAN);
			    }
	            
	            // The insert must affect exactly one row. On any other count an error is queued,
	            // and returning here leaves this method's own transaction open for the finally
	            // block to roll back.
	            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
	                return;
	            }
	            // The generated key becomes the id. From this point the node counts as persistent,
	            // and later setter calls take the update path.
	            m_dbId = accessor.queryId();
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            return;
	        }
	
	        // Custom attributes are saved only after the id exists.
	        dbSaveCustomAttributes();
	
	        // Caching the node right after the insert lets loaders in the same session find this
	        // instance by id.
	        accessor.getPersistentEntityCache().addEntity(this);
	
	        // Associations follow the insert only when refs includes the association bit.
	        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	            dbSaveNmIfEcu(DB_SAVE_ASSOCIATIONS);
	            dbSaveTxNmPdu(DB_SAVE_ASSOCIATIONS);
	            dbSaveRxNmPdu(DB_SAVE_ASSOCIATIONS);
	            dbSaveController(DB_SAVE_ASSOCIATIONS);
	            dbSaveNmCluster(DB_SAVE_ASSOCIATIONS);
    	    }
        } else {
            // The update path for a persistent node. Parameters 1 to 10 match the insert, and
            // parameter 11 is the ID used to find the row.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UdpNmNode_updateSingleAttributes");
            try {
                if (updateSingleAttributes == null) {
                    updateSingleAttributes = accessor.createPreparedStatement("UdpNmNode_updateSingleAttributes", accessor.createUpdateRow("SYS2_NmNode",
                            "ID",
                            "NmNode_Type",
                            new String[] { "nmNodeId", 
                    "nmPassiveModeEnabled", 
							   				      "nmCoordCluster", 
							   				      "nmCoordinatorRole", 
							   				      "category", 
							   				      "uuid", 
							   				      "shortName", 
							   					  "nmMsgCycleOffset", 
							   				      "allNmMessagesKeepAwake"
	                                     			    }));
                }
                updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	
		            if (isNmNodeIdValid()) {
			        updateSingleAttributes.setLong(2, getNmNodeId());
			    } else {
			        updateSingleAttributes.setNull(2, Types.INTEGER);
			    }
                
		            if (isNmPassiveModeEnabledValid()) {
			        updateSingleAttributes.setBoolean(3, getNmPassiveModeEnabled());
			    } else {
			        updateSingleAttributes.setNull(3, Types.BOOLEAN);
			    }
            
		            if (isNmCoordClusterValid()) {
			        updateSingleAttributes.setLong(4, getNmCoordCluster());
			    } else {
			        updateSingleAttributes.setNull(4, Types.INTEGER);
			    }
            
		            if (isNmCoordinatorRoleValid()) {
			        updateSingleAttributes.setString(5, getNmCoordinatorRole().toString());
			    } else {
			        updateSingleAttributes.setNull(5, Types.VARCHAR);
			    }
            
		            if (isCategoryValid()) {
			        updateSingleAttributes.setString(6, getCategory());
			    } else {
			        updateSingleAttributes.setNull(6, Types.VARCHAR);
			    }
            
		            if (isUuidValid()) {
			        updateSingleAttributes.setString(7, getUuid());
			    } else {
			        updateSingleAttributes.setNull(7, Types.VARCHAR);
			    }
            
		            if (isShortNameValid()) {
			        updateSingleAttributes.setString(8, getShortName());
			    } else {
			        updateSingleAttributes.setNull(8, Types.VARCHAR);
			    }
            
	            if (isNmMsgCycleOffsetValid()) {
			        updateSingleAttributes.setDouble(9, getNmMsgCycleOffset());
			    } else {
			        updateSingleAttributes.setNull(9, Types.DOUBLE);
			    }
            
		            if (isAllNmMessagesKeepAwakeValid()) {
			        updateSingleAttributes.setBoolean(10, getAllNmMessagesKeepAwake());
			    } else {
			        updateSingleAttributes.setNull(10, Types.BOOLEAN);
			    }
	                                 
                updateSingleAttributes.setLong(11, m_dbId);
                // A count other than one, for example 0 when the row has been removed, queues an
                // error and leads to a rollback of this method's own transaction.
                if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmNode"));
                    return;
                }
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
            }
        }
        
        // Commits only a transaction opened above. An outer caller's transaction stays open.
        if (!hasTransaction) {
            accessor.commitTransaction();
        }
    } catch (SQLException e) {
    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
    } finally {
        // Still true after an early return or an SQLException, so the work is undone. After a
        // successful commit this rollback does not run.
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
    }
	    }

	@Override
	public void dbDelete() throws TresosDBException {
    // Deleting a transient node does nothing.
    if (!dbIsPersistent()) {
        return;
    }
    
           // The associations are cleared before the row is removed.
           unsetAllNmIfEcu();
               unsetAllTxNmPdu();
               unsetAllRxNmPdu();
               unsetAllController();
               unsetAllNmCluster();
               
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
        return;
    }
    // Delete custom attributes
    dbDeleteCustomAttributes();
    
    // This transaction covers only the row delete. The unsetting and custom-attribute deletion
    // above run before it.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) {
            accessor.beginTransaction();
        }
        try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UdpNmNode_removeSingleAttributes");
            if ( removeSingleAttributes == null ) {
                removeSingleAttributes = accessor.createPreparedStatement("UdpNmNode_removeSingleAttributes",
                    accessor.deleteRowById("SYS2_NmNode",
                                           "ID"));
            }
            // The statement's only parameter is the ID of this node's row.
            removeSingleAttributes.setLong(1, m_dbId);
            accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e){
        	// A failed delete is queued, and the commit below still runs for this method's own
        	// transaction.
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
    
    // After this the node is transient: with a null handle and id -1, dbIsPersistent fails and
    // dbSave() does nothing.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
		}

	@Override
	public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance. The custom-attribute lookups below take their model
        // type from it.
        return TresosDBFactory.getInstance();
	}
    
    
	/* GENERATED SET METHOD START */
    			/**
     * <em>This method is for internal use only</em>
     * @param nmMsgCycleOffset New value
     * @throws TresosDBException Save failed
     */
    @Override
    public synchronized void setNmMsgCycleOffset(double nmMsgCycleOffset) throws TresosDBException {

    	// The value is stored before the bit is set, so a save reached through dbSave writes the
    	// new value.
    	m_nmMsgCycleOffset = nmMsgCycleOffset;
    	m_validMask |= 1;
    	    	
        // Writes the whole row, not just this column. It does nothing for a transient node or
        // while dbLoad runs.
        dbSave();
    }
    
    		/**
     * <em>This method is for internal use only</em>
     * @return Attribute value
     */
    @Override
    public synchronized double getNmMsgCycleOffset() {
	// Returns the field even when the bit is clear, for example 0.0 for a value never set.
	// getValidNmMsgCycleOffset checks the bit first.
	return m_nmMsgCycleOffset;
		
    }
    
    		/**
     * <em>This method is for internal use only</em>
     * @return Attribute value
     * @throws TresosDBException Attribute is not valid
     */
    @Override
    public synchronized double getValidNmMsgCycleOffset() throws TresosDBException {
		// Throws instead of returning the meaningless default while the attribute is unset.
		if (!isNmMsgCycleOffsetValid()) {
	    	throw newInvalidQueryException("NmMsgCycleOffset");
		}
	return getNmMsgCycleOffset();	    
    }
    

    		/**
     * <em>This method is for internal use only</em>
     * @return true: value is set, false: otherwise
     */
    @Override
    public synchronized boolean isNmMsgCycleOffsetValid() {
        // Tests bit value 1. For example, a mask of 3 reports both attributes valid, and a mask of
        // 2 reports only allNmMessagesKeepAwake.
        return (m_validMask & 1) == 1;
    }	
    
    
    	@Override
    	public synchronized boolean isNmMsgCycleOffsetOptional() {
    		// Always true, so this attribute may stay unset.
    		return true;
    	}
    	
    
    		/**
     * <em>This method is for internal use only</em>
     * @throws TresosDBException Update failed
     */
    @Override
    public synchronized void setNmMsgCycleOffsetInvalid() throws TresosDBException {
    	// Clears only bit value 1 and leaves the field value as it was. For example, a mask of 3
    	// becomes 2, and the next save writes NULL to nmMsgCycleOffset.
    	m_validMask &= ~1;
    	dbSave();
    }
    
         
			/**
     * <em>This method is for internal use only</em>
     * @param allNmMessagesKeepAwake New value
     * @throws TresosDBException Save failed
     */
    @Override
    public synchronized void setAllNmMessagesKeepAwake(boolean allNmMessagesKeepAwake) throws TresosDBException {

    	m_allNmMessagesKeepAwake = allNmMessagesKeepAwake;
    	// Sets bit value 2 without touching bit value 1.
    	m_validMask |= 2;
    	    	
        dbSave();
    }
    
    		/**
     * <em>This method is for internal use only</em>
     * @return Attribute value
     */
    @Override
    public synchronized boolean getAllNmMessagesKeepAwake() {
	// Returns false for a value never set, so callers that must tell "unset" from "false" use
	// getValidAllNmMessagesKeepAwake.
	return m_allNmMessagesKeepAwake;
		
    }
    
    		/**
     * <em>This method is for internal use only</em>
     * @return Attribute value
     * @throws TresosDBException Attribute is not valid
     */
    @Override
    public synchronized boolean getValidAllNmMessagesKeepAwake() throws TresosDBException {
		// Throws while bit value 2 is clear.
		if (!isAllNmMessagesKeepAwakeValid()) {
	    	throw newInvalidQueryException("AllNmMessagesKeepAwake");
		}
	return getAllNmMessagesKeepAwake();	    
    }
    

    		/**
     * <em>This method is for internal use only</em>
     * @return true: value is set, false: otherwise
     */
    @Override
    public synchronized boolean isAllNmMessagesKeepAwakeValid() {
        // Tests bit value 2 alone. For example, a mask of 1 gives false here.
        return (m_validMask & 2) == 2;
    }	
    
    
    	@Override
    	public synchronized boolean isAllNmMessagesKeepAwakeOptional() {
    		return true;
    	}
    	
    
    		/**
     * <em>This method is for internal use only</em>
     * @throws TresosDBException Update failed
     */
    @Override
    public synchronized void setAllNmMessagesKeepAwakeInvalid() throws TresosDBException {
    	// Clears only bit value 2. For example, a mask of 3 becomes 1.
    	m_validMask &= ~2;
    	dbSave();
    }
    
    
    // IClassEntity implementation
    
    public static java.util.List<Class <? extends IEntity>>getParentTypes() {
        // Lists four container types a node may be placed under.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, INmCluster.class, INmConfig.class)  ;
	}
    
	@Override
	public IClassEntity modelGetParent() {
    	// Only the NmCluster is returned as parent. Without one the node has no parent, and dbSave
    	// skips its parent check.
    	IClassEntity parent = (IClassEntity) getNmCluster();
    	if (parent != null) {
    		return parent;
    	}    	
        
    	return null;
	}
    
	@Override
	public boolean modelHasParent() {
    	return modelGetParent() != null;
	}
    
	@Override
	public IClassEntity newInstance() {
        // Returns a new transient node with a random UUID and no short name. No state is copied
        // from this node.
        return new UdpNmNode();
	}


	@Override
	public String modelGetName(IClassEntity entity) {
    	// Returns null for any entity passed in.
    	return null;
	}

    public boolean modelAcceptsChilds() {
    	// This node takes no children, so every child operation below finds no valid name.
    	return false;
        	}
        
    /* GENERATED MODEL CHILD METHOD START */
    
            @Override
            public java.util.List<String> modelGetChildNames() {
    	// Always empty, matching modelAcceptsChilds.
    	return Collections.emptyList();
	}
    
    @Override
    public List<IClassEntity> modelGetChilds() {
    	// A new mutable empty list on every call, so callers may add to it without affecting the
    	// node.
    	return new LinkedList<IClassEntity>();
	}
    
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
    	return new LinkedList<IClassEntity>();
	}
    
	@Override
	public void modelAddChild(String name, IClassEntity child) {

    	// No child names exist, so every name, including null, ends in the default case and
    	// throws.
    	switch (name) {
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
    
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {

    	switch (name) {
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name) {
    	
    	switch (name) {
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
    
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
    	
    	switch (name) {
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	@Override
	public boolean modelIsChildOrdered(String name) {
    	
    	switch (name) {
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
    
	public Class<?> modelGetChildType(String name) {
    	
    	switch (name) {
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /* GENERATED MODEL CHILD METHOD END */
    
    
    /* GENERATED MODEL REFERENCE METHOD START */
	private static List<String> s_modelReferenceNames = null;

    @Override
    public List<String> modelGetReferenceNames() {
	// Built on first call and shared by all instances. The list is unmodifiable, so callers cannot
	// change it.
	if (s_modelReferenceNames == null) {
        	List<String> modelReferenceNames = Arrays.asList("nmIfEcu","txNmPdu","rxNmPdu","controller");
        	s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
    	return s_modelReferenceNames;
	}
        
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
    	// Order: nmIfEcu, then all transmit PDUs, then all receive PDUs, then the controller.
    	// Single references are skipped when null.
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
            	if (getNmIfEcu() != null) {
    		results.add((IClassEntity)getNmIfEcu());
    	}
            	// The double cast through raw Collection lets PDU collections be added as
            	// IClassEntity elements without copying.
            	results.addAll((Collection<? extends IClassEntity>) (Collection) getTxNmPdus());
            	results.addAll((Collection<? extends IClassEntity>) (Collection) getRxNmPdus());
            	if (getController() != null) {
    		results.add((IClassEntity)getController());
    	}
        
    	return results;
	}
    
	
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences(String name) {
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        	// An unknown name throws, so the four names here must match modelGetReferenceNames.
        	switch (name) {
			case "nmIfEcu":
			if (getNmIfEcu() != null) {
		    		results.add((IClassEntity)getNmIfEcu());
			}
		        break;
			case "txNmPdu":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTxNmPdus());
		        break;
			case "rxNmPdu":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getRxNmPdus());
		        break;
			case "controller":
			if (getController() != null) {
		    		results.add((IClassEntity)getController());
			}
		        break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
    	return results;
	}
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
		
		// None of the four references can be split.
		switch (name) {
			case "nmIfEcu":
		        return false;
			case "txNmPdu":
		        return false;
			case "rxNmPdu":
		        return false;
			case "controller":
		        return false;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    	
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
		
		// Each of the four references is reported as originating from the standard model.
		switch (name) {
			case "nmIfEcu":
		        return true;
			case "txNmPdu":
		        return true;
			case "rxNmPdu":
		        return true;
			case "controller":
		        return true;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(String name) {
		
		// The PDU lists are reported as unordered, so their order carries no meaning.
		switch (name) {
			case "nmIfEcu":
		        return false;
			case "txNmPdu":
		        return false;
			case "rxNmPdu":
		        return false;
			case "controller":
		        return false;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "nmIfEcu":
	    		// The type is checked before the setter is called, so a wrong type throws without
	    		// changing the node.
	    		if (! (ref instanceof INmEcu)) {
	       			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmEcu.class.getSimpleName());
				}
				setNmIfEcu((INmEcu)ref);
				break;
			case "txNmPdu":
	    		if (! (ref instanceof INmPdu)) {
	       			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
				}
				// Adds to the transmit list. Whether a duplicate is accepted depends on
				// addTxNmPdu.
				addTxNmPdu((INmPdu)ref);
				break;
			case "rxNmPdu":
	    		if (! (ref instanceof INmPdu)) {
	       			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
				}
				addRxNmPdu((INmPdu)ref);
				break;
			case "controller":
	    		if (! (ref instanceof ICommunicationController)) {
	       			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
				}
				setController((ICommunicationController)ref);
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        
        switch (name) {
			case "nmIfEcu":
	    		if (! (ref instanceof INmEcu)) {
	       			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmEcu.class.getSimpleName());
				}
				// ref is only type-checked. The current value is cleared whether or not it equals
				// ref.
				setNmIfEcu(null);
				break;
			case "txNmPdu":
	    		if (! (ref instanceof INmPdu)) {
	       			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
				}
				// Only the given PDU is removed from the transmit list.
				removeTxNmPdu((INmPdu)ref);
				break;
			case "rxNmPdu":
	    		if (! (ref instanceof INmPdu)) {
	       			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
				}
				removeRxNmPdu((INmPdu)ref);
				break;
			case "controller":
	    		if (! (ref instanceof ICommunicationController)) {
	       			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationController.class.getSimpleName());
				}
				// As with nmIfEcu, the controller is cleared whatever controller is passed in.
				setController(null);
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name) {
		// Single-valued references hold at most one object. The two PDU references hold lists.
		switch (name) {
			case "nmIfEcu":
			return true;
			case "txNmPdu":
			return false;
			case "rxNmPdu":
			return false;
			case "controller":
			return true;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
	/**
	 * Cache for modelGetAttributeNames, built on first call and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
    
    /**
     * Gives the type expected by modelAddReference, so both PDU lists take INmPdu.
     */
    public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "nmIfEcu":
			return INmEcu.class;
			case "txNmPdu":
			return INmPdu.class;
			case "rxNmPdu":
			return INmPdu.class;
			case "controller":
			return ICommunicationController.class;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /* GENERATED MODEL REFERENCE METHOD END */
    
    /* GENERATED MODEL ATTRIBUTE METHOD START */
    
	@Override
	public List<String> modelGetAttributeNames() {
	// The order matches the columns in dbLoad and dbSave and the order used by modelGetAttributes.
	if (s_modelAttributeNames == null) {
        	List<String> modelAttributeNames = Arrays.asList("nmNodeId",
								 										 "nmPassiveModeEnabled",
								 										 "nmCoordCluster",
								 										 "nmCoordinatorRole",
								 										 "category",
								 										 "uuid",
								 										 "shortName",
                    				 "nmMsgCycleOffset",
								 										 "allNmMessagesKeepAwake"
 			    								);
            	s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
    	return s_modelAttributeNames;
	}

    	@Override
    	public List<Object> modelGetAttribute(String name) {
    	// The result holds one element when the attribute is set and none when it is invalid.
    	// Primitives are boxed.
    	List<Object> results = new LinkedList<Object>();
        
        switch (name) {
			case "nmNodeId":
			if (isNmNodeIdValid()) {
		    		results.add(Long.valueOf(getNmNodeId()));
			}
			break;
			case "nmPassiveModeEnabled":
			if (isNmPassiveModeEnabledValid()) {
		    		results.add(Boolean.valueOf(getNmPassiveModeEnabled()));
			}
			break;
			case "nmCoordCluster":
			if (isNmCoordClusterValid()) {
		    		results.add(Long.valueOf(getNmCoordCluster()));
			}
			break;
			case "nmCoordinatorRole":
			if (isNmCoordinatorRoleValid()) {
		    		results.add(getNmCoordinatorRole());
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
			case "shortName":
			if (isShortNameValid()) {
		    		results.add(getShortName());
			}
			break;
			case "nmMsgCycleOffset":
			if (isNmMsgCycleOffsetValid()) {
		    		results.add(Double.valueOf(getNmMsgCycleOffset()));
			}
			break;
			case "allNmMessagesKeepAwake":
			if (isAllNmMessagesKeepAwakeValid()) {
		    		results.add(Boolean.valueOf(getAllNmMessagesKeepAwake()));
			}
				break;
				default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    	return results;
	}
      
    	public List<Object> modelGetAttributes() {
    	// Invalid attributes are left out, so positions shift. For example, if nmNodeId is
    	// invalid, the first element is the nmPassiveModeEnabled value.
    	List<Object> results = new LinkedList<Object>();
        	if (isNmNodeIdValid()) {
		    		results.add(Long.valueOf(getNmNodeId()));
			}
		        	if (isNmPassiveModeEnabledValid()) {
		    		results.add(Boolean.valueOf(getNmPassiveModeEnabled()));
			}
		        	if (isNmCoordClusterValid()) {
		    		results.add(Long.valueOf(getNmCoordCluster()));
			}
		        	if (isNmCoordinatorRoleValid()) {
		    		results.add(getNmCoordinatorRole());
			}
		        	if (isCategoryValid()) {
		    		results.add(getCategory());
			}
		        	if (isUuidValid()) {
		    		results.add(getUuid());
			}
		        	if (isShortNameValid()) {
		    		results.add(getShortName());
			}
        	if (isNmMsgCycleOffsetValid()) {
		    		results.add(Double.valueOf(getNmMsgCycleOffset()));
			}
		        	if (isAllNmMessagesKeepAwakeValid()) {
		    		results.add(Boolean.valueOf(getAllNmMessagesKeepAwake()));
			}
		        
    	return results;
	}
            
	@Override
	public void modelAddAttribute(String name, Object value) {
        switch (name) {
			case "nmNodeId":
	    			// The value must be a boxed Long. An Integer throws ClassCastException and
	    			// null throws NullPointerException, both before the node changes.
	    			setNmNodeId(((Long)value).longValue());
				break;
			case "nmPassiveModeEnabled":
	    			setNmPassiveModeEnabled(((Boolean)value).booleanValue());
				break;
			case "nmCoordCluster":
	    			setNmCoordCluster(((Long)value).longValue());
				break;
			case "nmCoordinatorRole":
	    			// A null value passes the cast and reaches setNmCoordinatorRole unchanged.
	    			setNmCoordinatorRole((NmCoordinatorRoleEnum)value);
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
			case "nmMsgCycleOffset":
	    			// Requires a Double. An Integer or Float value throws ClassCastException.
	    			setNmMsgCycleOffset(((Double)value).doubleValue());
				break;
			case "allNmMessagesKeepAwake":
	    			setAllNmMessagesKeepAwake(((Boolean)value).booleanValue());
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}
    
	@Override
	public void modelRemoveAttribute(String name, Object value) {
        // The value argument is ignored. Removing an attribute marks it invalid, which also
        // triggers a save.
        switch (name) {
			case "nmNodeId":
	    			setNmNodeIdInvalid();
				break;
			case "nmPassiveModeEnabled":
	    			setNmPassiveModeEnabledInvalid();
				break;
			case "nmCoordCluster":
	    			setNmCoordClusterInvalid();
				break;
			case "nmCoordinatorRole":
	    			setNmCoordinatorRoleInvalid();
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
			case "nmMsgCycleOffset":
	    			setNmMsgCycleOffsetInvalid();
				break;
			case "allNmMessagesKeepAwake":
	    			setAllNmMessagesKeepAwakeInvalid();
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute is single-valued, so modelGetAttribute returns at most one element.
		switch (name) {
			case "nmNodeId":
			return true;
			case "nmPassiveModeEnabled":
			return true;
			case "nmCoordCluster":
			return true;
			case "nmCoordinatorRole":
			return true;
			case "category":
			return true;
			case "uuid":
			return true;
			case "shortName":
			return true;
			case "nmMsgCycleOffset":
			return true;
			case "allNmMessagesKeepAwake":
			return true;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
	public Class<?> modelGetAttributeType(String name) {    	
		// Primitive types are reported as their primitive class objects, while modelAddAttribute
		// expects boxed values.
		switch (name) {
			case "nmNodeId":
			return long.class;
			case "nmPassiveModeEnabled":
			return boolean.class;
			case "nmCoordCluster":
			return long.class;
			case "nmCoordinatorRole":
			return NmCoordinatorRoleEnum.class;
			case "category":
			return String.class;
			case "uuid":
			return String.class;
			case "shortName":
			return String.class;
			case "nmMsgCycleOffset":
			return double.class;
			case "allNmMessagesKeepAwake":
			return boolean.class;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }    
    /* GENERATED MODEL ATTRIBUTE METHOD END */
 
    /* GENERATED VERIFY METHOD START */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// A compatible verifier first checks the inherited node rules, then the UDP-specific
    	// rules.
    	if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
             ((AbstractVerifier)verifier).verifyUdpNmNode(this, status);
        } else if (verifier == null) {
            // A null verifier is reported only when a status object exists to receive it.
            // Otherwise nothing happens.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmNode"));                
            }
        } else {
            if (status != null) {
                // A verifier that is not an AbstractVerifier is reported by class name, and no
                // checks run.
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmNode"));                
            }
        }
    }
    /* GENERATED VERIFY METHOD END */
    
    /* GENERATED CUSTOM ATTRIBUTE METHOD START*/
    /**
     * <em>This method is for internal use only.</em>
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() { 
        // Looks up definitions by the factory's model type and the fixed entity name UdpNmNode, so
        // subclasses still get this entity's definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(      		  		
      	dbGetFactory().getModelType(),      		  	  			      		  		
      	"UdpNmNode");        	    
    }
    
    /**
     * <em>This method is for internal use only.</em>
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Same lookup key as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(    	
  				dbGetFactory().getModelType(),
  				"UdpNmNode",
  				attributeName);
    }
    /* GENERATED CUSTOM ATTRIBUTE METHOD END*/
	
}
