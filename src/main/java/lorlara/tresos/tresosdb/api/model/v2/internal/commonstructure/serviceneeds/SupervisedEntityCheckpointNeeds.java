/*
 * Persists one kind of service-needs entity as a row of the shared CMN2_ServiceNeeds table, with a
 * type discriminator column and three single string attributes: category, uuid and shortName. The
 * static loaders run a prepared statement, build or reuse one object per matching row through
 * reflection and the accessor's entity cache, and can then load each object's references. dbLoad
 * fills the fields from a row, dbSave inserts or updates that row inside a transaction it opens
 * only when none is active, and dbDelete unsets the parent links before removing the row. The
 * model-introspection methods expose the three attributes, no children and no references, and
 * resolve the parent from one of three dependency links.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistence state is held in m_tresosDB and m_dbId; throughout this class a negative m_dbId
 * means the entity has no row yet, which dbLoad, dbSave and dbDelete each test before acting.
 */
@SuppressWarnings("nls")
public class SupervisedEntityCheckpointNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISupervisedEntityCheckpointNeeds, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; the object starts with a fresh random UUID but no short name and no
	 * database row.
	 */
	protected SupervisedEntityCheckpointNeeds() {
		super();
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * The short name must be non-empty, as Assert.assertNotEmpty checks before anything is set; a
	 * random UUID string is assigned in the same way as in the protected constructor.
	 */
	public SupervisedEntityCheckpointNeeds(String shortName) {
		super();
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}

	/**
	 * Returns the public interface rather than the concrete class, so callers comparing types see
	 * ISupervisedEntityCheckpointNeeds.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISupervisedEntityCheckpointNeeds.class;
	}
	
    /**
     * DB Discriminator value to reference objects of this class
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SupervisedEntityCheckpointNeeds.class);
    
    /**
     * Internal constructor to restore an existing object from the TresosDB 
     * @param tresosDB  the TresosDB from which the data is loaded
     * @param id  the database ID of the object
     */
    @Deprecated
    public SupervisedEntityCheckpointNeeds( TresosDB tresosDB, long id ) {
        // Both fields must be set before dbLoad, which throws TresosDBException when the id is
        // negative or the database is null; with no result set given, dbLoad runs its own query
        // for this id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Internal constructor to restore an existing object from the TresosDB using the given result set
     * @param tresosDB  the TresosDB from which the data is loaded
     * @param id  the database ID of the object
     * @param result  the result set to use for filling the object
     */
    @Deprecated
    public SupervisedEntityCheckpointNeeds( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
        // The caller's result set must already be positioned on this object's row; dbLoad reads
        // the listed attributes from it and leaves it open so the caller can keep iterating.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }

    @Override
	public void dbSetTresosDB( TresosDB tresosDB ) {
		
		// Returning when the same database instance is already assigned means the superclass
		// propagation to referenced children runs only when the database actually changes.
		if( m_tresosDB == tresosDB ) {
			return;
		}
		
		// Set all referenced children to the same TresosDB
		super.dbSetTresosDB(tresosDB);
		
	}

    /**
     * Loads all instances of this class from the TresosDB
     * @param tresosDB  the TresosDB from which the data is loaded
     * @param recurse   if true, the recursive hierarchy is loaded as well
     * @return  the set of all instances that are valid children of tresosDB
     */
    public static LinkedHashSet<ISupervisedEntityCheckpointNeeds> dbClassLoadSupervisedEntityCheckpointNeeds( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
        // Every loader takes the accessor from the given database, so the statements and the cache
        // used here belong to that database.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is looked up by name first and built only on the first use, after which
        // the accessor keeps returning the same prepared statement.
        PreparedStatement statement = accessor.getPreparedStatement("SupervisedEntityCheckpointNeeds_selectIds");
        if( statement == null ) {
            // Passing null for the attribute list builds a query that selects only the ID and
            // discriminator columns, so the objects are then created through the two-argument
            // constructor, which loads its own attributes.
            statement = accessor.createPreparedStatement("SupervisedEntityCheckpointNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",null));
        }
        
        return dbClassLoadSupervisedEntityCheckpointNeeds(tresosDB,statement,null,recurse);        
    }
    
    /**
     * Loads the instance of this class with the given id from the TresosDB
     * @param tresosDB  the TresosDB from which the data is loaded
     * @param recurse   if true, the recursive hierarchy is loaded as well
     * @return  the objects with id
     */
    public static ISupervisedEntityCheckpointNeeds dbClassLoadSupervisedEntityCheckpointNeeds( TresosDB tresosDB, long id, boolean recurse  ) throws TresosDBException {
        
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	// Unlike the other loaders, this one creates the statement on every call instead of first
    	// asking the accessor for a stored one.
    	PreparedStatement statement = accessor.createPreparedStatement("SupervisedEntityCheckpointNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",null));
    	try {
			// The id is bound to the single placeholder of the select-by-id query.
			statement.setLong(1, id);
		} catch (SQLException e) {
			// A binding failure is reported through the database's error queue and the caller only
			// sees null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
    	
        LinkedHashSet<ISupervisedEntityCheckpointNeeds> loadedClasses = dbClassLoadSupervisedEntityCheckpointNeeds(tresosDB,statement,null,recurse);
        // The id matches at most one row, so the first element is the object; an empty or null set
        // yields null, which also covers a row whose discriminator is not of this type.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
       
    }
    
    /**
     * Loads all instances of this class from the given table of the TresosDB
     * @param tresosDB   the TresosDB from which the data is loaded
     * @param statement  the prepared statement to execute to retrieve the corresponding table
     * @param attributes list of attributes to read, null for all attributes
     * @param recurse    if true, the recursive hierarchy is loaded as well
     * @return  the set of all instances from table table who are valid children of tresosDB
     */
    public static LinkedHashSet<ISupervisedEntityCheckpointNeeds> dbClassLoadSupervisedEntityCheckpointNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        
        // Delegates with no referring-id list, so no extra column is read per row.
        return dbClassLoadSupervisedEntityCheckpointNeeds(tresosDB,statement,attributes,recurse,null);
        
    }
    
    /**
     * Loads all instances of this class from the given table of the TresosDB
     * @param tresosDB  the TresosDB from which the data is loaded
     * @param statement  the prepared statement to execute to retrieve the corresponding table
     * @param attributes list of attributes to read, null for all attributes
     * @param recurse   if true, the recursive hierarchy is loaded as well
     * @param referingIds if not null, the ID of the referencing object (read from the last column) is added for each loaded object
     * @return  the set of all instances from table table who are valid children of tresosDB
     */ 
    public static LinkedHashSet<ISupervisedEntityCheckpointNeeds> dbClassLoadSupervisedEntityCheckpointNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISupervisedEntityCheckpointNeeds>> referingIds ) {
        
        // A LinkedHashSet keeps the rows in query order while keeping only one entry for equal
        // objects.
        LinkedHashSet<ISupervisedEntityCheckpointNeeds> classes = new LinkedHashSet<ISupervisedEntityCheckpointNeeds>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor while executing and reading the result keeps other
            // threads synchronizing on the same accessor out until the cursor is closed.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures do not propagate: the error is queued and an empty set is
                    // returned.
                    return classes;
                }
                if( result == null ) return classes;
                
                // The referring id sits in the last column, so the column count is only read when
                // ids are wanted; for a five-column result, each row's referring id is read with
                // getLong(5).
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            
                while( result.next() ) {
                    
                    ISupervisedEntityCheckpointNeeds o = dbClassLoadCreateClassSupervisedEntityCheckpointNeeds(tresosDB, result, attributes);
                    // Rows whose discriminator does not resolve to this interface or a subtype
                    // come back as null and are skipped without error.
                    if( o == null ) continue;
                    
                    classes.add(o);
                    if( referingIds != null ) {
                    	// The pair is recorded even when the object came from the cache, so each
                    	// matching row contributes one pair.
                    	referingIds.add( new Pair<Long,ISupervisedEntityCheckpointNeeds>(new Long(result.getLong(columns)),o) );
                    }
                }
                
                // The result set is closed here only on the normal path; an SQLException while
                // iterating jumps to the outer handler instead.
                result.close();
                
            }
            
            // Now load all referenced children
            if( recurse ) {
                // References are loaded after the monitor is released and the cursor closed, since
                // dbLoadReferenced may issue further queries through the same accessor.
                for(ISupervisedEntityCheckpointNeeds o : classes ) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
        	// The error is queued and whatever objects were collected before the failure are still
        	// returned.
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
        return classes;
        
    }
    
    
    /**
     * Loads all instances of this class from the given table of the TresosDB into a linked hash map
     * @param tresosDB   the TresosDB from which the data is loaded
     * @param statement  the prepared statement to execute to retrieve the corresponding table
     * @param recurse    if true, the recursive hierarchy is loaded as well
     * @return  the set of all instances from table table who are valid children of tresosDB
     */
    public static LinkedHashMap<String,ISupervisedEntityCheckpointNeeds> dbClassLoadIdentifiableSupervisedEntityCheckpointNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        
        // Delegates with no referring-id list.
        return dbClassLoadIdentifiableSupervisedEntityCheckpointNeeds(tresosDB, statement, attributes, recurse,null);
        
    }
    
    /**
     * Loads all instances of this class from the given table of the TresosDB into a linked hash map
     * @param tresosDB  the TresosDB from which the data is loaded
     * @param statement  the prepared statement to execute to retrieve the corresponding table
     * @param attributes list of attributes to read, null for all attributes
     * @param recurse   if true, the recursive hierarchy is loaded as well
     * @param referingIds if not null, the ID of the referencing object (read from the last column) is added for each loaded object
     * @return  the set of all instances from table table who are valid children of tresosDB
     */
    public static LinkedHashMap<String,ISupervisedEntityCheckpointNeeds> dbClassLoadIdentifiableSupervisedEntityCheckpointNeeds( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISupervisedEntityCheckpointNeeds>> referingIds ) {
        
        // Keys are short names; if two rows share a short name, put replaces the earlier object,
        // keeping the key's original position, while the referring-id list still receives both
        // pairs.
        LinkedHashMap<String,ISupervisedEntityCheckpointNeeds> classes = new LinkedHashMap<String,ISupervisedEntityCheckpointNeeds>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if( result == null ) return classes;
                
                // As in the set variant, the last column count doubles as the index of the
                // referring-id column.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                
                while( result.next() ) {
                    
                    ISupervisedEntityCheckpointNeeds o = dbClassLoadCreateClassSupervisedEntityCheckpointNeeds(tresosDB, result, attributes);
                    if( o == null ) continue;
                    
                    classes.put(o.getShortName(), o);
                    if( referingIds != null ) {
                        referingIds.add( new Pair<Long,ISupervisedEntityCheckpointNeeds>(new Long(result.getLong(columns)),o) );
                    }
                }
                
                result.close();
                
            }
            
            
            // Now load all referenced children
            if( recurse ) {
                // Only objects still present in the map after short-name replacement get their
                // references loaded.
                for(ISupervisedEntityCheckpointNeeds o : classes.values() ) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
        return classes;
        
    }
    
    /**
     * Expects column 1 to hold the row ID and column 2 the discriminator, which is the layout of
     * the select statements built in this class.
     */
    private static ISupervisedEntityCheckpointNeeds dbClassLoadCreateClassSupervisedEntityCheckpointNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        
        try {
            long id = result.getLong(1);
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator string back to an implementation class; an
            // unknown discriminator gives null and the row is skipped below.
            Class<?> type = tresosDB.getFactory().<ISupervisedEntityCheckpointNeeds>getClass(discriminator);
            
            // check whether the class of that entry is a descendant of ISupervisedEntityCheckpointNeeds
            if( (type == null) || !ISupervisedEntityCheckpointNeeds.class.isAssignableFrom(type) ) return null;

            // The cache is keyed by the AbstractServiceNeeds base class and the row id, so an
            // object already loaded for this id is returned as is and no second instance for the
            // same row is created.
            ISupervisedEntityCheckpointNeeds o = (ISupervisedEntityCheckpointNeeds) accessor.getPersistentEntityCache().<AbstractServiceNeeds>getEntity(AbstractServiceNeeds.class,id);
            if( o == null ) {
            
                try {
                    // With no attribute list the two-argument constructor runs its own query;
                    // otherwise the four-argument constructor reads the attributes from the
                    // current row of this result.
                    if( attributes == null ) {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
                        o = (ISupervisedEntityCheckpointNeeds) c.newInstance( new Object[] {tresosDB,id} );
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ISupervisedEntityCheckpointNeeds) c.newInstance( new Object[] {tresosDB,id,result,attributes} );
                    }
                    
                    // Adding the new object to the cache is what lets later loads of the same id
                    // hit the lookup above.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                    
                } catch (Exception e) {
                    // Reflection failures such as a missing constructor are wrapped in an
                    // unchecked IllegalStateException, so they escape the loaders instead of being
                    // queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
                
            }
            
            return o;
            
        } catch (SQLException e) {
        	// An SQLException while reading id or discriminator is queued and the row is treated
        	// like a non-matching one.
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own single-row query for m_dbId.
        return dbLoad(null,null);
    }
    
    /**
     * Loads the instance of this class with m_dbId from the TresosDB
     * @throws TresosDBException 
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        
        // Both preconditions are checked before any locking or querying and are reported by
        // exception, not through the error queue.
        if( m_dbId < 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if( m_tresosDB == null ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            
            boolean ownQuery = false;
        	// If either argument is missing, both are replaced: a query for exactly the three
        	// attributes is run and its column order defines the indexes used below.
        	if( (result == null) || (attributes == null) ) {
                
        		ownQuery = true;
        		PreparedStatement stmnt = accessor.getPreparedStatement("SupervisedEntityCheckpointNeeds_selectClassSingleAttributes");
        		String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if( stmnt == null ) {
                        stmnt = accessor.createPreparedStatement("SupervisedEntityCheckpointNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds","ID","ServiceNeeds_Type",attrs));
                    }
                    // Setting attributes to the same array the statement was built from keeps the
                    // indexOf lookups below aligned with the statement's columns.
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong(1,m_dbId);
                    
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error, unlike the failure
                    // branches below.
                    if( (result == null) || !result.next() ) return false;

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
                // The discriminator must equal this class's value exactly, so a row stored for
                // another type is rejected with INVALID_TYPE rather than loaded into this object.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
                    // Load canceled because row does not describe an instance of this class
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                
                // While m_dbLoop is set, dbSave returns at once, so any dbSave reached while the
                // setters run does nothing; the finally block clears the flag on every exit path.
                m_dbLoop = true;

                // Columns 1 and 2 are ID and discriminator and JDBC columns start at 1, so an
                // attribute at list position p is in column p+3; with the default list category is
                // column 3, uuid column 4 and shortName column 5.
                int idx = (attributes.indexOf( "category" ) + 3);
                // When the metadata reports the column type as Types.NULL the attribute is marked
                // invalid instead of set.
                if( result.getMetaData().getColumnType(idx) != Types.NULL ) setCategory(result.getString(idx)); else setCategoryInvalid();
                idx = (attributes.indexOf( "uuid" ) + 3);
                if( result.getMetaData().getColumnType(idx) != Types.NULL ) setUuid(result.getString(idx)); else setUuidInvalid();
                idx = (attributes.indexOf( "shortName" ) + 3);
                if( result.getMetaData().getColumnType(idx) != Types.NULL ) setShortName(result.getString(idx)); else setShortNameInvalid();
                
            	// Only a result set opened by this method is closed; a caller's result set stays
            	// open for its own row loop.
            	if( ownQuery ) result.close();
            	
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Custom attributes are set to null only after all three attributes were read without
            // error.
            m_customAttributes = null;
            
            return true;
            
        }
        
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        
        // Each of the three parent links is loaded with false as its argument.
        this.dbLoadSwcServiceDependency( false );
        this.dbLoadBswModuleDependency( false );
        this.dbLoadBswServiceDependency( false );
        
    }
    
    @Override
    public void dbSave() throws TresosDBException {
        
        // Without a database or a row id this does nothing, so a never-saved object has to be
        // saved with dbSave(TresosDB) first.
        if( (m_tresosDB != null) && (m_dbId >= 0) ) this.dbSave(null,DB_SAVE_BOTH);
        
    }

    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException {
        
        // Saves both the row and the association links, as DB_SAVE_BOTH requests.
        this.dbSave(tresosDB,DB_SAVE_BOTH);
        
    }
    
    /**
     * Saves the object to the TresosDB
     * @param tresosDB  the target TresosDB, null to use the current one
     * @param refs      which parts to save
     * @throws TresosDBException 
     */
    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {

        // Set only while dbLoad fills the fields, so nothing is written back during a load.
        if( m_dbLoop ) return;
            
        // Use current TresosDB if tresosDB is null or corresponding object is already saved in tresosDB
        if( (tresosDB != null) && (m_tresosDB != null) ) {
            // An object with a row in one database cannot be saved into a different one; passing
            // the same database is allowed.
            if( (tresosDB != m_tresosDB) && (m_dbId >= 0) ) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
            }
        }
        
        // refs must share at least one bit with DB_SAVE_BOTH; any other value throws before any
        // state changes.
        if( (refs & DB_SAVE_BOTH) == 0 ) {
            throw new  TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        
        // With an explicit database and an existing row, only an associations-only save proceeds;
        // passing null instead falls through to the update branch.
        if( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) ) {
            return; // object already persistent and nothing else to do
        }

        // A null argument means the current database; otherwise the given one is adopted before
        // the parent check.
        if( tresosDB == null ) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent returned by modelGetParent has to belong to the same database, so parents are
        // saved before children.
        if( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) ) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only when no transaction is active does this method begin, commit or roll back one;
        // inside a caller's transaction it leaves that control to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            
            if( !hasTransaction ) accessor.beginTransaction();
        
            // An associations-only save writes no row, so the entity must already have an id.
            if( refs == DB_SAVE_ASSOCIATIONS ) {
                
                // only handle owned objects
                if( m_dbId < 0 ) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }
                
                this.dbSaveSwcServiceDependency( DB_SAVE_ASSOCIATIONS );
                this.dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS );
                this.dbSaveBswServiceDependency( DB_SAVE_ASSOCIATIONS );
            
            } else if( m_dbId < 0 ) {
                
                // add object
                
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SupervisedEntityCheckpointNeeds_insertSingleAttributes");
                
                try {
                    
                    if( insertSingleAttributes == null ) {
                        // The insert statement is built once and reused; its parameter 1 is the
                        // discriminator and parameters 2 to 4 follow the attribute array order.
                        insertSingleAttributes = accessor.createPreparedStatement("SupervisedEntityCheckpointNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type",
                                                                                                            new String[] { "category", 
                                                                                                            "uuid", 
                                                                                                            "shortName" }));
                    }
                    
                    // The discriminator is written on every insert so the loaders can map the row
                    // back to this class.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    if( isCategoryValid() ) {
                        insertSingleAttributes.setString( 2 ,getCategory());
                    } else {
                        // An invalid attribute is stored as SQL NULL of type VARCHAR, which dbLoad
                        // turns back into the invalid state.
                        insertSingleAttributes.setNull( 2 ,Types.VARCHAR);
                    }
                        
                    if( isUuidValid() ) {
                        insertSingleAttributes.setString( 3 ,getUuid());
                    } else {
                        insertSingleAttributes.setNull( 3 ,Types.VARCHAR);
                    }
                        
                    if( isShortNameValid() ) {
                        insertSingleAttributes.setString( 4 ,getShortName());
                    } else {
                        insertSingleAttributes.setNull( 4 ,Types.VARCHAR);
                    }
                        
                    // Exactly one inserted row is expected; otherwise the error is queued and the
                    // return leaves the commit out, so the finally block rolls back a transaction
                    // this call opened.
                    if( accessor.executeUpdate(insertSingleAttributes) != 1  ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    
                    // The generated key is read right after the insert, and the entity counts as
                    // persistent from this point on.
                    m_dbId = accessor.queryId();
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
                // Custom attributes are written only once m_dbId holds the new row's id.
                dbSaveCustomAttributes();
                
                // Caching after the insert means a later load of this id returns this same object.
                accessor.getPersistentEntityCache().addEntity(this);
                
                // Links are written only when refs includes the associations bit, as DB_SAVE_BOTH
                // does, and only after the row exists.
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                    
                    this.dbSaveSwcServiceDependency( DB_SAVE_ASSOCIATIONS );
                    this.dbSaveBswModuleDependency( DB_SAVE_ASSOCIATIONS );
                    this.dbSaveBswServiceDependency( DB_SAVE_ASSOCIATIONS );
                    
                }
                
            } else {
                
                // update object
                
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SupervisedEntityCheckpointNeeds_updateSingleAttributes");
            
                try {
                    
                    if( updateSingleAttributes == null ) {
                        // The update statement takes the discriminator as parameter 1, the three
                        // attributes as 2 to 4 and the row ID as parameter 5.
                        updateSingleAttributes = accessor.createPreparedStatement("SupervisedEntityCheckpointNeeds_updateSingleAttributes", accessor.createUpdateRow(  "CMN2_ServiceNeeds",
                                                                                                            "ID", "ServiceNeeds_Type",
                                                                                                            new String[] { "category", 
                                                                                                            "uuid", 
                                                                                                            "shortName" }));
                    }
                    
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    
                    if( isCategoryValid() ) {
                        updateSingleAttributes.setString( 2 ,getCategory());
                    } else {
                        updateSingleAttributes.setNull( 2 ,Types.VARCHAR);
                    }
                        
                    if( isUuidValid() ) {
                        updateSingleAttributes.setString( 3 ,getUuid());
                    } else {
                        updateSingleAttributes.setNull( 3 ,Types.VARCHAR);
                    }
                        
                    if( isShortNameValid() ) {
                        updateSingleAttributes.setString( 4 ,getShortName());
                    } else {
                        updateSingleAttributes.setNull( 4 ,Types.VARCHAR);
                    }
                        
                    updateSingleAttributes.setLong(5,m_dbId);
                    
                    // Anything but one changed row, such as a row deleted meanwhile, is queued as
                    // a failed update and the open transaction is left to the rollback below.
                    if( accessor.executeUpdate(updateSingleAttributes) != 1  ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                        return;
                    }
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                
            }
            
            // A commit happens only on this normal path; every early return skips it.
            if( !hasTransaction ) accessor.commitTransaction();
            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // If this call began the transaction and it is still open, meaning a return or an
            // exception came before the commit, it is rolled back here.
            if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
        
    }
    
    /**
     * Deletes the object from the TresosDB
     * @throws TresosDBException 
     */
    @Override
    public void dbDelete() throws TresosDBException {
    
        // An object without a row has nothing to delete, and its links are left untouched.
        if( !dbIsPersistent() ) return;
        
        // The three parent links are unset before the row is removed.
        this.unsetAllSwcServiceDependency();
        this.unsetAllBswModuleDependency();
        this.unsetAllBswServiceDependency();

        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() ) return;
        // Custom attributes are removed before the main row.
        this.dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
            
            if( !hasTransaction ) accessor.beginTransaction();
            
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SupervisedEntityCheckpointNeeds_removeSingleAttributes");
                
                if( removeSingleAttributes == null ) {
                    // The delete statement is keyed only on the ID column, with m_dbId bound as
                    // its single parameter.
                    removeSingleAttributes = accessor.createPreparedStatement("SupervisedEntityCheckpointNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds","ID"));
                }
                
                removeSingleAttributes.setLong(1,m_dbId);

                // The number of deleted rows is not checked here.
                accessor.executeUpdate(removeSingleAttributes);
                
            } catch (TresosDBException e) {
                // A failed delete is queued, but execution continues to the commit below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            
            if( !hasTransaction ) accessor.commitTransaction();
            
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
        
        // Whatever the outcome of the delete, the object leaves the cache and is detached, so
        // dbIsPersistent-based checks and dbSave() treat it as unsaved from now on.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, independent of which database the object belongs
        // to.
        return TresosDBFactory.getInstance();
    }

    /**
     * Lists nine possible parent types, more than the three links that modelGetParent checks.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // @formatter:off
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IAtomicSwComponentType.class,
                IBswInternalBehavior.class,
                IBswModuleDependency.class,
                IBswModuleDescription.class,
                IBswServiceDependency.class,
                ISwcInternalBehavior.class,
                ISwcServiceDependency.class
            );
        // @formatter:on
    }

    @Override
    public IClassEntity modelGetParent() {
        // The links are tried in a fixed order and the first non-null one wins, so if more than
        // one is set the SwcServiceDependency link is returned.
        IClassEntity parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getBswServiceDependency();
        if (parent != null) {
            return parent;
        }

        // With no link set the object is a root as far as modelGetParent is concerned, and dbSave
        // then skips its parent check.
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    @Override
    public IClassEntity newInstance() {
        // Goes through the protected constructor, so the copy gets its own random UUID and no row
        // id.
        return new SupervisedEntityCheckpointNeeds();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // Returns null for any entity passed in.
        return null;
    }

    /**
     * Together with the empty name and child lists below, this makes the entity a leaf in the
     * model tree.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // The switch has only a default branch, so every name throws; TresosDBException needs no
        // throws clause here, so it is an unchecked exception.
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Removing a child fails for every name, just as adding does.
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Since no child names exist, every child query in this group throws for any name.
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

    @Override
    public List<String> modelGetReferenceNames() {
        // No reference names exist, so callers iterating reference names never reach the throwing
        // lookups below.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for every name, with a message stating that the name is not an association
        // reference.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // Every reference query in this group throws for any name, matching the empty name list.
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Adding or removing an association throws for any name.
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Filled on the first call to modelGetAttributeNames and shared by all instances afterwards.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {

        // The check is not synchronized, so concurrent first calls may each build the list, each
        // time with the same three names.
        if (s_modelAttributeNames == null) {

            List<String> modelAttributeNames = Arrays.asList(
                    "category", 
                    "uuid", 
                    "shortName" );

            // Wrapping the list as unmodifiable stops callers from altering the shared list that
            // later calls return.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // A single-valued attribute yields one element when valid and an empty list when invalid,
        // never null.
        List<Object> results = new LinkedList<Object>();

        switch (name) {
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
        default:
            // Names outside the three attributes throw, the same as modelAddAttribute and
            // modelRemoveAttribute do.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    public List<Object> modelGetAttributes() {
        // No placeholders are added for invalid attributes, so positions shift: with category
        // invalid the list is uuid, shortName and has two elements.
        List<Object> results = new LinkedList<Object>();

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

    @Override
    public void modelAddAttribute(String name, Object value) {

        switch (name) {
        case "category":
            // The value is cast to String, so a value of another type throws ClassCastException
            // before any setter runs.
            setCategory((String)value);
            break;
        case "uuid":
            setUuid((String)value);
            break;
        case "shortName":
            setShortName((String)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {

        // The value argument is ignored; the named attribute is just put back into the invalid
        // state.
        switch (name) {
        case "category":
            setCategoryInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {

        // All three attributes are single-valued strings, as modelGetAttributeType also states.
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    public Class<?> modelGetAttributeType(String name) {

        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances run the checks, first the superclass ones and then this
		// class's; a null or other verifier records a status entry, and with a null status nothing
		// is recorded at all.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySupervisedEntityCheckpointNeeds(this, status);
		} else if (verifier == null){
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SupervisedEntityCheckpointNeeds.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),SupervisedEntityCheckpointNeeds.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with this entity's name,
		// so every instance shares the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"SupervisedEntityCheckpointNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same key as above plus the attribute name; the registry's result is returned unchanged.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"SupervisedEntityCheckpointNeeds",attributeName);
	}
    
}
