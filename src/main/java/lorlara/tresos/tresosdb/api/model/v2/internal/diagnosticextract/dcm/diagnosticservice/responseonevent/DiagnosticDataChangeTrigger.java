/*
 * Maps a data-change trigger onto rows of the shared DIA2_DiagnosticResponseOnEventTrigger table.
 * Rows are told apart by the DiagnosticResponseOnEventTrigger_Type discriminator column, and each
 * carries one enum attribute, initialEventStatus, plus one optional reference, dataIdentifier,
 * kept as a foreign key column. Static loaders run a prepared query, turn each row into a cached
 * instance built by reflection, and can then pull in referenced entities. Instances move through
 * dbLoad, dbSave and dbDelete, which all use the database's DatabaseAccessor as lock, reuse its
 * named prepared statements and keep its PersistentEntityCache in step with the rows. The
 * dataIdentifier reference is loaded lazily for all triggers at once and written to its column as
 * soon as it changes on a stored entity, while the model methods give by-name access to the
 * attribute and the reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticInitialEventStatusEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataIdentifier;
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
 * An instance is tied to a database through m_tresosDB and to a row through m_dbId, where a
 * negative m_dbId marks an entity that has no row yet.
 */
public class DiagnosticDataChangeTrigger extends AbstractDiagnosticResponseOnEventTrigger implements IPersistentEntity, 
												    IDiagnosticDataChangeTrigger, IConstants,
                                                                                    IModelElementNames {

    
    //------------------------------------------------------------
    //	Constructors, Static init
    //------------------------------------------------------------
    public DiagnosticDataChangeTrigger() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticDataChangeTrigger.class;
    }

    /**
     * Written into the discriminator column on insert and update, and compared with column 2 in
     * dbLoad, which refuses rows carrying any other value; it is computed once, when the class
     * initializes, from the factory singleton.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().
            getType(DiagnosticDataChangeTrigger.class);
    
    /**
     * Used reflectively when a class loader has only ids: the constructor loads the attributes at
     * once with its own query, so a negative id or a null database makes dbLoad throw from here.
     */
    @Deprecated
    public DiagnosticDataChangeTrigger(TresosDB tresosDB, long id) {
    	m_tresosDB = tresosDB;
		m_dbId	= id;
		dbLoad();
    }

    /**
     * Used reflectively when a loader passes its open ResultSet positioned on this row; dbLoad
     * reads the attribute columns from that row and leaves the result open with its cursor where
     * it was.
     */
    @Deprecated
    public DiagnosticDataChangeTrigger(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    	m_tresosDB = tresosDB;
    	m_dbId	= id;
    	dbLoad(result, attributes);
    }
        
    /**
     * Passing the database the entity already belongs to is a no-op; only a different database
     * reaches the superclass setter.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
    	if (m_tresosDB == tresosDB)
    		return;    	
    	super.dbSetTresosDB(tresosDB);
    }

    
    /**
     * Builds the id select over the trigger table once and caches it under its name on the
     * accessor, so later calls reuse it. With attributes null, each new instance runs its own
     * attribute query through the id-only constructor, and rows whose discriminator maps to a
     * class outside IDiagnosticDataChangeTrigger are dropped while instances are created.
     */
    public static LinkedHashSet<IDiagnosticDataChangeTrigger> dbClassLoadDiagnosticDataChangeTrigger(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticDataChangeTrigger_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_selectIds", 
                                                                accessor.createSelectIds("DIA2_DiagnosticResponseOnEventTrigger",
                                                                                            "ID", 
                                                                                            "DiagnosticResponseOnEventTrigger_Type", null));
        }
        return dbClassLoadDiagnosticDataChangeTrigger(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Binds the id to parameter 1 of a row select and returns the first entity the set loader
     * yields, or null when no row matches or the binding fails; a binding failure is queued as
     * FAILED_SELECT rather than thrown.
     */
    public static IDiagnosticDataChangeTrigger dbClassLoadDiagnosticDataChangeTrigger(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_selectClassById", 
                accessor.createSelectRowById("DIA2_DiagnosticResponseOnEventTrigger", 
                                                "ID", 
                                                "DiagnosticResponseOnEventTrigger_Type", null));        
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiagnosticDataChangeTrigger> loadedClasses = dbClassLoadDiagnosticDataChangeTrigger(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? 
            loadedClasses.iterator().next() : null;
    }
    

    /**
     * Convenience form that does not collect referring ids.
     */
    public static LinkedHashSet<IDiagnosticDataChangeTrigger> dbClassLoadDiagnosticDataChangeTrigger(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDiagnosticDataChangeTrigger(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Returns instances in query order, and the LinkedHashSet drops the same cached instance when
     * it comes back twice. Query failures and SQL errors are queued as FAILED_SELECT and the
     * instances collected so far are returned, so callers get an empty or partial set instead of
     * an exception.
     */
    public static LinkedHashSet<IDiagnosticDataChangeTrigger> dbClassLoadDiagnosticDataChangeTrigger(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDataChangeTrigger>> referingIds) {
        LinkedHashSet<IDiagnosticDataChangeTrigger> classes = new LinkedHashSet<IDiagnosticDataChangeTrigger>();
        try
        {
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers the query and the whole row loop, since the reflective
			// constructors read from the same result set and may run their own queries on this
			// accessor.
			synchronized (accessor) {				
				ResultSet result = null;
		        try {
		            result = accessor.executeQuery(statement);
		        } catch (TresosDBException e) {
		            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		            return classes;
		        }
		        if(result==null)
		        	return classes;
		
		        // Only needed when referring ids are collected: the referring row's id is expected
		        // in the last column, so with five columns it is read by getLong(5); the -1 is
		        // never read.
		        int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
		        while(result.next())
		        {
		        	IDiagnosticDataChangeTrigger o = dbClassLoadCreateClassDiagnosticDataChangeTrigger(tresosDB, result, attributes);
		        	// Rows with an unsupported discriminator, or whose read failed and was queued
		        	// as an error, yield null and are skipped.
		        	if(o==null)
		        		continue;
		        	classes.add(o);
		        	if(referingIds!=null)
		            	referingIds.add(new Pair<Long,IDiagnosticDataChangeTrigger>(new Long(result.getLong(columns)), o));
		        }
		        result.close();
			}
	        // References are loaded after the lock block ends, once every row is read and the
	        // result set is closed; each instance runs its own reference loaders.
	        if(recurse)
		        for(IDiagnosticDataChangeTrigger o: classes)
		        	((IPersistentEntity)o).dbLoadReferenced();
		
	        return classes;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }
    
    /**
     * Column 1 carries the row id and column 2 the discriminator, which the factory maps to a Java
     * class; a class outside the IDiagnosticDataChangeTrigger hierarchy yields null. An entity
     * already in the cache is returned as is, without rereading the row. Otherwise one is created
     * by reflection and cached, and any reflection failure, including an exception thrown by the
     * constructor's load, becomes an IllegalStateException naming the class.
     */
    private static IDiagnosticDataChangeTrigger dbClassLoadCreateClassDiagnosticDataChangeTrigger(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            //	get class name
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticDataChangeTrigger.class.isAssignableFrom(type))
                return null;

            // The cache key is the base trigger class, so the same row id reached through any
            // trigger query maps to one shared instance.
            IDiagnosticDataChangeTrigger o = (IDiagnosticDataChangeTrigger) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticResponseOnEventTrigger.class, id);
            if(o==null) {
                //  create object
                try {
                    // The constructor choice follows attributes: null means the instance queries
                    // its own attributes, while a list means the current row already holds them
                    // after the id and discriminator columns.
                    if (attributes == null) {
                        //	select id only
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
                        o = (IDiagnosticDataChangeTrigger) c.newInstance(new Object[] {tresosDB, new Long(id)});
                    } else {
                        //	select all requested attributes/associations
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IDiagnosticDataChangeTrigger) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
                    }
                    // Added right after construction so later rows and queries with the same id
                    // reuse this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName()+ ": " + e.getMessage(), e);
                }
            }
               
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    
    /**
     * Always runs a fresh query for the attribute row, since both arguments are null.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Returns false, with the cause queued on the database, when no row exists, the query fails or
     * the row's discriminator belongs to another class; a missing id or database throws instead.
     * When result or attributes is null the method builds its own single-attribute select and
     * moves to its first row; otherwise it reads the caller's current row without moving it.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
					
	        boolean ownQuery = false;
	        if (result == null || attributes == null) {	        	
	        	ownQuery = true;
	        	PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticDataChangeTrigger_selectClassSingleAttributes");
	    		String[] attrs = { "initialEventStatus" };
	            try {
	                if (stmnt == null) {
	                    stmnt = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_selectClassSingleAttributes", 
	                            accessor.createSelectRowById("DIA2_DiagnosticResponseOnEventTrigger", 
	                                                            "ID", 
	                                                            "DiagnosticResponseOnEventTrigger_Type", attrs));
	                }
	                // The attribute list is replaced by the one this query selects, so the column
	                // lookup below matches the statement.
	                attributes = Arrays.asList(attrs);
	                stmnt.setLong(1, m_dbId);
	                result = accessor.executeQuery(stmnt);
	                
	    			// An empty result means the id has no row; false tells the caller nothing was
	    			// loaded.
	    			if (!(result != null && result.next()))
	    				return false;
	            }catch (SQLException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	                return false;
	            }
	        }
	        
	        try {
	            String discriminator = result.getString(2);
	            // Keeps a row of a sibling trigger class from being loaded into this object; the
	            // mismatch is reported as INVALID_TYPE with the class name and id.
	            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
	                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
	                return false;
	            }
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        }
	        
	        //	load single value attributes/associations
	        try {
				// While m_dbLoop is true, any dbSave on this object returns at once, so applying
				// loaded values through the setters cannot write the row back mid-load; the
				// finally block clears it on every path.
				m_dbLoop = true;
				
				//	attribute: initialEventStatus
				int idx = attributes.indexOf("initialEventStatus") + 3;

				// Columns 1 and 2 are id and discriminator, so the attribute sits at its list
				// position plus 3: with attributes ["initialEventStatus"], idx is 0 + 3 = 3. A
				// column whose metadata type is Types.NULL marks the attribute invalid; otherwise
				// the stored text becomes the enum constant of the same name via valueOf, which
				// throws IllegalArgumentException for text naming no constant.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				    setInitialEventStatus(DiagnosticInitialEventStatusEnum.valueOf(result.getString(idx)));
				else
				    setInitialEventStatusInvalid();
				

	            // Only a result opened here is closed; a caller's result stays open for its own
	            // row loop.
	            if (ownQuery)
	                result.close();        	
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        } finally {
	            m_dbLoop = false;
	        }
	
	        // Cleared only after a successful load; every failing path above returns first.
	        m_customAttributes = null;
	        
	        return true;
        }
    }
    
    /**
     * Loads the parent response-on-event link and the dataIdentifier reference without recursion,
     * so the referenced entities do not load their own references here.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadDiagnosticResponseOnEvent(false);
        dbLoadDataIdentifier(false);
    }
    
    /**
     * A no-op for an entity with no database or no row; otherwise it rewrites the existing row's
     * attribute columns in the entity's own database.
     */
    public void dbSave() throws TresosDBException {
    	if (m_tresosDB == null || m_dbId < 0)
    		return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * For a new entity this inserts the row and writes its references; an entity already stored
     * returns without writing, because a named database with DB_SAVE_BOTH stops at the early
     * return below.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }    
    
    /**
     * refs is a bit mask in which DB_SAVE_BOTH covers the entity and association bits: a new row
     * is inserted, a stored row with no named database has its attribute columns updated, and
     * DB_SAVE_ASSOCIATIONS alone writes only references. Insert or update failures are queued as
     * FAILED_UPDATE and return without throwing, while bad arguments or state throw
     * TresosDBException.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set during dbLoad, so a save reached while values are being loaded does nothing.
        if (m_dbLoop)
            return;
        
        // A stored entity cannot move: naming a different database while a row id exists throws,
        // whereas an unsaved entity may be saved into any database.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // A mask with neither bit set, such as 0, is rejected.
        if((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        
        // Once stored, a call that names a database only continues for refs == DB_SAVE_ASSOCIATIONS, which writes
        // references only. refs 1 or 3 return here without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // From here tresosDB is the target database: the entity's own when none is named,
        // otherwise the named one, which the entity adopts.
        if (tresosDB == null)
        	tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
                
        // A parent, when present, must already be in the target database; an entity without a
        // parent passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when none is running, so a save nested
        // in a caller's transaction joins it; the finally block rolls back a transaction begun
        // here that is still open after an early return or an error.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            // refs == DB_SAVE_ASSOCIATIONS writes only the foreign key column and needs an existing row. It does not
            // touch initialEventStatus.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                // Reference columns live on this entity's row, so they cannot be written before an
                // insert has created it.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                //	save references
                dbSaveDiagnosticResponseOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                //  add new row
            	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticDataChangeTrigger_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_insertSingleAttributes", 
                                accessor.createInsertRow("DIA2_DiagnosticResponseOnEventTrigger", 
        		                                            "DiagnosticResponseOnEventTrigger_Type", new String[] { 
                                									"initialEventStatus" } ));

                    // Parameter 1 is the discriminator and parameter 2 the attribute, stored as
                    // the enum's string form or as SQL NULL when the attribute is invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isInitialEventStatusValid())
                		insertSingleAttributes.setString(2, getInitialEventStatus().toString());
                	else
                		insertSingleAttributes.setNull(2 , Types.VARCHAR);

                    // Only exactly one inserted row counts as success; any other count queues an
                    // error and returns with m_dbId still negative.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id must be in m_dbId before references are saved, since the
                    // reference updates bind m_dbId as the row key.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();
                
                // Registering the new instance lets the class loaders and the dataIdentifier bulk
                // load find this object instead of building a second one for the same row.
                accessor.getPersistentEntityCache().addEntity(this);
                
                // A new row gets its references in the same transaction only when bit 2 is set.
                // refs == DB_SAVE_ENTITY leaves them unwritten.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                	//	save references
                    dbSaveDiagnosticResponseOnEvent(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                //  update row
            	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticDataChangeTrigger_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_updateSingleAttributes", 
                                accessor.createUpdateRow("DIA2_DiagnosticResponseOnEventTrigger", 
                                                            "ID", 
                                                            "DiagnosticResponseOnEventTrigger_Type", new String[] { 
                                									"initialEventStatus" } ));
                    // Parameters are 1 the discriminator, 2 the attribute or SQL NULL, and 3 the
                    // row id that selects the row.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    if(isInitialEventStatusValid())
                		updateSingleAttributes.setString(2, getInitialEventStatus().toString());
                	else
                		updateSingleAttributes.setNull(2 , Types.VARCHAR);

                        updateSingleAttributes.setLong(3, m_dbId);
                    // A count other than 1, such as 0 when the row no longer exists, queues an
                    // error and leaves the transaction to the rollback in finally.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId +" of DIA2_DiagnosticResponseOnEventTrigger"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }                
            }
            
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }    
    
    /**
     * Deleting an entity with no row does nothing; references are cleared first, so the setter
     * resets the reference column while the row still exists.
     */
    public void dbDelete() throws TresosDBException {
        if(!dbIsPersistent())
            return;
        
        //	remove all references
        unsetAllDataIdentifier();
        unsetAllDiagnosticResponseOnEvent();
        
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())
            return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();        
                
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as in dbSave: only a transaction begun here is committed or rolled
        // back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
            
            //	delete single value attributes
            try {
    			PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticDataChangeTrigger_removeSingleAttributes");
    			if(removeSingleAttributes == null)
    				removeSingleAttributes = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_removeSingleAttributes",
    						accessor.deleteRowById("DIA2_DiagnosticResponseOnEventTrigger", "ID"));

    			removeSingleAttributes.setLong(1, m_dbId);
    			// The row count is not checked; a failed delete is queued and the entity is still
    			// detached below.
    			accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        
        // After leaving the cache and having m_tresosDB and m_dbId reset, the object is an unsaved
        // entity that a dbSave naming a database would insert as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Always the factory singleton, whichever database the entity belongs to.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    
    // ------------------------------------------
    // Association "dataIdentifier"
    // ------------------------------------------
    private IDiagnosticDataIdentifier m_dataIdentifier = null;

    /**
     * Same behaviour as setDataIdentifier.
     */
    protected void setDataIdentifier_(IDiagnosticDataIdentifier dataIdentifier) {
        setDataIdentifier(dataIdentifier);
    }
    
    /**
     * Loads and checks the reference like getDataIdentifier, then casts to the concrete
     * DiagnosticDataIdentifier, which throws ClassCastException for any other implementation.
     */
    protected DiagnosticDataIdentifier getDataIdentifier_() {
        dbLoadDataIdentifier(false);
        checkDataIdentifier();
        return (DiagnosticDataIdentifier)m_dataIdentifier;
    }
    
    /**
     * The reference is loaded first, so the comparison sees the stored value rather than an
     * unloaded null; setting the current instance again is a no-op. On a stored entity the old
     * column value is cleared before the new id is written, which resets the write guard; on an
     * unsaved entity only the field changes and dbSave writes it later.
     */
    @Override
    public void setDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException {
        dbLoadDataIdentifier(false);
        if(m_dataIdentifier == dataIdentifier)
            return;
        checkSetDataIdentifier(dataIdentifier);
        if(m_dataIdentifier != null)
            dbUnsetDataIdentifier(m_dataIdentifier);
        m_dataIdentifier = dataIdentifier;
        if(m_dataIdentifier != null)
            dbSetDataIdentifier(m_dataIdentifier);
    }
    
    /**
     * Rejects a target only when both sides belong to databases and those differ; null and
     * unattached targets pass.
     */
    private void checkSetDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException {
        if(dataIdentifier == null)
        	return;
        if(dbGetTresosDB() != null && dataIdentifier.dbGetTresosDB() != null) {
            if(dbGetTresosDB() != dataIdentifier.dbGetTresosDB())
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Clearing is the same as setting null, which also resets the stored column.
     */
    protected void unsetAllDataIdentifier() throws TresosDBException {
        setDataIdentifier(null);
    }

    /**
     * Runs the bulk load on first use and drops a reference whose target is no longer persistent
     * before returning it; null means no reference.
     */
    public IDiagnosticDataIdentifier getDataIdentifier() throws TresosDBException {
        dbLoadDataIdentifier(false);
        checkDataIdentifier();
        return m_dataIdentifier;
    }
    
    /**
     * Throws the invalid-query exception instead of returning null when no reference is set.
     */
    public IDiagnosticDataIdentifier getValidDataIdentifier() throws TresosDBException {
        if(!isDataIdentifierValid())
            throw newInvalidQueryException("DataIdentifier");
        return getDataIdentifier();
    }
    
    /**
     * Evaluated after loading and the persistence check, so a deleted target counts as invalid.
     */
    public boolean isDataIdentifierValid() throws TresosDBException {
        dbLoadDataIdentifier(false);
        checkDataIdentifier();
        return m_dataIdentifier != null;
    }

	/**
	 * A trigger without a data identifier is allowed.
	 */
	@Override
	public boolean isDataIdentifierOptional() {
		return true;
	}
    
    /**
     * Applies only to a stored entity: a target that lost its row is unset through the setter,
     * which also writes NULL to the column.
     */
    private void checkDataIdentifier() throws TresosDBException {
        if(dbIsPersistent() && m_dataIdentifier != null) {
            if(!m_dataIdentifier.dbIsPersistent())
                setDataIdentifier((IDiagnosticDataIdentifier)null);
        }
    }
    
    private void dbSetDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException {
        dbSetDataIdentifier(dataIdentifier, DB_SAVE_BOTH);
    }

    /**
     * True while the foreign key column is known to hold the current reference; the writer and the
     * bulk load set it, dbUnsetDataIdentifier clears it, and the writer returns early while it is
     * true.
     */
    private boolean m_dbIsSetDataIdentifier = false;

    /**
     * Writes only for a stored entity, and then requires a stored target, throwing CODE_STATE with
     * the entity path otherwise. Parameter 1 gets the target's row id and parameter 2 this row's
     * id; SQL and database failures are queued and leave the flag false, so a later
     * dbSaveDataIdentifier can write again.
     */
    private void dbSetDataIdentifier(IDiagnosticDataIdentifier dataIdentifier, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
    		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
       		synchronized (accessor) {
       			if (!dataIdentifier.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticDataChangeTrigger", "dataIdentifier", getNearestIdentifiableAsPath(), "IDiagnosticDataIdentifier"));
                if(m_dbIsSetDataIdentifier)
                	return;

    			long otherId = dataIdentifier.dbGetId();
    			
    			PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataChangeTrigger_dbSetDataIdentifier");
                try {
    				if (query == null)
    					query = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_dbSetDataIdentifier", 
                                accessor.createUpdateRow("DIA2_DiagnosticResponseOnEventTrigger", 
    											"ID", 
    											null, 
    											new String[] { "DiagnosticDataChangeTrigger_DataIdentifier_ID" } ));
        
    				query.setLong(1, otherId);
    				query.setLong(2, m_dbId);
    				dbExecuteUpdate(query);
        
    				m_dbIsSetDataIdentifier = true;
    			} catch (SQLException e) {
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes SQL NULL only when the column is known to hold a value; the flag is cleared on every
     * path, even when the entity is unsaved or the update fails.
     */
    private void dbUnsetDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) {
        if(dbIsPersistent() && m_dbIsSetDataIdentifier)
        {	
        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {				
        		
	        	// Reuses the setter's statement under the same name, binding NULL as the target
	        	// id.
	        	PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataChangeTrigger_dbSetDataIdentifier");
	            try {
	        		if (query == null)
	        			query = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_dbSetDataIdentifier", 
	                            accessor.createUpdateRow("DIA2_DiagnosticResponseOnEventTrigger", 
	        											"ID", 
	        											null, 
	        											new String[] { "DiagnosticDataChangeTrigger_DataIdentifier_ID" } ));
	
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
        m_dbIsSetDataIdentifier = false;
    }
    
    /**
     * Loads the reference for every trigger of this type in one join query, so after the first
     * successful non-recursive call the cache's loaded mark makes later calls return at once,
     * while recurse true always queries again. The data identifier loader fills referencedIds with
     * pairs of a referring trigger's row id and the identifier it built.
     */
    protected void dbLoadDataIdentifier(boolean recurse) {
        if(!dbIsPersistent())
            return;
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
		    if (!recurse && cache.isLoaded(this.dbGetType(), 0))
                return;
			// Passed to the identifier loader as the attribute list for the identifier columns
			// this join selects.
			List<String> dbLoadAttributesDataIdentifier = Arrays.asList(new String[] { "id_", 
																					"category", 
																					"uuid", 
                                                                                    "shortName",
																					"representsVin", 
																					"didSize"});

			PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataChangeTrigger_dbLoadDataIdentifier");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("DiagnosticDataChangeTrigger_dbLoadDataIdentifier", 
			                   accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", 
			                                                     "ID", 
			                                                     "DiagnosticCommonElement_Type", 
			                                                     "DIA2_DiagnosticResponseOnEventTrigger",
			                                                     "ID",
																 "DiagnosticDataChangeTrigger_DataIdentifier_ID",
			                                                     dbLoadAttributesDataIdentifier.toArray(new String[dbLoadAttributesDataIdentifier.size()])));
		
				List<Pair<Long, IDiagnosticDataIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataIdentifier>>();
				DiagnosticDataIdentifier.dbClassLoadDiagnosticDataIdentifier(m_tresosDB, query, dbLoadAttributesDataIdentifier, recurse, referencedIds);
		        // Only this instance is reset before the pairs are applied, so it ends with null
		        // when no joined row refers to it.
		        m_dataIdentifier = null;
		        boolean isDbClassLoadDiagnosticDataChangeTrigger = false;
				
				for(Pair<Long, IDiagnosticDataIdentifier> referencedId:referencedIds) {
                                    long id = referencedId.getFirst().longValue();
                                    // A trigger missing from the cache causes at most one full
                                    // load of all triggers; a later miss stays unset. Example:
                                    // pairs (7, A) and (9, B) with only trigger 7 cached give 7
                                    // the identifier A, then load every trigger once and give 9
                                    // the identifier B if that load produced it.
                                    IDiagnosticDataChangeTrigger other = (IDiagnosticDataChangeTrigger)cache.getEntity(this.dbGetType(),id);
                                    if (other == null && !isDbClassLoadDiagnosticDataChangeTrigger)
                                    {
                                        dbClassLoadDiagnosticDataChangeTrigger(m_tresosDB, false);
                                        isDbClassLoadDiagnosticDataChangeTrigger = true;
                                        other = (IDiagnosticDataChangeTrigger)cache.getEntity(this.dbGetType(),id);
                                    }
                                    // Field and flag are set directly, bypassing the setter, so
                                    // nothing is written back to the column that was just read.
                                    if (other instanceof DiagnosticDataChangeTrigger) {
                                        ((DiagnosticDataChangeTrigger)other).m_dataIdentifier = referencedId.getLast();
                                        ((DiagnosticDataChangeTrigger)other).m_dbIsSetDataIdentifier = true;
                                    }
				}
				// The mark is set only after a successful query; a failure is queued and the next
				// call tries again.
				cache.setLoaded(this.dbGetType(),0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}                            

                }
    }
    
    /**
     * Writes nothing when there is no reference, so a null reference does not clear the column
     * here.
     */
    protected void dbSaveDataIdentifier(int ref) throws TresosDBException
    {
        if(dbIsPersistent() && m_dataIdentifier != null)
            dbSetDataIdentifier(m_dataIdentifier, ref);
    }

    /**
     * Lists three possible parent types, while modelGetParent resolves a parent only through the
     * response-on-event association.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticResponseOnEvent.class);
    }

    /**
     * Returns the owning response-on-event, or null when the trigger has none.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getDiagnosticResponseOnEvent();
        if(parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a fresh instance through the no-argument constructor, not a copy of this one.
     */
    @Override
    public IClassEntity newInstance() {
        return new DiagnosticDataChangeTrigger();
    }

    /**
     * Returns null for every entity.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * The type has no children: child names and lists are empty, and every per-name child query
     * throws CODE_INVALID_TYPE whatever the name.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {        
        return Collections.emptyList();
    }

    /**
     * A new mutable empty list on each call, unlike the shared empty list of child names.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // A switch with only a default branch, so any name is rejected.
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

    /*-----------------------------
     * References
     *-----------------------------*/
    private static List<String> s_modelReferenceNames = null;
    
    /**
     * Built on first call and kept in a static field shared by all instances; wrapped unmodifiable
     * so callers cannot change it.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if(s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "dataIdentifier" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Calls getDataIdentifier twice, and each call runs the lazy load and the persistence check;
     * the list holds one element or none.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getDataIdentifier() != null)
            results.add((IClassEntity)getDataIdentifier());
        return results;
    }

    /**
     * An unknown name throws before any result is returned.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "dataIdentifier":
            if (getDataIdentifier() != null)
                results.add((IClassEntity)getDataIdentifier());
            break;        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Fixed answer for the single reference name; any other name throws.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "dataIdentifier":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }    

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "dataIdentifier":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }    

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "dataIdentifier":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Checks the type before delegating to setDataIdentifier, which replaces any existing
     * reference; a null ref fails the instanceof test and throws.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "dataIdentifier":
            if (!(ref instanceof IDiagnosticDataIdentifier))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifier.class.getSimpleName());
            setDataIdentifier((IDiagnosticDataIdentifier)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * ref is only type-checked, not compared with the current target, so removing any
     * IDiagnosticDataIdentifier clears the reference.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "dataIdentifier":
            if (!(ref instanceof IDiagnosticDataIdentifier))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifier.class.getSimpleName());
            setDataIdentifier(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }   
    
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "dataIdentifier":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }  
    
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "dataIdentifier":
            return IDiagnosticDataIdentifier.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    /**
     * Built lazily like the reference names list.
     */
    private static List<String> s_modelAttributeNames = null;
    
    /*-----------------------------
     * Attributes
     *-----------------------------*/
    @Override
    public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null) {        
            List<String> modelAttributeNames = Arrays.asList(new String[] { "initialEventStatus" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Empty when the attribute is invalid, otherwise a one-element list holding the enum value.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "initialEventStatus":
            if (isInitialEventStatusValid())
                results.add(getInitialEventStatus());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Same content as modelGetAttribute("initialEventStatus").
     */
    public List<Object> modelGetAttributes() {
    	List<Object> results = new LinkedList<Object>();
    	if (isInitialEventStatusValid())
            results.add(getInitialEventStatus());
        return results;
    }    
    /**
     * The value is cast to the enum, so a value of another type throws ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "initialEventStatus":
            setInitialEventStatus((DiagnosticInitialEventStatusEnum)value);
            break;
        
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    /**
     * The value argument is ignored: any removal makes the attribute invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "initialEventStatus":
            setInitialEventStatusInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "initialEventStatus":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "initialEventStatus":
            return DiagnosticInitialEventStatusEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    //------------------------------------------------------------
    //	Verifier
    //------------------------------------------------------------    
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks, first the inherited ones and then the
		// type-specific one; a null or other verifier is only reported as a status entry when
		// status is given, and nothing is verified.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticDataChangeTrigger(this, status);
		} else
			if (verifier == null) {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticDataChangeTrigger"));
			} else if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticDataChangeTrigger"));
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name.
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDataChangeTrigger");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDataChangeTrigger", attributeName);
	}
}
