package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implementation of ISwPointer.
 */
public class SwPointer
    extends AbstractARObject
    implements IPersistentEntity, ISwPointer, IConstants, IModelElementNames
{
    
    /**
     * Constructor
     */
    public SwPointer() {
        super();
        
    }
    
    /**
     * Get the class type (Interface type)
     * @return the interface type
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ISwPointer.class;
    }
    
    /**
     * Get the type of the implementation (implementation class)
     * @return the implementation class
     */
    @Override
    public Class<?> dbGetType() {
        return SwPointer.class;
    }
    
    /**
     * Constructor
     * @param tresosDB database 
     * @param id id
     */
    @Deprecated
    public SwPointer(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        
        // dbLoad throws TresosDBException if id is negative or tresosDB is null.
        dbLoad();
    }
    
    /**
     * Constructor
     * @param tresosDB database 
     * @param id id
     * @param result result set
     * @param attributes attributes in the result set
     */
    @Deprecated
    public SwPointer(TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }
    
    /**
     * Set a new TresosDB for this entity. Saves the new TresosDB to member
     * and passes it on to the swDataDefProps child.
     * @param tresosDB data base
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // An unchanged database returns early, so nothing is passed on again. Only the child
        // receives the new TresosDB; the parent link is not touched.
        if (m_tresosDB == tresosDB) {
            return;
        }
    
        super.dbSetTresosDB(tresosDB);
    
        if ( m_swDataDefProps != null ) {
            ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
        }
        
    }
    
    /**
     * Load all instance of this class from database.
     * @param tresosDB database 
     * @return the loaded objects
     * @throws TresosDBException 
     */
    public static LinkedHashSet<ISwPointer> dbClassLoadSwPointer(
        TresosDB tresosDB, boolean recurse
    ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is built once and kept by the accessor under its name; later calls reuse
        // it.
        PreparedStatement selectIds = accessor.getPreparedStatement("SwPointer_selectIds");
        if ( selectIds == null ) {
            PreparedStatement sql = accessor.createSelectIds("CMN_SwPointer", "ID" , null, null);
            selectIds = accessor.createPreparedStatement("SwPointer_selectIds", sql);
        }
        
        return dbClassLoadSwPointer(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Load the class instance with a certain id from the database.
     * @param tresosDB database
     * @param id id
     * @return the loaded object or null if it does not exist
     * @throws TresosDBException 
     */
    public static ISwPointer dbClassLoadSwPointer(
        TresosDB tresosDB, long id, boolean recurse
    ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwPointer_selectClassById",
            accessor.createSelectRowById("CMN_SwPointer", "ID", null, null));
        
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ISwPointer> loadedClasses = dbClassLoadSwPointer(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded instance, or null when the id has no row or loading failed.
        return loadedClasses != null && loadedClasses.size() > 0
            ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Load a list of instances of this class.
     * @param tresosDB database
     * @param statement statement to execute
     * @param attributes additional attributes in result set
     * @param recurse load recursive
     * @return the loaded objects
     */
    public static LinkedHashSet<ISwPointer> dbClassLoadSwPointer(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse
    ) {
        return dbClassLoadSwPointer(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Load a list of instances of this class.
     * @param tresosDB database
     * @param statement statement to execute
     * @param attributes additional attributes in result set
     * @param recurse load recursive
     * @param referingIds receives pairs of the refering id (last column of the result set) and the loaded object 
     * @return the loaded objects
     */
    public static LinkedHashSet<ISwPointer> dbClassLoadSwPointer(
        TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwPointer>> referingIds
    ) {
        final LinkedHashSet<ISwPointer> classes = new LinkedHashSet<ISwPointer>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the reading of its rows run under the accessor's lock. Loading
            // references runs after the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // On failure the set built so far is returned (empty here) and the error stays
                    // queued on tresosDB.
                    return classes;
                }
                
                if ( result == null ) {
                    return classes;
                }

                // The referring id is read from the last column. -1 means it is not needed and it
                // is never read.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    ISwPointer o = dbClassLoadCreateClassSwPointer(tresosDB, result, attributes);
                    // A row whose id could not be read is skipped; its error is already queued.
                    if ( o == null ) {
                        continue;
                    }
                    classes.add(o);
                    if ( referingIds != null ) {
                        referingIds.add(new Pair<Long, ISwPointer>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if ( recurse ) {
                //  load references
                for (ISwPointer o: classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            // Rows read before the failure are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Load an instance of the class from database
     * @param tresosDB database
     * @param result SQL query result
     * @param attributes list of attributes in the order of the result set
     * @return the loaded or cached object, or null if reading the result failed
     */
    private static ISwPointer dbClassLoadCreateClassSwPointer(
        TresosDB tresosDB, ResultSet result, List<String> attributes
    ) throws TresosDBException {
        try {
            //  read the id to lookup in the cache
            final long id = result.getLong(1);
            
            //  ok, create the new instance (using the cache if it exists)
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache is checked first, so one id maps to one instance. Only a newly created
            // instance is added.
            ISwPointer o = (ISwPointer)accessor.getPersistentEntityCache().getEntity(SwPointer.class, id);
            if ( o == null ) {
                // Without extra attributes the instance is built from the id alone.
                if ( attributes == null ) {
                    o = new SwPointer(tresosDB, id);
                }
                else {
                    o = new SwPointer(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Load the instance from database
     * @throws TresosDBException 
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Load the instance from database
     * @param attributes List of attributes in result set
     * @param result Result set
     * @throws TresosDBException 
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the TresosDB must be set. result and attributes are not read: loading
        // only drops the cached custom attributes, and the method always returns true.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            //    drop the cached custom attributes
            m_customAttributes = null;            
        }
            
        return true;
    }

    /**
     * Load all references of this object from a Database
     * @throws TresosDBException 
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwDataDefProps(false);
                            
        dbLoadSwDataDefProps0(false);
                            
    }

    /**
     * Save the instance to a database if it is already persistent.
     * @throws TresosDBException 
     */
    public  void dbSave() throws TresosDBException {
        // Saves only an entity that is already stored in a database. Others need dbSave(TresosDB).
        if ( m_tresosDB == null || m_dbId < 0 ) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Save the instance to a database
     * @param tresosDB actual TresosDB
     * @throws TresosDBException 
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Save the instance to a database
     * @param tresosDB actual TresosDB
     * @param refs references to save
     * @throws TresosDBException 
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // Already persistent and given a database: only a references-only save (2) has work to do,
        // because this type has no columns of its own to update.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent must already be in the same TresosDB, so parents are saved before their
        // children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is running. An enclosing transaction is left to its
        // owner to commit.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if ( !hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                                
                dbSaveSwDataDefProps0(DB_SAVE_ASSOCIATIONS);
                                
            }
            else {
                //  is there an existing object?
                if (m_dbId < 0) {
                    //  no, do not reuse existing rows
                    PreparedStatement insertSingleAttributes = 
                        accessor.getPreparedStatement("SwPointer_insertSingleAttributes");
                    try {
                        if ( insertSingleAttributes == null ) {
                            // The row has no columns besides the generated ID, so the column list
                            // is empty.
                            PreparedStatement sql = accessor.createInsertRow(
                                    "CMN_SwPointer",
                                    null,
                                    
                            new String[] {
                            });
                            insertSingleAttributes = accessor.createPreparedStatement("SwPointer_insertSingleAttributes", sql);
                        }
                        
                        // Any count other than one row leaves the entity non-persistent. The
                        // return skips the commit, so the finally block rolls back. On success
                        // queryId supplies the generated id.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+ getClass().getSimpleName() +" to database"));
                            return;
                        }
                        //  get the new id
                        m_dbId = accessor.queryId();
                        
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    
                    //  save other attributes
                    dbSaveCustomAttributes();
                    
                    //  add row to cache
                    accessor.getPersistentEntityCache().addEntity(this);
                    
                    //  save references
                    dbSaveSwDataDefProps(DB_SAVE_ENTITY);
                    // The child was first linked with ref 1 above. For refs 3 both links are then
                    // saved again with ref 2, so the child's own references are stored too.
                    if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {

                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                                
                        dbSaveSwDataDefProps0(DB_SAVE_ASSOCIATIONS);
                                
                    }
                }
            }
            if ( !hasTransaction ) {
                accessor.commitTransaction();
            }
        }
        finally {
            // Rolls back only a transaction this call opened and did not commit, that is after an
            // exception or an early return.
            if ( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Delete an instance of the class from database.
     * @throws TresosDBException 
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // The links are cleared before the row is removed: the child is detached, and the parent
        // link is cleared through setSwDataDefProps0.
        if (!dbIsPersistent()) {
            return;
        }
        //  delete all references
        unsetAllSwDataDefProps();
                            
        unsetAllSwDataDefProps0();
        // clearing the required parent link may already have deleted this entity
        if (!dbIsPersistent()) {
            return;
        }
        
        //  delete all custom attributes
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if ( !hasTransaction) {
                accessor.beginTransaction();
            }
            
            // remove the row of this entity
            try {
                PreparedStatement removeSingleAttributes = 
                    accessor.getPreparedStatement("SwPointer_removeSingleAttributes");
                
                if ( removeSingleAttributes == null ) {
                    PreparedStatement sql = accessor.deleteRowById("CMN_SwPointer", "ID");
                    removeSingleAttributes = accessor.createPreparedStatement("SwPointer_removeSingleAttributes", sql);
                }
                
                // setLong can throw SQLException; the outer catch queues it as a failed update.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if ( !hasTransaction ) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException  e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        
        //  remove object from cache
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // These resets also run after a queued delete error, so the object leaves this method
        // non-persistent and out of the cache.
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Get the factory
     * @return the factory
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
	
					    	private ISwDataDefProps m_swDataDefProps = null;
			
					protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
			    	setSwDataDefProps(swDataDefProps);
				}
				
					protected SwDataDefProps getSwDataDefProps_() {
				    dbLoadSwDataDefProps(false);
					// The cast requires the child to be a SwDataDefProps; any other
					// ISwDataDefProps implementation throws ClassCastException.
					return (SwDataDefProps) m_swDataDefProps;
				}
									/**
									 * Does not assign m_swDataDefProps itself. The change goes
									 * through the child's nonRecursiveSetSwPointer0, so both sides
									 * of the link are updated from one place. Setting the current
									 * value again returns before any check.
									 */
									public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
				{
										dbLoadSwDataDefProps(false);
														        if ( m_swDataDefProps == swDataDefProps ) {
				            return;
				        }
														
        checkSetSwDataDefProps(swDataDefProps);
								
				
								// The null branch is reached only while a child is set, since
								// equal values returned above. The cast therefore applies to a
								// non-null old child.
								if ( swDataDefProps == null ) {
					    ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwPointer0(null);
				    } else {
	                ((SwDataDefProps)swDataDefProps).nonRecursiveSetSwPointer0(this);
				}
				}
		
				/**
				 * Updates only this side of the link. A new child is written to the database when
				 * this entity is persistent. Setting null changes only the field and writes
				 * nothing here.
				 */
				public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
				{
										dbLoadSwDataDefProps(false);
														        if ( m_swDataDefProps == swDataDefProps ) {
				            return;
				        }
														        m_swDataDefProps = swDataDefProps;
								
				
						        if ( m_swDataDefProps != null ) {
								            dbSetSwDataDefProps(m_swDataDefProps);
	            }
					}
		
        /**
         * Null is always accepted. A child that is already in a database but has no parent is a
         * root and cannot be attached. When both sides have a TresosDB it must be the same one.
         */
        private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
                     {
                         if (swDataDefProps == null) {
                                        return;
                         }
    
                         IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
                         if (swDataDefProps.dbGetTresosDB() != null && parent == null)  {
                             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
                         }
    
                         if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null
                                             && this.dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
                             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                         }
                     }
        
            /**
             * Clears the child through setSwDataDefProps, so the child's side is updated as well.
             */
            protected void unsetAllSwDataDefProps() throws TresosDBException
        			{
            	        setSwDataDefProps( null );
        			}
						
					@Override
					
							public ISwDataDefProps getSwDataDefProps() throws TresosDBException 
				{
							
			        dbLoadSwDataDefProps(false);
														        
				        return m_swDataDefProps;
			}
				
					        			@Override
					
							public boolean isSwDataDefPropsValid() throws TresosDBException 
				{
												        dbLoadSwDataDefProps(false);
								        														        
				        return (m_swDataDefProps != null);
			}
			
				
				
					
					/**
					 * The child is optional, while the parent link (swDataDefProps0) is required.
					 */
					public boolean isSwDataDefPropsOptional() 
		    {
		    	return true;
		    }
		
				
				            private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
                dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
            }
            
            /**
             * Writes the child link into the child's row. SwDataDefProps_SwPointer0_ID of the
             * CMN_SwDataDefProps row with the child's id is set to this entity's id. Nothing
             * happens while this entity is not persistent; dbSaveSwDataDefProps writes the link
             * later.
             */
            private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
																        if ( dbIsPersistent() ) {
							            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						            synchronized (accessor) {
						                // The child needs its own row and id before it can be
						                // updated, so an unsaved child is saved first with the
						                // same ref mask. An already saved child is saved again
						                // only for ref 2, which stores its references.
						                if ( ! swDataDefProps.dbIsPersistent() ) {
                                        ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
                                    } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
                                        ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
                                    }
							                long otherId = swDataDefProps.dbGetId();
						
							                //	the child row stores the id of this entity
							                PreparedStatement query = accessor.getPreparedStatement("SwPointer_dbSetSwDataDefProps");
							                try {
							                    if ( query == null ) {
							                        PreparedStatement sql = accessor.createUpdateRow(
							                            "CMN_SwDataDefProps",
							                            "ID",
							                            null,
							                            new String[] {
							                                "SwDataDefProps_SwPointer0_ID"
							                            }
							                        );
							                        query = accessor.createPreparedStatement("SwPointer_dbSetSwDataDefProps", sql);
							                    }
							                    // Parameter 1 is the value written (this id);
							                    // parameter 2 selects the row (the child id).
							                    query.setLong(1, m_dbId);
							                    query.setLong(2, otherId);
							                    
							                    dbExecuteUpdate(query);
							                }
							                catch (SQLException e) {
												m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                            }
                                            catch (TresosDBException e) {
												m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                            }
											
						            }
							            }
				
						}
	
					/**
					 * Loads the child link for every SwPointer in one query, not just for this
					 * instance. Each result row carries the owning SwPointer id in its last
					 * column, and the child is stored into whichever cached SwPointer has that id.
					 * Slot 0 of the cache's loaded flags marks this as done for the whole type, so
					 * later calls return at once unless recurse is true. Failures are queued on
					 * the TresosDB, not thrown.
					 */
					protected void dbLoadSwDataDefProps(boolean recurse) {
												        if ( dbIsPersistent() ) {
							            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						            PersistentEntityCache cache = accessor.getPersistentEntityCache();
						            synchronized (accessor) {
						                if ( !recurse && cache.isLoaded(dbGetType(), 0) ) {
						                    return;
						                }
						                List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(
                                            new String[] {
                                                "swCalibrationAccess",
                                                "swImplPolicy",
                                                "displayFormat"
                                            }
                                        );
						                PreparedStatement query = accessor.getPreparedStatement("SwPointer_dbLoadSwDataDefProps");
						                try {
						                    if ( query == null ) {
						                        PreparedStatement sql = accessor.createSelectRow(
						                            "CMN_SwDataDefProps",
						                            "ID",
						                            null,
						                            "SwDataDefProps_SwPointer0_ID",
						                            dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])
						                        );
						                        query = accessor.createPreparedStatement("SwPointer_dbLoadSwDataDefProps", sql);
						                    }
						            
						                    List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long,ISwDataDefProps>>();
						                    SwDataDefProps.dbClassLoadSwDataDefProps(
                                                m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                                            
						                    // Cleared before the rows are handed out, so that if
						                    // no row names this instance its link ends up null
						                    // instead of keeping an old value.
						                    m_swDataDefProps = null;
										    boolean isDbClassLoadSwPointer = false;
						                    for ( Pair<Long, ISwDataDefProps> referencedId : referencedIds ) {
						                        long id = ((Long)referencedId.getFirst()).longValue();
						                        ISwPointer other = (ISwPointer)cache.getEntity(dbGetType(), id);
										        // An owner id that is not cached yet triggers
										        // loading all SwPointer instances, but at most once
										        // per call. An id still missing after that is
										        // skipped.
										        if (other == null && !isDbClassLoadSwPointer) {
										            dbClassLoadSwPointer(m_tresosDB, false);
                                                    isDbClassLoadSwPointer = true;
										            other = (ISwPointer)cache.getEntity(dbGetType(), id);
										        }			
										        if (other instanceof SwPointer) {
										            ((SwPointer)other).m_swDataDefProps = referencedId.getLast();
										        }	
						                    }
						                    // Set only after the rows are handed out. If the query
						                    // throws, the flag stays unset and the next call
						                    // queries again.
						                    cache.setLoaded(dbGetType(), 0);

										}
										catch (TresosDBException e) {
											m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                                        }
                                        											
						            }
							            }
				
						}
	
					/**
					 * Writes the child link only when this entity is persistent and a child is
					 * set. A null child leaves the stored link unchanged.
					 */
					protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
												        if ( dbIsPersistent() ) {
									                if ( m_swDataDefProps != null ) {
                            dbSetSwDataDefProps(m_swDataDefProps, ref);
                        }
					}
								            }
		
						    		    	private ISwDataDefProps m_swDataDefProps0 = null;
			
					protected void setSwDataDefProps0_(ISwDataDefProps swDataDefProps0) {
			    	setSwDataDefProps0(swDataDefProps0);
				}
				
					protected SwDataDefProps getSwDataDefProps0_() {
				    dbLoadSwDataDefProps0(false);
					return (SwDataDefProps) m_swDataDefProps0;
				}
									/**
									 * Checks run only for a real change; setting the same parent
									 * again returns before checkSetSwDataDefProps0.
									 */
									public void setSwDataDefProps0(ISwDataDefProps swDataDefProps0) throws TresosDBException
				{
										dbLoadSwDataDefProps0(false);
														        if ( m_swDataDefProps0 == swDataDefProps0 ) {
				            return;
				        }
														
        checkSetSwDataDefProps0(swDataDefProps0);
				        
                nonRecursiveSetSwDataDefProps0(swDataDefProps0);
			}
		
				/**
				 * Keeps both sides of the parent link consistent. The old parent drops this
				 * pointer. A new parent that already held another SwPointer has that one detached
				 * first, so each parent holds at most one.
				 */
				public void nonRecursiveSetSwDataDefProps0(ISwDataDefProps swDataDefProps0) throws TresosDBException
				{
										dbLoadSwDataDefProps0(false);
														        if ( m_swDataDefProps0 == swDataDefProps0 ) {
				            return;
				        }
														
        ISwDataDefProps old  = m_swDataDefProps0;
        if ( old instanceof SwDataDefProps ) {
            ((SwDataDefProps)old).nonRecursiveSetSwPointer(null);
        }
		
		        // The parent link is not optional (see isSwDataDefProps0Optional), so clearing it
		        // also deletes this entity's row and detaches it from its TresosDB.
		        if ( swDataDefProps0 == null ) {
            m_swDataDefProps0 = null;
                                    dbUnsetSwDataDefProps0(old);
                                    dbSetTresosDB(null);
                    }
								    	
		    m_swDataDefProps0 = swDataDefProps0;

        if ( m_swDataDefProps0 != null ) {
            
            if ( m_swDataDefProps0.getSwPointer() instanceof SwPointer ) {
                ((SwPointer)m_swDataDefProps0.getSwPointer()).nonRecursiveSetSwDataDefProps0(null);
            }

            if ( m_swDataDefProps0 instanceof SwDataDefProps ) {
                ((SwDataDefProps)m_swDataDefProps0).nonRecursiveSetSwPointer(this);
            }
                            
                            // The pointer takes the TresosDB of its new parent, and dbSetTresosDB
                            // passes it on to the child.
                            dbSetTresosDB(m_swDataDefProps0.dbGetTresosDB());
                
						            dbSetSwDataDefProps0(m_swDataDefProps0);
                        }
					}
		
        /**
         * Null is always accepted. A persistent entity without a parent is a root and cannot be
         * given a parent here. When both sides have a TresosDB it must be the same one.
         */
        private void checkSetSwDataDefProps0(ISwDataDefProps swDataDefProps0) throws TresosDBException
                     {
                         if (swDataDefProps0 == null) {
                                        return;
                         }
    
                         if (dbGetTresosDB() != null && !modelHasParent()) {
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
                         }
    
                         if (dbGetTresosDB() != null && swDataDefProps0.dbGetTresosDB() != null
                                             && this.dbGetTresosDB() != swDataDefProps0.dbGetTresosDB()) {
                             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
                         }
                     }
        
            /**
             * Clearing the parent link also deletes this entity; see
             * nonRecursiveSetSwDataDefProps0.
             */
            protected void unsetAllSwDataDefProps0() throws TresosDBException
        			{
            	        setSwDataDefProps0( null );
        			}
						
					@Override
					
							public ISwDataDefProps getSwDataDefProps0() throws TresosDBException 
				{
							
			        dbLoadSwDataDefProps0(false);
														        
				        return m_swDataDefProps0;
			}
				
					        			@Override
					
							public boolean isSwDataDefProps0Valid() throws TresosDBException 
				{
												        dbLoadSwDataDefProps0(false);
								        														        
				        return (m_swDataDefProps0 != null);
			}
			
					@Override
					public boolean isSwDataDefProps0Optional() 
		    {
		    	return false;
		    }
		
				        private void dbSetSwDataDefProps0(ISwDataDefProps swDataDefProps0) throws TresosDBException {
                dbSetSwDataDefProps0(swDataDefProps0, DB_SAVE_BOTH);
            }
            
            // the parent link is stored on the parent's side, nothing to write here
            private void dbSetSwDataDefProps0(ISwDataDefProps swDataDefProps0, int ref) throws TresosDBException {
            }
        
        /**
         * Removing the parent deletes this entity, not just the link.
         */
        private void dbUnsetSwDataDefProps0(ISwDataDefProps swDataDefProps0) {
           dbDelete();
        }
				
					/**
					 * Same scheme as dbLoadSwDataDefProps, for the parent link. It uses
					 * loaded-flag slot 1 so the two links are tracked separately. The query is
					 * built from CMN_SwDataDefProps and CMN_SwPointer with the column
					 * SwPointer_SwDataDefProps0_ID.
					 */
					protected void dbLoadSwDataDefProps0(boolean recurse) throws TresosDBException {
												        if ( dbIsPersistent() ) {
							            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						            PersistentEntityCache cache = accessor.getPersistentEntityCache();
						            synchronized (accessor) {
						                if ( !recurse && cache.isLoaded(dbGetType(), 1) ) {
						                    return;
						                }
						                List<String> dbLoadAttributesSwDataDefProps0 = Arrays.asList(
                                            new String[] {
                                                "swCalibrationAccess",
                                                "swImplPolicy",
                                                "displayFormat"
                                            }
                                        );
						                PreparedStatement query = accessor.getPreparedStatement("SwPointer_dbLoadSwDataDefProps0");
						                try {
						                    if ( query == null ) {
						                        PreparedStatement sql = accessor.createSelectIdsFromJoin(
						                            "CMN_SwDataDefProps",
						                            "ID",
						                            null,
						                            "CMN_SwPointer",
						                            "ID",
						                            "SwPointer_SwDataDefProps0_ID",
						                            dbLoadAttributesSwDataDefProps0.toArray(new String[dbLoadAttributesSwDataDefProps0.size()])
						                        );
						                        query = accessor.createPreparedStatement("SwPointer_dbLoadSwDataDefProps0", sql);
						                    }
						            						            
							                List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
							                SwDataDefProps.dbClassLoadSwDataDefProps(
                                                m_tresosDB, query,dbLoadAttributesSwDataDefProps0, recurse, referencedIds);
											// Cleared first for the same reason as in
											// dbLoadSwDataDefProps: an instance named by no row
											// ends with no parent.
											m_swDataDefProps0 = null;
							                boolean isDbClassLoadSwPointer = false;
							                for ( Pair<Long, ISwDataDefProps> referencedId : referencedIds ) {
							                    long id = ((Long)referencedId.getFirst()).longValue();
							                    ISwPointer other = (ISwPointer)cache.getEntity(dbGetType(), id);
										        if (other == null && !isDbClassLoadSwPointer) {
										            dbClassLoadSwPointer(m_tresosDB, false);
                                                    isDbClassLoadSwPointer = true;
										            other = (ISwPointer)cache.getEntity(dbGetType(), id);
										        }			
										        if (other instanceof SwPointer) {
										            ((SwPointer)other).m_swDataDefProps0 = referencedId.getLast();
										        }	
							                }

							                cache.setLoaded(dbGetType(), 1);
						                }
						                catch (TresosDBException e) {
											m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						                }
						                
                                        						            }
							            }
				
						}
	
					protected void dbSaveSwDataDefProps0(int ref) throws TresosDBException {
																        if ( dbIsPersistent() ) {
									                if ( m_swDataDefProps0 != null ) {
                            dbSetSwDataDefProps0(m_swDataDefProps0, ref);
                        }
					}
    					            }

																
    /**
     * returns the possible parent types
     * @return list of parent types
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IArgumentPrototype.class,
            IArrayElement.class,
            IArraySpecification.class,
            IArrayType.class,
            ICalprmElementPrototype.class,
            ICalprmInterface.class,
            IClientServerInterface.class,
            IConstantSpecification.class,
            IDataElementPrototype.class,
            IInterRunnableVariable.class,
            IInternalBehavior.class,
            INvBlockDescriptor.class,
            INvBlockSwComponentType.class,
            INvDataInterface.class,
            IOperationPrototype.class,
            IPortAPIOption.class,
            IPrimitiveType.class,
            IRecordElement.class,
            IRecordSpecification.class,
            IRecordType.class,
            ISenderReceiverInterface.class,
            ISwDataDefProps.class,
            ISwPointer.class,
            IValueSpecification.class);
    }
    
    /**
     * get the parent of this element
     * @return the parent of this element
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        
        // The parent is the swDataDefProps0 link; reading it may load that link from the database.
        parent = (IClassEntity)getSwDataDefProps0();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    /**
     * has this element a parent
     * @return true if there is a parent
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    /**
     * create a new instance of the same class.
     * @return the new instance
     */
    public IClassEntity newInstance() {
        return new SwPointer();
    }

    /**
     * return the name of a child or reference of this model class.
     */
    public String modelGetName(IClassEntity entity) {
        
		    // Only the current child has a name. The parent link and any other entity give null.
		    if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) {
		        return "swDataDefProps";
		        
		    }
		
        return null;
    }
    
    /**
     * Return true if the model element allows childs.
     * @return true if the model element allows childs
     * @see #modelGetChildNames()
     */
    public boolean modelAcceptsChilds() {
        return true;
        
    }
    
    private static List<String> s_modelChildNames = null;
    
    /**
     * Return all names of children.
     * The name of a child is used to access the child.
     * For containment references this is the name of the reference.
     * @return names of all children
     * @see #modelAcceptsChilds()
     */
    public List<String> modelGetChildNames() { 
        // Built on first use and shared by all instances. The list is unmodifiable, so callers
        // cannot change it.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
                "swDataDefProps"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Returns all children of this entity.
     * @return all children
     * @see #modelAcceptsChilds()
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
        if (swDataDefProps != null) {
            results.add(swDataDefProps);
        }
        return results;
    }
    
    /**
     * returns the children of the requested type
     * @param name type of the requested children
     * @return all children of the requested type
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            case "swDataDefProps": {
                IClassEntity swDataDefProps = (IClassEntity)getSwDataDefProps();
                if (swDataDefProps != null) {
                    results.add(swDataDefProps);
                }
                return results;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    /**
     * add a child to this entity
     * @param name type of the child
     * @param child new child
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps": {
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                setSwDataDefProps((ISwDataDefProps)child);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * removes a child of this entity
     * @param name type of the child
     * @param child removing child
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "swDataDefProps": {
                if (!(child instanceof ISwDataDefProps)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                        "child is not derived from " + ISwDataDefProps.class.getSimpleName());
                }
                // Only the type of the argument is checked; whichever child is currently set is
                // removed.
                setSwDataDefProps(null);
                return;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * returns true if the named child holds a single value
     * @param name name of the child to be checked
     * @return true if the child is a singlevalue child
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "swDataDefProps":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    /**
     * helper function for modelIsChildSplitable returns true if a given containment reference is splitable.
     * @param name name of the child to be checked
     * @return true if the child is a splitable
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "swDataDefProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    /**
     * returns true if the child reference is ordered
     * @param name name of the reference to be checked
     * @return true if the reference is ordered
     */
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "swDataDefProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }

    /**
     * sort the children of the ordered reference if the reference is ordered
     * @param name name of the reference to sort
     * @param comparator comparator for sorting
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "swDataDefProps":
                // swDataDefProps holds a single unordered value, so sorting it is always rejected.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown child type " + name);
        }
    }
    
    /**
     * get the type of a child
     * @param name name of the child
     * @return the class object of the child
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "swDataDefProps":
                return ISwDataDefProps.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown child type "+name);
        }
    }
    
    /**
     * returns all names of the references of this element
     * @return all names of the references of this element
     */
    public List<String> modelGetReferenceNames() { 
        // This type has no associations: the reference methods below return empty results or throw
        // for every name.
        return Collections.emptyList();
    }
    
    /**
     * returns all references of this element.
     * @return all references of this element
     */
    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * returns the references of the requested type
     * @param name type of the requested children
     * @return all children of the requested type
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            name + " is not an association reference");
    }
    
    /**
     * helper function for modelReferenceIsSplitable returns true only if the reference is splitable.
     * @param name name of the reference to be checked
     * @return true if the reference is splitable
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    /**
     * helper function for modelIsReferenceAutosarOrig returns true if a given reference is autosar original.
     * @param name name of the reference to be checked
     * @return true if the reference is autosar original
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    /**
     * returns true if the reference is ordered
     * @param name name of the reference to be checked
     * @return true if the reference is ordered
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default: 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    /**
     * sort the references of the ordered reference if the reference is ordered
     * @param name name of the reference to sort
     * @param comparator comparator for sorting
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown reference type " + name);
        }
    }
    
    /**
     * add a reference object
     * @param name name of the reference to get the object
     * @param ref the additional reference
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    
    /**
     * remove a reference object
     * @param name name of the reference to get the object
     * @param ref the reference to be removed
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    
    /**
     * return true if there can be just 1 reference of this name
     * @param name name of the reference to check
     * @return true only if there can be just 1 reference of this name
     */
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown association " + name);
        }
    }
    
    /**
     * get the class type of a reference
     * @param name name of the reference
     * @return the class object of the reference
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown association " + name);
        }
    }
    
    /**
     * returns all names of the attributes of this element
     * @return all names of the attributes of this element
     */
    public List<String> modelGetAttributeNames() { 
        // This type has no attributes of its own: the attribute methods below return empty results
        // or throw for every name.
        return Collections.emptyList();
    }
    
    /**
     * returns the corresponding attribute.
     * @param name name of the attribute to get the value
     * @return all values of the selected attribute in untyped representation
     */
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            name + " is not an attribute");
    }
    
    /**
     * returns all attributes of this element.
     * @return all values of the selected attribute in untyped representation
     */
    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }
    
    /**
     * add a value of a certain attribute or set the cardinality 0 or 1 attribute to the value
     * @param name name of the attribute to get the object
     * @param value value in untyped representation
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }
    
    /**
     * remove a attribute object
     * @param name name of the attribute to get the object
     * @param value value in untyped representation
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }
    
    /**
     * return true if there can be just 1 attribute of this name
     * @param name name of the attribute to check
     * @return true only if there can be just 1 attribute of this name
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                    "Unknown attribute " + name);
        }
    }
    
    /**
     * get the type of a attribute
     * @param name name of the attribute
     * @return the class object of the attribute
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
                "Unknown attribute " + name);
        }
    }

    @Override 
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Verification is not supported. This is reported only when a status object is given.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                "lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwPointer"));
        }
    }
    
    @Override 
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by model type and the entity name SwPointer.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwPointer");
    }
    
    @Override 
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwPointer", attributeName);
    }
    
}
