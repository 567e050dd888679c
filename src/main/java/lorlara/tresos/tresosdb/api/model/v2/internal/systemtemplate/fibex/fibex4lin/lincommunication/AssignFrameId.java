package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A message id of the Lin scheduling
 */
public class AssignFrameId
    extends
        AbstractLinConfigurationEntry
    implements
        IPersistentEntity,
        IAssignFrameId,
        IConstants,
        IModelElementNames
{

    /**
     * All bits start at 0, so every attribute starts invalid.
     */
    private long m_validMask = 0L; // no initial value
    
    /**
     * Creates a new AssignFrameId instance.
     * All attributes of the instance are marked as invalid.
     */
    public AssignFrameId()
    {
	    // intended to do nothing
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IAssignFrameId.class;
    }

    /**
     * Stores the type of this class in the database, which is used to reconstruct an object of this class.
     */
    public static final String DB_DISCRIMINATOR_VALUE = 
        TresosDBFactory.getInstance().getType(AssignFrameId.class);

    /**
     * This value is meaningful only while bit 0 of m_validMask is set.
     */
    protected long m_messageId;
    
    /**
     * Creates a new instance of class AssignFrameId.
     * @param tresosDB TresosDB that holds the instance.
     * @param id unique identifier of the instance.
     * @deprecated use {@link #dbClassLoadAssignFrameId(TresosDB, long, boolean)}
     */
    @Deprecated
    public AssignFrameId(TresosDB tresosDB, long id)
    {
        // The load runs inside the constructor. dbLoad throws if the ID is negative.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a new instance of class AssignFrameId.
     * @param tresosDB TresosDB that holds the instance.
     * @param id unique identifier of the instance.
     * @param result JDBC ResultSet that holds the data of an entry in SYS2_ScheduleTableEntry
     * @param attributes list of attributes to load
     * @deprecated use {@link #dbClassLoadAssignFrameId(TresosDB, PreparedStatement, List, boolean)} */
    @Deprecated
    public AssignFrameId(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Moves instance to another tresosDB.
     * @param tresosDB TresosDB used to store instance in.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Moving to the TresosDB that already holds the entity does nothing.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load several IAssignFrameId from database.
     * @param tresosDB TresosDB used to load instances from
     * @param recurse specifies if referenced classes should be recursively loaded.
     * @return Set of loaded instances, never null
     */
    public static LinkedHashSet<IAssignFrameId> dbClassLoadAssignFrameId(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is created once and then reused under this name through the accessor.
        PreparedStatement selectIds = accessor.getPreparedStatement("AssignFrameId_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AssignFrameId_selectIds",
                accessor.createSelectIds("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
        }
        return dbClassLoadAssignFrameId(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load several IAssignFrameId from database.
     * @param tresosDB TresosDB used to load instances from
     * @param id id of the object
     * @param recurse specifies if referenced classes should be recursively loaded.
     * @return the loaded object or null, if there is no such object
     */
    public static IAssignFrameId dbClassLoadAssignFrameId(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created again on every call instead of being looked up first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("AssignFrameId_selectClassById",
            accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IAssignFrameId> loadedClasses = dbClassLoadAssignFrameId(tresosDB, selectClassById, null, recurse);
        // This returns the first loaded entity, or null when the ID has no row or the row is not
        // an IAssignFrameId.
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

    /**
     * Load several IAssignFrameId from database.
     * @param tresosDB TresosDB used to load instances from
     * @param statement statement to execute, this is assumed to be the result of accessor.createSelectRowById, not null
     * @param attributes list of attributes to load
     * @param recurse specifies if referenced classes should be recursively loaded.
     * @return Set of loaded instances
     */

    public static LinkedHashSet<IAssignFrameId> dbClassLoadAssignFrameId(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse)
    {
        return dbClassLoadAssignFrameId(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load several IAssignFrameId from database.
     * @param tresosDB TresosDB used to load instances from
     * @param statement statement to execute, this is assumed to be the result of accessor.createSelectRowById, not null
     * @param attributes list of attributes to load
     * @param recurse specifies if referenced classes should be recursively loaded.
     * @param referingIds list that should contain an entry for every loaded entity in the form [id of refering instance, entity]
     * @return Set of loaded instances
     */
    public static LinkedHashSet<IAssignFrameId> dbClassLoadAssignFrameId(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long, IAssignFrameId>> referingIds)
    {
        LinkedHashSet<IAssignFrameId> classes = new LinkedHashSet<IAssignFrameId>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query runs and is read while locked on the accessor. The recursive loading of
            // references below happens after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;
                // The ID of the referring row is read from the last column, so the column count is
                // fetched only when referring IDs are requested.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    IAssignFrameId entity = dbClassLoadCreateClassAssignFrameId(tresosDB, result, attributes);
                    if (entity == null)
                        continue;
                    classes.add(entity);
                    if (referingIds != null) {
                        // The last column of each row holds the ID of the entity that refers to
                        // the loaded one.
                        referingIds.add(new Pair<Long, IAssignFrameId>(
                            Long.valueOf(result.getLong(columns)), entity));
                    }
                }
                result.close();
            }
            // References are loaded only after all rows are read and the result is closed.
            if (recurse) {
                for(IAssignFrameId entity : classes) {
                    ((IPersistentEntity)entity).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Creates a new IAssignFrameId object or returns an existing object from the runtime cache of the tresosDB, if it was already loaded.
     * @param tresosDB TresosDB used to load instance from
     * @param result JDBC ResultSet that holds the data of an entry in SYS2_ScheduleTableEntry
     * @param attributes list of attributes to load
     * @return newly created or existing object
     */
    private static IAssignFrameId dbClassLoadCreateClassAssignFrameId(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
	    try {
	        long id = result.getLong(1); // table column number starts with 1, first column is the id
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	        // load the correct class type
	        String discriminator = result.getString(2);
	        Class<?> type = tresosDB.getFactory().getClass(discriminator);
	        // The table also holds other entry types. Rows whose discriminator is unknown or not
	        // an IAssignFrameId yield null, and the caller skips them.
	        if (type == null || !IAssignFrameId.class.isAssignableFrom(type)) {
	            // found unknown class, just ignore it
	            return null;
	        }
	        // The cache is looked up under the base class AbstractScheduleTableEntry, not under
	        // this class. A row found in the cache is returned as is, and the ResultSet is not
	        // read for it.
	        IAssignFrameId entity = (IAssignFrameId)
	            accessor.getPersistentEntityCache().getEntity(AbstractScheduleTableEntry.class, id);
	        if (entity == null) {
	            try {
	                if (attributes == null) {
	                	// The concrete type is built by reflection. Every subtype must keep the
	                	// (TresosDB, long) and (TresosDB, long, ResultSet, List) constructors.
	                	// With no attribute list, the constructor runs its own query.
	                	Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class);
	                	entity = (IAssignFrameId) constructor.newInstance(tresosDB, id);
	                } else {
	                	Constructor<?> constructor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
	                	entity = (IAssignFrameId) constructor.newInstance(tresosDB, id, result, attributes);
	                }
	                // The new entity goes into the cache so later loads of the same ID return this
	                // same instance.
	                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
	            } catch(Exception e) {
	                // Reflection failures are thrown as an unchecked exception instead of being
	                // queued like SQL errors.
	                throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	            }
	        }
	        return entity;
	    } catch(SQLException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return null;
	    }
    }

    /**
     * Loads the attributes of the instance from the database.
     * @return true, if the load of primitive attributes was successful, false otherwise
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Loads the attributes of the instance from the database.
     * @param result JDBC ResultSet that holds the data of an entry in SYS2_ScheduleTableEntry or null
     * @param attributes list of attributes to load or null
     * @return true, if the load of primitive attributes was successful, false otherwise
     */
    // attributes may be null
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        // A negative ID means the entity has never been stored.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;

            // If either the result or the attribute list is missing, both are replaced by a fresh
            // query for this ID over all three attributes. A passed result must already be
            // positioned on this entity's row.
            if (result == null || attributes == null) {
                ownQuery = true;
	            PreparedStatement stmnt = accessor.getPreparedStatement("AssignFrameId_selectClassSingleAttributes");
    	        String[] attrs = new String[] { 
		          "delay",
		          "positionInTable",
		          "messageId",
  	            };
	            try {
	                if(stmnt == null) {
			            stmnt = accessor.createPreparedStatement("AssignFrameId_selectClassSingleAttributes",
    					    accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", attrs));
	                }
			        // prepare result and attributes
			        attributes = Arrays.asList(attrs);
	                stmnt.setLong(1, m_dbId);
	                result = accessor.executeQuery(stmnt);
	                // If no row matches this ID, the load fails without queuing an error.
	                if(result == null || !result.next())
	                    return false;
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
                // The stored discriminator must equal exactly this class's value. A row of another
                // type is rejected, and the attributes stay as they were.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                        this.getClass().getSimpleName() , Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While this flag is set, the setters called below reach dbSave(), which returns
                // at once. Values read from the row are therefore not written back to it.
                m_dbLoop = true;

                {
                    // Column 1 is the ID and column 2 the discriminator, so attribute values start
                    // at column 3. With the list {"delay", "positionInTable", "messageId"},
                    // indexOf gives 0, 1 and 2, which map to columns 3, 4 and 5.
                    int idx = attributes.indexOf("delay") + 3;
                    // A column whose reported type is NULL marks the attribute as invalid instead
                    // of setting a value.
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                    setDelay(result.getDouble(idx));
                    } else {
                        setDelayInvalid();
                    }
                }

                {
                    int idx = attributes.indexOf("positionInTable") + 3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                    setPositionInTable(result.getLong(idx));
                    } else {
                        setPositionInTableInvalid();
                    }
                }

                {
                    int idx = attributes.indexOf("messageId") + 3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
	                    setMessageId(result.getLong(idx));
                    } else {
                        setMessageIdInvalid();
                    }
                }

                // Only a result opened here is closed. A caller's result stays open so it can move
                // on to the next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally, so an SQLException during the load does not
                // leave the entity unable to save.
                m_dbLoop = false;
            }

            // Cleared after each successful load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Load the references that are stored in a separate table.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadLinScheduleTable(false);
        dbLoadAssignedController(false);
        dbLoadAssignedLinSlaveConfig(false);
        dbLoadAssignedFrameTriggering(false);
    }

    // IPersistentEntity

    /**
     * Stores the object into the database.
     * The attributes required for the object and all objects contained in the object are stored too.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // This saves only an entity that is already stored. An entity that is not stored is
        // written by dbSave(TresosDB).
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * Stores the object into the database.
     * The attributes required for the object and all objects contained in the AggregationAtpSplitable are stored too.
     * @param tresosDB TresosDB used to store instance in
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Stores the object into the database.
     * @param tresosDB TresosDB used to store instance in
     * @param refs refs to save
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // This returns while dbLoad is applying values, so setters triggered by the load do not
        // save.
        if (m_dbLoop)
            return; // prevent update loop
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }
        // refs is a bit mask: 1 saves the attributes and 2 saves the references. At least one of
        // the two bits must be set.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");

        // An entity already stored in the given TresosDB saves its attributes through its setters,
        // so only a references-only save does any work here.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return; // object knows how to save itself to tresosDB.
        // A null argument keeps the current TresosDB. A non-null one is adopted before the parent
        // check.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must belong to the same TresosDB as this entity.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is started and committed only if none is already open, so an outer
        // caller's transaction is left for that caller to finish.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();

            // A references-only save needs an existing row, because the reference columns are
            // updates to that row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // update references only
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
	        dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
	        dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
	        dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
	        dbSaveAssignedFrameTriggering(DB_SAVE_ASSOCIATIONS);

            } // refs only
            else if (m_dbId < 0) {
                // add object to database
                // insert new row with single value attributes.
	            PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("AssignFrameId_insertSingleAttributes");
		        try {
			        if(insertSingleAttributes == null) {
		    	        insertSingleAttributes =
                            accessor.createPreparedStatement("AssignFrameId_insertSingleAttributes",
			                    accessor.createInsertRow("SYS2_ScheduleTableEntry", "ScheduleTableEntry_Type",
			                    new String [] {
	                                "delay",
	                                "positionInTable",
	                                "messageId",
				                }));
			        }
			        // Parameter 1 is the discriminator. Parameters 2 to 4 follow the order of the
			        // column array: delay, positionInTable, messageId.
			        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

			        if(isDelayValid()) {
                        insertSingleAttributes.setDouble(2, getDelay());
			        } else {
                        // An invalid attribute is stored as a typed SQL NULL. dbLoad reads that
                        // back as invalid.
                        insertSingleAttributes.setNull(2, Types.DOUBLE);
                    }

			        if(isPositionInTableValid()) {
                        insertSingleAttributes.setLong(3, getPositionInTable());
			        } else {
                        insertSingleAttributes.setNull(3, Types.INTEGER);
                    }

			        if(isMessageIdValid()) {
                        insertSingleAttributes.setLong(4, getMessageId());
			        } else {
                        insertSingleAttributes.setNull(4, Types.INTEGER);
                    }

    		        if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + this.getClass().getSimpleName() + " to database"));
    		            // Returning here skips the commit, so the finally block rolls back a
    		            // transaction started by this call.
    		            return;
	    	        } else {
                        // load id of the row (hopefully, there is only one autogenerated field in the tables)
                        m_dbId = accessor.queryId();
                    }
			    } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            
            // refs 3, the default, includes bit 2, so a first save also writes the references.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                // create references only if entity did not exist
                dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
                dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
                dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
                dbSaveAssignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
            }

            } // m_dbId < 0
            else {
                // update object in database
    	        PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("AssignFrameId_updateSingleAttributes");
		        try {
			        if(updateSingleAttributes == null) {
				        updateSingleAttributes =
                            accessor.createPreparedStatement("AssignFrameId_updateSingleAttributes",
	                                accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type",
		                            new String [] {
	                                    "delay",
	                                    "positionInTable",
	                                    "messageId",
				                    }));
			        }
			        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

			        if(isDelayValid()) {
                        updateSingleAttributes.setDouble(2, getDelay());
			        } else {
                        updateSingleAttributes.setNull(2, Types.DOUBLE);
                    }

			        if(isPositionInTableValid()) {
                        updateSingleAttributes.setLong(3, getPositionInTable());
			        } else {
                        updateSingleAttributes.setNull(3, Types.INTEGER);
                    }

			        if(isMessageIdValid()) {
                        updateSingleAttributes.setLong(4, getMessageId());
			        } else {
                        updateSingleAttributes.setNull(4, Types.INTEGER);
                    }

                    // Parameter 5 is the row ID used in the WHERE clause.
                    updateSingleAttributes.setLong(5, m_dbId);
                    if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + " of SYS2_ScheduleTableEntry"));
                        return;
                    }
    		    } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }

            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // This rolls back whenever this call opened a transaction and did not commit it,
            // either after an early return or after an exception.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes the object data from the database.
     * All objects contained in the AggregationAtpSplitable are removed too.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity that is not persistent has no row to delete, and nothing happens.
        if (!dbIsPersistent())
            return;

	    // delete all references that have a is-Splitable-from direction
	    unsetAllAssignedController();
	    // References are cleared while the entity is still persistent. Clearing updates this same
	    // row, which would no longer be possible after the ID is reset.
	    unsetAllAssignedLinSlaveConfig();
	    unsetAllAssignedFrameTriggering();

        // delete object references that are stored in a separate table.
        unsetAllLinScheduleTable();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // delete custom attributes
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction)
                accessor.beginTransaction();

		    try {
                // remove row from SYS2_ScheduleTableEntry
	            PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("AssignFrameId_removeSingleAttributes");
		        if(removeSingleAttributes == null) {
		            removeSingleAttributes =
                        accessor.createPreparedStatement("AssignFrameId_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID"));
		        }
		        removeSingleAttributes.setLong(1, m_dbId);
		         // A failed delete is only queued. The cache removal and the reset below still
		         // happen.
		         accessor.executeUpdate(removeSingleAttributes);
		    } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // Clearing the TresosDB and setting the ID to -1 makes the entity non-persistent again, so
        // a later dbSave inserts a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
    Reference to an (atp-Type?) entry in the FrameTrigging. This can be done either  via the frame-id or the name.
    */
    // instance that is referenced
    private ILinFrameTriggering m_assignedFrameTriggering = null;


    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setMessageId(long messageId) throws TresosDBException
    {
        m_messageId = messageId;
        // Bit 0 of m_validMask records that messageId holds a value.
        m_validMask |= 1L;
        // This saves at once when the entity is persistent. It does nothing otherwise, or while
        // dbLoad is running.
        dbSave();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long getMessageId()
    {
        return m_messageId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long getValidMessageId() throws TresosDBException
    {
        // This throws instead of returning the default 0 when no message ID is set.
        if (! isMessageIdValid())
            throw newInvalidQueryException("MessageId");
        return getMessageId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isMessageIdValid()
    {
        return (m_validMask & 1L) == 1L;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isMessageIdOptional()
    {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setMessageIdInvalid() throws TresosDBException
    {
        // Only the valid bit is cleared. The old number stays in m_messageId but is no longer
        // reported.
        m_validMask &= ~1L;
        dbSave();
    }


    /**
     * {@inheritDoc}
     */
    protected void setAssignedFrameTriggering_(ILinFrameTriggering assignedFrameTriggering)
    {
        setAssignedFrameTriggering(assignedFrameTriggering);
    }

    /**
     * {@inheritDoc}
     */
    protected LinFrameTriggering getAssignedFrameTriggering_()
    {
        dbLoadAssignedFrameTriggering(false);
        checkAssignedFrameTriggering();
        return (LinFrameTriggering) m_assignedFrameTriggering;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering)
        throws TresosDBException
    {
        // The current value is loaded from the database first, so the identity check compares
        // against the stored reference and not a stale field.
        dbLoadAssignedFrameTriggering(false);
	    if (m_assignedFrameTriggering == assignedFrameTriggering) {
            return; // same object set
        }
        checkSetAssignedFrameTriggering(assignedFrameTriggering);
	    // The old value is unset before the new one is set. Unsetting also clears the persisted
	    // flag; without that, the write of the new value would be skipped.
	    if (m_assignedFrameTriggering != null) {
	        dbUnsetAssignedFrameTriggering(m_assignedFrameTriggering);
	    }
	    m_assignedFrameTriggering = assignedFrameTriggering;
	    if (m_assignedFrameTriggering != null) {
	        dbSetAssignedFrameTriggering(m_assignedFrameTriggering);
	    }
    }

    /**
     * {@inheritDoc}
     */
    private void checkSetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering) 
        throws TresosDBException
    {
	    // Clearing is always allowed. The cross-database check below applies only when both sides
	    // already belong to a TresosDB.
	    if (assignedFrameTriggering == null) {
            // always allow to remove
            return;
	    }
        // allow referenced entity in same TresosDB
        if (dbGetTresosDB() != null && assignedFrameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != assignedFrameTriggering.dbGetTresosDB()) {
            throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * {@inheritDoc}
     */
    protected void unsetAllAssignedFrameTriggering() throws TresosDBException
    {
        setAssignedFrameTriggering(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ILinFrameTriggering getAssignedFrameTriggering() throws TresosDBException
    {
        dbLoadAssignedFrameTriggering(false);
        checkAssignedFrameTriggering();
        return m_assignedFrameTriggering;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ILinFrameTriggering getValidAssignedFrameTriggering() throws TresosDBException
    {
        if (! isAssignedFrameTriggeringValid())
            throw newInvalidQueryException("AssignedFrameTriggering");
        return getAssignedFrameTriggering();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAssignedFrameTriggeringValid() throws TresosDBException
    {
        dbLoadAssignedFrameTriggering(false);
        checkAssignedFrameTriggering();
        return m_assignedFrameTriggering != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAssignedFrameTriggeringOptional()
    {
        return false;
    }

    /**
     * Check for obsolete reference.
     * @throws TresosDBException
     */
    private void checkAssignedFrameTriggering() throws TresosDBException
    {
        // If this entity is persistent but the referenced entity no longer is, the reference is
        // dropped. Dropping it also writes NULL into this row.
        if (dbIsPersistent() && m_assignedFrameTriggering != null && !m_assignedFrameTriggering.dbIsPersistent()) {
            setAssignedFrameTriggering(null);
        }
    }

    /**
     * Store the value of this association in the database.
     * @param assignedFrameTriggering value
     */
    private void dbSetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering)
        throws TresosDBException
    {
        dbSetAssignedFrameTriggering(assignedFrameTriggering, DB_SAVE_BOTH);
    }

    /**
     * This is true while the reference column of this row holds a value written or loaded by this
     * object. While it is true, dbSetAssignedFrameTriggering writes nothing.
     */
    private boolean m_dbIsSetAssignedFrameTriggering = false;

    private void dbSetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering, int ref)
        throws TresosDBException
    {
        // For an entity that is not persistent, the reference is kept in memory only. dbSave
        // writes it once the row exists.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The target must already have a database ID, because its ID is what gets stored
                // in the reference column.
                if (!assignedFrameTriggering.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
		                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
		                    "AssignFrameId", "assignedFrameTriggering", 
		                    getNearestIdentifiableAsPath(),
		                    "ILinFrameTriggering"));
                }
                if (!m_dbIsSetAssignedFrameTriggering) {
                    long otherId = assignedFrameTriggering.dbGetId();
                    PreparedStatement query =
                        accessor.getPreparedStatement("AssignFrameId_dbSetAssignedFrameTriggering");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "AssignFrameId_dbSetAssignedFrameTriggering",
                                    accessor.createUpdateRow(
                                        "SYS2_ScheduleTableEntry", "ID", null,
                                        new String [] {
                                            "AssignFrameId_AssignedFrameTriggering_ID",
		                                }));
                         }
                         // Parameter 1 is the new column value (the target's ID) and parameter 2
                         // is the ID of this row in the WHERE clause.
                         query.setLong(1, otherId);
                         query.setLong(2, m_dbId);
	                     dbExecuteUpdate(query);
                         m_dbIsSetAssignedFrameTriggering = true;
                    } catch (SQLException e) {
                         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Remove the value of this association from the database.
     * @param assignedFrameTriggering value
     */
    private void dbUnsetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering)
    {
        if (dbIsPersistent() && m_dbIsSetAssignedFrameTriggering) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query =
                    accessor.getPreparedStatement("AssignFrameId_dbSetAssignedFrameTriggering");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "AssignFrameId_dbSetAssignedFrameTriggering",
                                accessor.createUpdateRow(
                                     "SYS2_ScheduleTableEntry", "ID", null,
                                     new String [] { "AssignFrameId_AssignedFrameTriggering_ID" }));
                    }
                    // The same cached update statement is reused, with NULL written into the
                    // reference column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is cleared even when the entity is not persistent or the update failed.
        m_dbIsSetAssignedFrameTriggering = false;
    }

    /**
     * Load the latest value of this association from the database.
     * @param recurse specifies if referenced classes should be recursively loaded.
     */
    protected void dbLoadAssignedFrameTriggering(boolean recurse)
    {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
            // One join query loads this reference for every AssignFrameId at once, not only for
            // this instance. After a successful run the type is marked as loaded under key 2, and
            // later calls skip the query unless recurse is true.
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                List<String> dbLoadAttributesAssignedFrameTriggering = Arrays.asList(
                    new String [] {
	                    "category",
	                    "uuid",
	                    "shortName",
	                    "identifier",
	                    "linChecksum",
					});
                PreparedStatement query =
                    accessor.getPreparedStatement("AssignFrameId_dbLoadAssignedFrameTriggering");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "AssignFrameId_dbLoadAssignedFrameTriggering",
                            accessor.createSelectIdsFromJoin(
                            "SYS2_FrameTriggering", "ID", "FrameTriggering_Type",
                            "SYS2_ScheduleTableEntry", "ID", "AssignFrameId_AssignedFrameTriggering_ID",
                            dbLoadAttributesAssignedFrameTriggering.toArray(new String[dbLoadAttributesAssignedFrameTriggering.size()])));
                    }
                    List<Pair<Long, ILinFrameTriggering>> referencedIds =
                        new ArrayList<Pair<Long, ILinFrameTriggering>>();
                    LinFrameTriggering.dbClassLoadLinFrameTriggering(
                        m_tresosDB, query, dbLoadAttributesAssignedFrameTriggering,recurse, referencedIds);
                    // This instance's reference is cleared first. If the join returns no row
                    // pointing at this entry, the reference stays null.
                    m_assignedFrameTriggering = null;
                    boolean isDbClassLoadAssignFrameId = false;
                    for(Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IAssignFrameId other = (IAssignFrameId) cache.getEntity(dbGetType(), id);
                        // If a referring row has no cached instance yet, the whole class is loaded
                        // once so that the reference can be attached to a cached object. The flag
                        // limits this to one class load per call.
                        if (other == null && ! isDbClassLoadAssignFrameId) {
                            // refering instance is not loaded, load entire class
                            // to make sure AssignFrameId remains correctly cashed
                            dbClassLoadAssignFrameId(m_tresosDB, false);
                            isDbClassLoadAssignFrameId = true;
                            other = (IAssignFrameId) cache.getEntity(dbGetType(), id);
                        }
                        
                        // The reference is written straight into the field, with the persisted
                        // flag set, instead of going through the setter. This avoids writing the
                        // value back to the row it was just read from.
                        if (other instanceof AssignFrameId) {
                            ((AssignFrameId)other).m_assignedFrameTriggering = referencedId.getLast();
                            ((AssignFrameId)other).m_dbIsSetAssignedFrameTriggering = true;
                        }
                    }
                    // This is reached only if no TresosDBException was thrown. A failed load is
                    // therefore retried on the next access.
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
            } // synchronized
        }
    }

    /**
     * Saves this association to the database.
     * @param ref refs to save
     */
    protected void dbSaveAssignedFrameTriggering(int ref) throws TresosDBException
    {
    	// A null reference is not written, so saving never clears the column.
    	if (dbIsPersistent() && m_assignedFrameTriggering != null) {
	        dbSetAssignedFrameTriggering(m_assignedFrameTriggering, ref);
        }
    }

    /**
     * Returns the types of the elements that may contain this entity.
     * @return list of parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class,
            ICommunicationCluster.class,
            ILinPhysicalChannel.class,
            ILinScheduleTable.class
        );
    }

    // IModelElement

    /**
     * Returns the parent object of the model element, or null if the model element is the root of the model hierarchy.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // Only the schedule table is reported as parent. Without one, this entity is a root.
        IClassEntity parent = (IClassEntity)getLinScheduleTable();
        if(parent != null)
            return parent;
        return null;
    }
    
    /**
     * Returns TRUE if the model element has a parent
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Creates a new instance of the concrete model type.
     */
    @Override
    public IClassEntity newInstance()
    {
        // The new instance is not attached to any TresosDB and has every attribute invalid.
        return new AssignFrameId();
    }

    /**
     * Returns the name of the model element in relation to another element.
     * This entity has no named relations, so the result is always null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
		// This entity has no named relations, so the result is null for every argument.
		return null;
    }

    /**
     * Returns TRUE if the model element may contain children.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    /**
     * Returns the names of the child features.
     */
    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.<String>emptyList();
    }
    
    /**
     * Returns a compaity model element with all associated children
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Returns a compaity model element with all associated children that are related to a specified feature.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Add child of specified type.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // This type has no children, so every name reaches the exception.
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Remove child of specified type.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Returns TRUE if this attribute must contain a single value object, or FALSE if it may contain a list of objects.
     * Returns false for multi value attributes (lists).
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Determines if the value can be spitted by ATP Variation.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Returns TRUE if the list value of this attribute is ordered. This method does not apply to single value attributes.
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * Returns the type of the specified child.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    private static List<String> s_modelReferenceNames = null;
    /**
     * Returns the names of the references.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // The list is built lazily. Threads racing here build equal read-only lists.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String [] {
                "assignedController",
                "assignedLinSlaveConfig",
                "assignedFrameTriggering",
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Returns a compaity model element will all associated references.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getAssignedController() != null)
            results.add((IClassEntity)getAssignedController());
        if (getAssignedLinSlaveConfig() != null)
            results.add((IClassEntity)getAssignedLinSlaveConfig());
        if (getAssignedFrameTriggering() != null)
            results.add((IClassEntity)getAssignedFrameTriggering());
        return results;
    }

    /**
     * Returns the references of the specified type.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "assignedController":
                if (getAssignedController() != null)
                    results.add((IClassEntity)getAssignedController());
                break;
            case "assignedLinSlaveConfig":
                if (getAssignedLinSlaveConfig() != null)
                    results.add((IClassEntity)getAssignedLinSlaveConfig());
                break;
            case "assignedFrameTriggering":
                if (getAssignedFrameTriggering() != null)
                    results.add((IClassEntity)getAssignedFrameTriggering());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Determines if the value can be spitted by ATP Variation.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
            case "assignedController":
                return false;
            case "assignedLinSlaveConfig":
                return false;
            case "assignedFrameTriggering":
                return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    /**
     * Returns TRUE if the feature of this model element is derived from the original AUTOSAR model.
     * FALSE if the feature is not derived from the original model.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
            case "assignedController":
                return true;
            case "assignedLinSlaveConfig":
                return true;
            case "assignedFrameTriggering":
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Returns TRUE if the list value of this reference is ordered.
     * This method does not apply to single value references.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
            case "assignedController":
                return false;
            case "assignedLinSlaveConfig":
                return false;
            case "assignedFrameTriggering":
                return false;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    /**
     * Add reference of specified type.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
            case "assignedController":
                if (! (ref instanceof ILinSlave))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlave.class.getSimpleName());
                setAssignedController((ILinSlave) ref);
                return;
            case "assignedLinSlaveConfig":
                if (! (ref instanceof ILinSlaveConfigIdent))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlaveConfigIdent.class.getSimpleName());
                setAssignedLinSlaveConfig((ILinSlaveConfigIdent) ref);
                return;
            case "assignedFrameTriggering":
                if (! (ref instanceof ILinFrameTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
                setAssignedFrameTriggering((ILinFrameTriggering) ref);
                return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Remove reference of specified type.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
            case "assignedController":
                // Only the type of ref is checked. The current reference is cleared even if ref is
                // a different object.
                if (! (ref instanceof ILinSlave))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlave.class.getSimpleName());
                setAssignedController(null);
                return;
            case "assignedLinSlaveConfig":
                if (! (ref instanceof ILinSlaveConfigIdent))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlaveConfigIdent.class.getSimpleName());
                setAssignedLinSlaveConfig(null);
                return;
            case "assignedFrameTriggering":
                if (! (ref instanceof ILinFrameTriggering))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
                setAssignedFrameTriggering(null);
                return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    /**
     * Returns TRUE if this reference must contain a single value object, or FALSE if it may contain a list of objects.
     * Returns false for multi value references (lists).
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
            case "assignedController":
                return true;
            case "assignedLinSlaveConfig":
                return true;
            case "assignedFrameTriggering":
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
    /**
     * Returns the type of the reference.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
            case "assignedController":
                return ILinSlave.class;
            case "assignedLinSlaveConfig":
                return ILinSlaveConfigIdent.class;
            case "assignedFrameTriggering":
                return ILinFrameTriggering.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

    private static List<String> s_modelAttributeNames = null;
    /**
     * Returns the names of the attributes.
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String [] {
		        "delay",
		        "positionInTable",
		        "messageId",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns a list of values of the specified attribute.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An invalid attribute gives an empty list. A valid one gives a list with one element.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "delay":
                if (isDelayValid())
                results.add(getDelay());
                return results;
            case "positionInTable":
                if (isPositionInTableValid())
                results.add(getPositionInTable());
                return results;
            case "messageId":
                if (isMessageIdValid())
                results.add(getMessageId());
                return results;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Returns a list of values of all attributes.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if (isDelayValid())
            results.add(getDelay());
        if (isPositionInTableValid())
            results.add(getPositionInTable());
        if (isMessageIdValid())
            results.add(getMessageId());
        return results;
    }
	
    /**
     * Add value of the specified attribute.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name) {
            case "delay":
                // The value must be a Double (or a Long below). Any other type fails the cast, and
                // null fails when unboxed.
                setDelay((Double) value);
                return;
            case "positionInTable":
                setPositionInTable((Long) value);
                return;
            case "messageId":
                setMessageId((Long) value);
                return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Remove value of the specified attribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name) {
            case "delay":
                setDelayInvalid();
                return;
            case "positionInTable":
                setPositionInTableInvalid();
                return;
            case "messageId":
                setMessageIdInvalid();
                return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Returns TRUE if this attribute must contain a single value object, or FALSE if it may contain a list of objects.
     * Returns false for multi value attributes (lists).
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name) {
            case "delay":
                return true;
            case "positionInTable":
                return true;
            case "messageId":
                return true;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    /**
     * Returns the type of the attribute.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name) {
            case "delay":
                return double.class;
            case "positionInTable":
                return long.class;
            case "messageId":
                return long.class;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    /**
     * Verify the correctness of an API model element.
     * If the given verifier is an instance of {@link AbstractVerifier}, then the corresponding verify***() method (in this case verifyAssignFrameId) is called.
     * Using this method with a verifier instance of another type results in an error. 
     */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// The superclass checks run before the checks specific to this type.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyAssignFrameId(this, status);
		} else if (verifier == null) {
			// With no verifier, the only result is a status entry, and only when a status object
			// is given.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameId"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameId"));
		}
	}
	
	
	// ---- Custom Attribute ------------------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type and by the fixed entity name, so subclasses
		// share this set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AssignFrameId");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AssignFrameId", attributeName);
	}
	
	
}
