package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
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
 * <em><b>realizes</b>Queued Receiver Com Spec</em>.
 *
 * Contains the maximum length of the queue in the receiver.
 */
public class QueuedReceiverComSpec
        extends AbstractReceiverComSpec
        implements IPersistentEntity, IQueuedReceiverComSpec, IConstants, IModelElementNames
{
    /**
     * Bit 0 records whether queueLength holds a value. Clearing the bit leaves the old number in
     * m_queueLength, so readers must check isQueueLengthValid first.
     */
    private long m_validMask = 0L;

    public QueuedReceiverComSpec()
    {
        // semantically empty constructor to allow object factory instantiation
    }

    
public Class<? extends IEntity> getClassType()
    {
return IQueuedReceiverComSpec.class;
    }
    
    

    /**
     * Discriminator value for this type
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(QueuedReceiverComSpec.class);

    /**
     * Attribute.
     */
    protected long m_queueLength;


    /**
     * Construct a QueuedReceiverComSpec by valid database id
     *
     * @param tresosDB Reference to the TresosDB
     * @param id       Valid ID of an object found in the database
     */
    @Deprecated
    public QueuedReceiverComSpec(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;

        m_dbId = id;
        
        // Loads immediately with its own query. A missing row makes dbLoad return false, which
        // this constructor ignores.
        dbLoad();
    }

    /**
     * Internal constructor to create object of valid id from statement.
     *
     * @param tresosDB Reference to the TresosDB
     * @param id       ID of object to load
     * @param result   The result returned by the statement.
     * @param attributes The names of the attributes which were selected by the query.
     */
    @Deprecated
    public QueuedReceiverComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;

        m_dbId = id;
        
        // Reads from the current row of result, which the caller must already have positioned.
        dbLoad(result, attributes);
    }


    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // nothing to do if already bound to this database
        if (m_tresosDB == tresosDB)
        {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load objects by class type QueuedReceiverComSpec from database.
     *
     * @param tresosDB   TresosDB reference
     * @param recurse Flag to indicate recursive reading.
     * @return HashSet of loaded objects.
     */
    public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(TresosDB tresosDB, boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are cached by name on the accessor and built on first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("QueuedReceiverComSpec_selectIds");
        if (selectIds == null)
        {
            // assemble select statement
            selectIds = accessor.createPreparedStatement("QueuedReceiverComSpec_selectIds", accessor.createSelectIds("SWC_RPortComSpec", "ID", "RPortComSpec_Type", null));
        }

        return dbClassLoadQueuedReceiverComSpec(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load object by class type QueuedReceiverComSpec and id from database.
     *
     * @param tresosDB   TresosDB reference
     * @param id Database ID of requested instance
     * @param recurse Flag to indicate recursive reading.
     * @return The loaded object, or <code>null</code> if no object could be found.
     */
    public static IQueuedReceiverComSpec dbClassLoadQueuedReceiverComSpec(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException
    {
        // create statement
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is built on every call rather than looked up by name first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("QueuedReceiverComSpec_selectClassById",
                                                                             accessor.createSelectRowById("SWC_RPortComSpec",
                                                                                                          "ID",
                                                                                                          "RPortComSpec_Type", null));
        // render query
        try
        {
            // Parameter 1 is the ID. A failure to bind it queues an error and yields null.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }

        // execute query
        LinkedHashSet<IQueuedReceiverComSpec> loadedClasses = dbClassLoadQueuedReceiverComSpec(tresosDB, selectClassById, null, recurse);

        // Only the first loaded object is returned. The result is null when no row matched or the
        // row's type did not fit.
        return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
    }

    /**
     * Load objects from a statement.
     *
     * @param tresosDB   TresosDB reference
     * @param statement   Prepared statement reference.
     * @param attributes The attributes names to read.
     * @param recurse Flag to indicate recursive reading.
     * @return HashSet of loaded objects.
     */
    public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadQueuedReceiverComSpec(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load objects from a statement.
     *
     * @param tresosDB   TresosDB reference
     * @param query   Prepared statement reference.
     * @param attributes The attributes names to read.
     * @param recurse Flag to indicate recursive reading.
     * @param referingIds  If <code>referringIds</code> is not <code>null</code> it must has exactly as much rows and columns as the select statement. The method fills in tuples of referenced ids like (referencedId, referringObject). For entity classes, there will be inserted their ids so referencedId can be used to load the referenced entities.
     * @return HashSet of loaded objects.
     */
    public static LinkedHashSet<IQueuedReceiverComSpec> dbClassLoadQueuedReceiverComSpec(TresosDB tresosDB,
                                                                                         PreparedStatement query,
                                                                                         List<String> attributes,
                                                                                         boolean recurse,                                                                                                                       List<Pair<Long, IQueuedReceiverComSpec> > referingIds)
    {
        LinkedHashSet<IQueuedReceiverComSpec> classes = new LinkedHashSet<IQueuedReceiverComSpec>();

        try
        {
            // execute statement
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and reading the rows happen under the accessor's lock. dbLoad in the
            // constructors locks the same accessor, which Java's reentrant monitors allow.
            synchronized (accessor)
            {
                ResultSet result = null;

                try
                {
                    result = accessor.executeQuery(query);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    // A failed query is queued on the database and an empty set is returned.
                    // Callers cannot tell this from "no rows" without checking the queued errors.
                    return classes;
                }

                if (result == null)
                {
                    // error or no result
                    return classes;
                }

                // after executing the query, create entities
                int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
                while (result.next())
                {
                    // get object
                    IQueuedReceiverComSpec o = dbClassLoadCreateClassQueuedReceiverComSpec(tresosDB, result, attributes);

                    if (o == null)
                    {
                        // object could not be made instantiated
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IQueuedReceiverComSpec>(new Long(result.getLong(columns)), o));
                    }
                }


                result.close();
            }

            // do early recursion
            if (recurse == true)
            {
                // Referenced objects are loaded only after all rows are read and the lock is
                // released.
                for (IQueuedReceiverComSpec o : classes)
                {
                	((IPersistentEntity)o).dbLoadReferenced();
                }

            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Create instance of the type defined in the result tuple.
     *
     * @param tresosDB   TresosDB reference
     * @param result    The result returned by the statement. Must not be <code>null</code>.
     * @return Instance of the type defined in the result tuple if it is assignable to <code>IQueuedReceiverComSpec</code>, or <code>null</code> if instance could not be created.
     */
    private static IQueuedReceiverComSpec dbClassLoadCreateClassQueuedReceiverComSpec(TresosDB tresosDB,
                                                                                         ResultSet result,
                                                                                         List<String> attributes) throws TresosDBException
    {
        try
        {
            // get id attribute
            long id = result.getLong(1);

            // get type information
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The discriminator chooses the concrete class. A type unknown to the factory, or one
            // that is not an IQueuedReceiverComSpec, yields null, and the caller skips that row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IQueuedReceiverComSpec.class.isAssignableFrom(type))
            {
                return null;
            }

            // search object in cache or create instance of type
            IQueuedReceiverComSpec o= (IQueuedReceiverComSpec) accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
            if (o== null)
            {
                // create type directly
                try
                {
                    // Without an attribute list, the (TresosDB, long) constructor runs its own
                    // select for each row. With one, the four-argument constructor reads from the
                    // current row of this result set. Every concrete type needs both constructors.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o= (IQueuedReceiverComSpec) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o= (IQueuedReceiverComSpec) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e1)
                {
                    // Reflection failures become an unchecked exception that ends the whole load,
                    // unlike SQL errors, which are only queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e1.getMessage(), e1);
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    public boolean dbLoad() throws TresosDBException
    {
    	return dbLoad(null,null);
    }
    
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative ID marks a non-persistent object. Loading needs both an ID and a database.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
        	boolean ownQuery = false;
        	
        	// check wether we have a result to read from
            if (result == null || attributes == null)
            {
            	ownQuery = true;
		    	
		    	// create and render query
		        PreparedStatement stmnt = accessor.getPreparedStatement("QueuedReceiverComSpec_selectClassSingleAttributes");
		        String[] attrs = new String[] { "queueLength" };
		        try
		        {
		            // assemble select statement
		            if (stmnt == null)
		            {
		                stmnt = accessor.createPreparedStatement("QueuedReceiverComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RPortComSpec", "ID", "RPortComSpec_Type", attrs));
		            }
		            attributes = Arrays.asList(attrs);
		            stmnt.setLong(1, m_dbId);
		
		            // execute query
		            result = accessor.executeQuery(stmnt);
		
		            // next() moves the own query onto its row. A supplied result set must already
		            // be on the row for this ID. When there is no row, nothing is loaded and false
		            // is returned.
		            if (result == null || !result.next())
		            {
		                return false;
		            }
		        }
		        catch (SQLException e)
		        {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		
		            return false;
		        }
		        catch (TresosDBException e)
		        {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		
		            return false;
		        }
            }
            
	        // check whether the queried object's type is what we expect and what we are able to create
	        try
	        {
	            String discriminator = result.getString(2);
	            // The row's discriminator must equal this class's exactly. A row stored for
	            // another type queues INVALID_TYPE and leaves the fields unchanged.
	            if (!QueuedReceiverComSpec.DB_DISCRIMINATOR_VALUE.equals(discriminator))
	            {
	                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
	
	                return false;
	            }
	        }
	        catch (SQLException e)
	        {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	
	            return false;
	        }

            // read properties
            try
            {
				// Setting m_dbLoop makes dbSave return at once. The setters called below each call
				// dbSave, so without this the value just read would be written straight back to
				// the database. The finally block clears the flag again even when reading fails.
				m_dbLoop = true;
                
                {
                    // Column 1 holds the ID and column 2 the type discriminator, so selected
                    // attributes start at column 3. With attributes ["queueLength"], indexOf gives
                    // 0 and the value is read from column 3. The list order must therefore match
                    // the select's column order.
                    int idx = attributes.indexOf("queueLength")+3;
                    // When the metadata reports the column type as NULL, queueLength is marked
                    // invalid rather than set from getLong.
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                        this.setQueueLength(result.getLong(idx));
                    }
                    else
                    {
                        this.setQueueLengthInvalid();
                    }
                }
    
                // Only a result set opened here is closed. A supplied one belongs to the caller,
                // which is still iterating over it.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	
                return false;
            }
            finally
            {
            	m_dbLoop = false;
            }
        
            m_customAttributes = null;

    	    return true;
	    }
    }

    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadRPortPrototype(false);
        dbLoadDataElement(false);
        dbLoadFilter(false);
    }

    public void dbSave() throws TresosDBException
    {
        // ignore non-persistent enabled instances
        if (m_tresosDB == null || m_dbId < 0)
        {
            // we are not in the database
            return;
        }

        // Saving without an argument writes into the already bound database with both bits set, so
        // attribute changes on a persistent object update its row in place.
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // This flag is set only while dbLoad copies row values into this object, so a save started
        // from a setter during loading does nothing.
        if (m_dbLoop)
        {
            return;
        }
        // An object with an ID belongs to one database. Saving it into a different one is refused
        // rather than moving it.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set. Bit 1 writes this row: an insert when the object is new, an update
        // otherwise. Bit 2 stores the references. dbSave() passes 3 for both, 2 alone stores only
        // references and needs a persistent entity, and 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // ignore previously saved objects for non-recursive saving
        if ((tresosDB != null && m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
        {
            // object was already saved to database
            return;
        }

        if (tresosDB == null)
        {
            // keep tresosDB reference
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // ensure parent is also part of database
        IEntity parentEntity = (IEntity)this.modelGetParent();
        // The parent is the R-port prototype (see modelGetParent). It must already be bound to the
        // same database as this object.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller already opened a transaction. This method begins and commits
        // its own only when none was open, so a save nested in a larger transaction commits with
        // it.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // start transaction
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // This is a reference-only save. It creates no row for this object and rejects an
            // entity without an ID.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
	            if (m_dbId < 0)
	            {
	                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	            }
	
                // store references and sub classes (without creating new entities)
                dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
                dbSaveFilter(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_insertSingleAttributes");
                try
                {
		            // assemble insert statement
	                if (insertSingleAttributes == null)
	                {
	                    insertSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_RPortComSpec", "RPortComSpec_Type", new String[]{"queueLength"}));
	                }

		            // Parameter order follows the insert statement: 1 is the type discriminator, 2
		            // is queueLength. An invalid queueLength is stored as SQL NULL.
		            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	                if (isQueueLengthValid())
	                {
	                    insertSingleAttributes.setLong(2, getQueueLength());
	                }
	                else
	                {
	                    insertSingleAttributes.setNull(2, Types.INTEGER);
	                }
		
		            // Exactly one row must be inserted. Any other count queues an error and
		            // returns before the commit, so the finally block rolls the transaction back.
		            if (accessor.executeUpdate(insertSingleAttributes) != 1)
		            {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
		
		                return;
		            }

		            // The new ID must be taken right after the insert. The entity cache below
		            // registers this object, and loaders ask that cache for an existing instance
		            // by ID before constructing one.
		            m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                    return;
                }

                // store custom attributes
                dbSaveCustomAttributes();

                // add new instance to persistent cache
                accessor.getPersistentEntityCache().addEntity(this);

                // store sub classes
                dbSaveFilter(DB_SAVE_ENTITY);

                // With bit 2 set, references are stored only after the row and its ID exist. The
                // contained filter was already created with bit 1 just above.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // store references and sub classes (without creating new entities)
	                dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
	                dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
	                dbSaveFilter(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
	            // assemble update statement
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_updateSingleAttributes");
                try
                {
	                if (updateSingleAttributes == null)
	                {
	                    updateSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_RPortComSpec", "ID", "RPortComSpec_Type", new String[]{"queueLength"}));
	                }

		            // Update parameters are 1 the discriminator, 2 queueLength and 3 the row ID
		            // matched against the ID column.
		            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	                if (isQueueLengthValid())
	                {
	                    updateSingleAttributes.setLong(2, getQueueLength());
	                }
	                else
	                {
	                    updateSingleAttributes.setNull(2, Types.INTEGER);
	                }
	                updateSingleAttributes.setLong(3, m_dbId);
		
		            // Exactly one row must change. Any other count queues an error and returns
		            // before the commit, so the finally block rolls back.
		            if (accessor.executeUpdate(updateSingleAttributes) != 1)
		            {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RPortComSpec"));
		
		                return;
		            }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                    return;
                }
            }

            // commit transaction
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // A transaction is still open here only if this method began it and never reached the
            // commit. That happens after an SQLException or an early return on a failed insert or
            // update, and the partial work is then rolled back.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException
    {
        // A non-persistent object has no row, so nothing is removed.
        if (!dbIsPersistent())
        {
            return;
        }

        // delete all references and sub classes, give error and break on illegal deletions
        unsetAllFilter();
        // These clearing calls run before the transaction below begins, so a later failure of the
        // row delete does not undo them.
        unsetAllDataElement();
        unsetAllRPortPrototype();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // start transaction
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            // delete
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("QueuedReceiverComSpec_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("QueuedReceiverComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_RPortComSpec", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so a row that is already gone is not
                // reported.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            // commit transaction
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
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

        // remove this instance from the cache and make this instance non-persistent
        accessor.getPersistentEntityCache().removeEntity(this);
        // After this the object counts as non-persistent. An ID of -1 makes dbSave() return at its
        // first guard.
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Set attribute Queue Length.
     *
     * @param queueLength Maximum length of the queue in the receiver.
     * queueLength
     */
    public synchronized void setQueueLength(final long queueLength) throws TresosDBException
    {
        m_queueLength = queueLength;
        // Marks the value valid and saves at once. During dbLoad the save is suppressed by
        // m_dbLoop.
        m_validMask |= 1L;
        
        dbSave();
    }

    /**
     * Get attribute Queue Length.
     *
     * @return Returns Queue Length.
     * queueLength
     */
    public synchronized long getQueueLength()
    {
        return m_queueLength;
    }

    /**
     * Check whether attribute Queue Length is valid.
     *
     * @return Returns true if Queue Length is valid.
     * queueLength
     */
    public synchronized boolean isQueueLengthValid()
    {
    	return (m_validMask & 1) == 1;
    }

    /**
     * Check whether attribute Queue Length is optional.
     *
     * @return Returns true if attribute may be null.
     * queueLength
     */
    public synchronized boolean isQueueLengthOptional()
    {
        return false;
    }

    /**
     * Set attribute Queue Length invalid.
     *
     * queueLength
     */
    public synchronized void setQueueLengthInvalid() throws TresosDBException
    {
        // Clears bit 0 only, so m_queueLength keeps its old number.
        m_validMask &= ~1L;
    
        dbSave();
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IComponentType.class, IRPortPrototype.class);
    }

    /**
     * Get the parent object.
     *
     * @return the parent object or null, if the object has no parent
     */
    @Override    
    public IClassEntity modelGetParent()
    {
        {
            // Only the R-port prototype is consulted for the parent. The result is null when it is
            // unset.
            IClassEntity parent = (IClassEntity)this.getRPortPrototype();
            if (parent != null)
            {
                return  parent;
            }
        }

        return null;
    }

    /**
     * Flag for hasParent.
     *
     * @return true, if the object has a parent object.
     */
    @Override    
    public boolean modelHasParent()
    {

        return modelGetParent() != null;
    }

    /**
     * Factory method to create an instance of this object class.
     *
     * @return a new instanz of this object class
     *
     * @see Class#newInstance()
     */
    @Override    
    public IClassEntity newInstance()
    {
        return new QueuedReceiverComSpec();
    }

    /**
     * Get the name of the context specific attribute or reference.
     * Note, that the parent of this object HAS the attribute or reference
     * This function can be used from FileWriter and Undo/Redo purposes.
     *
     * @param entity the child value to get the name for
     *
     * @return the name of the context specific attribute or null, if
     *         no attribute or reference could be found
     */
    @Override    
    public String modelGetName(IClassEntity entity)
    {
        if (entity instanceof IDataFilter)
        {
            if (this.getFilter() == entity)
            {
                return  "filter";
            }
        }
        return null;
    }

    /**
     * Flag to check, if an object accepts childe objects in context
     * of a containment reference.
     *
     * @return true if the context specific value is a containment reference
     */
    public boolean modelAcceptsChilds()
    {
        return true;
    }

    // caches
    private static List<String> s_modelChildNames = null;


    /**
     * Get a list of context specific available containment names.
     *
     * @return a list of strings with the containment names
     */
    public List<String> modelGetChildNames()
    {
        // return cached value
        if (s_modelChildNames != null)
        {
            // The list is built lazily and shared by all instances. Concurrent first calls may
            // each build one, but every build is an equal unmodifiable list.
            return s_modelChildNames;
        }

        List<String> modelChildNames = Arrays.asList("filter");

        // cache value
        s_modelChildNames = Collections.unmodifiableList(modelChildNames);

        return s_modelChildNames;
    }

    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        {
            IClassEntity filter = (IClassEntity)this.getFilter();
            if(filter != null)
            {
                results.add(filter);
            }
        }
        return results;
    }

    /**
     * Get a list of context specific containment objects.
     * Note that the list may not be valid after getter functions are called
     *
     * @param name the name of the containment element
     *
     * @return a list of IClassEntity objects with the containment objects
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
            case "filter":
            {
                IClassEntity filter = (IClassEntity)this.getFilter();
                if (filter != null)
                {
                    results.add(filter);
                }
                return results;
            }
            default:
            {
                // Any name other than "filter" is rejected with error code 2.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Add a child object to this object in context specific manner.
     * This function can be used from FileReader and Undo/Redo purposes.
     *
     * @param name  the name of the context specific attribute or reference
     * @param child the child to add
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case ("filter"):
            {
                // check for matching types
                if (!(child instanceof IDataFilter))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                    "child is not derived from " + IDataFilter.class.getSimpleName());
                }
                this.setFilter((IDataFilter)child);
                return;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Remove a child object to this object in context specific manner.
     * This function can be used from FileReader, application and Undo/Redo purposes.
     *
     * @param name  the name of the context specific attribute or reference
     * @param child the child to remove
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            case ("filter"):
            {
                // check for matching types
                if (!(child instanceof IDataFilter))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                    "child is not derived from " + IDataFilter.class.getSimpleName());
                }
                // The passed child is only type-checked. The current filter is cleared whichever
                // filter instance was given.
                this.setFilter(null);
                return;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Get the multiplicity of the given context-sensitive containment
     * reference. It may be single value or many values.
     *
     * @param name  the name of the context specific containment reference
     * @return true, if the reference is a single value, or false else
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            case ("filter"):
            {
                return true;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Get the splitable status of the given context-sensitive containment
     * reference.
     *
     * @param name  the name of the context specific containment reference
     * @return true, if the reference is splitable, or false else
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            case ("filter"):
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Query the ordered status of the given context-sensitive containment
     * reference.
     * 
     * @param name  the name of the context specific containmen reference
     * 
     * @return true, if the reference is sorted, or false else 
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            case ("filter"):
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * Sort the elements in a ordered containment collection
     * 
     * @param name the name of the context specific containment collection
     * @param comparator comparator to sort the elements
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case ("filter"):
            {
                // filter is single-valued and unordered, so a sort request is refused rather than
                // ignored.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }
    /**
     * Get the type of the given context-sensitive containment reference.
     *
     * @param name  the name of the context specific containment reference
     * @return the type of the context specific containment reference
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            case ("filter"):
            {
                return IDataFilter.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    // caches
    private static List<String> s_modelReferenceNames = null;

    /**
     * Get a list of context specific available reference names.
     *
     * @return a list of strings with the reference names
     */

    @Override
    public List<String> modelGetReferenceNames()
    {
        // return cached value
        if (s_modelReferenceNames != null)
        {
            return s_modelReferenceNames;
        }

        List<String> modelReferenceNames = Arrays.asList("dataElement");

        // cache value
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);

        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (this.getDataElement() != null)
        {
            results.add((IClassEntity)this.getDataElement());
        }

        return results;
    }

    /**
     * Get a list of context specific referenced objects.
     * Note that the list may not be valid after getter functions are called
     *
     * @param name the name of the reference element
     *
     * @return a list of IClassEntity objects with the reference objects
     */
    @Override    
    public List<IClassEntity> modelGetReferences(String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name)
        {
            case "dataElement":
                if (this.getDataElement() != null)
                {
                    results.add((IClassEntity)this.getDataElement());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Get the splitable status of the given context-sensitive
     * reference.
     *
     * @param name  the name of the context specific reference
     * @return true, if the reference is splitable, or false else
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case ("dataElement"):
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Get the AutosarOrig status of the given context-sensitive
     * reference.
     *
     * @param name  the name of the context specific reference
     * @return true, if the reference is AutosarOrig, or false else
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case ("dataElement"):
            {
                return true;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Query the ordered status of the given context-sensitive containment
     * reference.
     * 
     * @param name  the name of the context specific containmen reference
     * 
     * @return true, if the reference is sorted, or false else 
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case ("dataElement"):
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Sort the elements in a ordered containment collection
     * 
     * @param name the name of the context specific containment collection
     * @param comparator comparator to sort the elements
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name)
        {
            case ("dataElement"):
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    /**
     * Add a reference object to this object in context specific manner.
     * This function can be used from FileReader, application and Undo/Redo purposes.
     */
    @Override    
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case ("dataElement"):
            {
                // check for matching types
                if (!(ref instanceof IDataElementPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
                }
                this.setDataElement((IDataElementPrototype)ref);
                return;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Remove a reference object to this object in context specific manner.
     * This function can be used from FileReader, application and Undo/Redo purposes.
     */
    @Override    
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case ("dataElement"):
            {
                if (!(ref instanceof IDataElementPrototype))
                {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
                }
                // The passed reference is only type-checked. The current data element is cleared
                // whichever instance was given.
                setDataElement(null);
                return;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Get the multiplicity of the given context-sensitive containment
     * reference. It may be single value or many values.
     *
     * @param name  the name of the context specific containment reference
     * @return true, if the reference is a single value, or false else
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case ("dataElement"):
            {
                return true;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    // caches
    private static List<String> s_modelAttributeNames = null;

    /**
     * Get the type of the given context-sensitive reference.
     *
     * @param name  the name of the context specific reference
     * @return the type of the context specific reference
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case ("dataElement"):
            {
                return IDataElementPrototype.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Get a list of context specific available attribute names.
     *
     * @return a list of strings with the attribute names
     */
    @Override    
    public List<String> modelGetAttributeNames()
    {
        // return cached value
        if (s_modelAttributeNames != null)
        {
            return s_modelAttributeNames;
        }

        List<String> modelAttributeNames = Arrays.asList("queueLength");

        // cache value
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);

        return s_modelAttributeNames;
    }

    /**
     * Get a list of context specific attributes.
     * Note that the list may not be valid after getter functions are called
     *
     * @param name the name of the attribute
     *
     * @return a list of IClassEntity objects with the attribute objects
     */

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        final List<Object> results = new LinkedList<Object>();

        switch (name)
        {
            case "queueLength":
            {
                // An invalid queueLength gives an empty list rather than a stale number.
                if(isQueueLengthValid())
                {
                    results.add(Long.valueOf(getQueueLength()));
                }
                return results;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<>();

		if (isQueueLengthValid())
		{ 
			results.add(Long.valueOf(getQueueLength())); 
		}

		return results;
	}

    /**
     * Add a attribute object to this object in context specific manner.
     * This function can be used from FileReader and Undo/Redo purposes.
     *
     * @param name  the name of the context specific attribute element
     * @param value the value to add
     */

    @Override    
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case ("queueLength"):
            {
                // value must be a Long. Another type throws ClassCastException, and null throws
                // NullPointerException on unboxing. The setter also saves at once.
                this.setQueueLength(((Long)value).longValue());
                return;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Remove a attribute object to this object in context specific manner.
     * This function can be used from FileReader, application and Undo/Redo purposes.
     *
     * @param name  the name of the context specific attribute element
     * @param value the value to remove
     */

    @Override    
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case ("queueLength"):
            {
                // The given value is ignored, and the attribute is simply marked invalid.
                this.setQueueLengthInvalid();
                return;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Get the multiplicity of the given context-sensitive
     * attribute. It may be single value or many values.
     *
     * @param name  the name of the context specific attribute
     * @return true, if the attribute is a single value, or false else
     */

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "queueLength":
            {
                return true;
            }

            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Get the type of the given context-sensitive attribute.
     *
     * @param name  the name of the context specific attribute
     * @return the type of the context specific attribute
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case ("queueLength"):
            {
                return long.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * Verify an element recursively or based on a single element
     *
     * @param verifier the verifier to be used
     * @param recursive this param specifies if the verification must be recursive or performed on this element only
     * @param status the status
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if (verifier instanceof AbstractVerifier)
        {
            // The base class checks run before the type-specific check.
            super.verify(verifier, recursive, status);

            ((AbstractVerifier)verifier).verifyQueuedReceiverComSpec(this, status);
        }
        else
        {
            // A null verifier, or one that is not an AbstractVerifier, runs no checks. It only
            // adds a status entry, and nothing at all when status is null.
            if (verifier == null)
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(QueuedReceiverComSpec.class.getName()));
                }
            }
            else
            {
                if (status != null)
                {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                       QueuedReceiverComSpec.class.getName()));
                }
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the entity name
        // "QueuedReceiverComSpec". Definitions registered under another name are not found.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "QueuedReceiverComSpec");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "QueuedReceiverComSpec", attributeName);
    }

}
