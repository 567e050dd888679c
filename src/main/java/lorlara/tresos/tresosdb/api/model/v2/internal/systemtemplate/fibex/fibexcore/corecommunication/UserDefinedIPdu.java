/*
 * Maps one row of the SYS2_Pdu table, whose Pdu_Type column holds DB_DISCRIMINATOR_VALUE, to a PDU
 * model entity with seven single-value attributes: six handled by setters outside this file plus
 * cddType, which is stored here. The static loaders run a select statement and turn each row into
 * an instance, reusing a cached instance when one exists or building one by reflection, and can
 * then load referenced entities. dbLoad fills the attributes from a result set by column position.
 * dbSave inserts or updates the row inside a transaction it opens only when none is active, and
 * dbDelete unlinks the entity, deletes the row and drops it from the cache. The cddType setters
 * call dbSave at once, and the m_dbLoop flag suppresses that write-back while dbLoad is filling
 * fields; the model API methods expose the attributes and the single child containedIPduProps by
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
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
 * Persistent entity for one SYS2_Pdu row. m_tresosDB and m_dbId, inherited, tie it to a database;
 * m_dbId is negative until an insert assigns an id, and the persistence methods branch on that
 * sign.
 */
public class UserDefinedIPdu 
   	extends AbstractIPdu
    implements

        IPersistentEntity,
        IIdentifiableClassEntity,

		IUserDefinedIPdu,

		IConstants,
		
		IModelElementNames
{
	/**
	 * Used by newInstance; the instance gets a random UUID but no short name and stays unattached
	 * until saved.
	 */
	protected UserDefinedIPdu() { 
	  super();
	  setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects a null or empty short name through Assert before any field is set, then assigns a
	 * fresh random UUID.
	 */
	public UserDefinedIPdu(final String shortName)  {
	  super();
	  lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
	  setShortName(shortName);
	  setUuid(UUID.randomUUID().toString());
	}

    /**
     * Just for the model API
     */    
    @Override
	public Class<? extends IEntity> getClassType()  {
		// Returns the interface rather than this class, so model API callers see the same type for
		// this class and any subclass.
		return IUserDefinedIPdu.class;
	}

	/**
	 * Type string the factory assigns to this class, computed once at class initialisation. It is
	 * written into Pdu_Type on every insert and update, and dbLoad rejects any row whose column 2
	 * differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedIPdu.class);
	/**
	 * Holds cddType; null is the only invalid state, so an empty string still counts as a valid
	 * value.
	 */
	protected String m_cddType;

	/**
	 * 	@deprecated, use the factory instead
	 */
	@Deprecated
	public UserDefinedIPdu(final TresosDB tresosDB, final long id)  {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
	
		// Throws TresosDBException when id is negative or tresosDB is null. A missing row or a
		// wrong type only queues an error and leaves the fields unset.
		dbLoad();
	}
	
	/**
	 * 	@deprecated, use the factory instead
	 */
	@Deprecated
	public UserDefinedIPdu(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)  {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
	
		// Reads the current row only. The result set is neither advanced nor closed, so the
		// caller's iteration can continue.
		dbLoad(result, attributes);
	}
	
	/**
	 * changes the TresosDB for the object
	 * 	tresosDB the new tresosDB
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)  {
		// Attaching to the database the entity already has is a no-op. Any other value is handed
		// to the superclass.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}
	
    /**
     *	 Load all instances from database
     *	 tresosDB	the tresosDB
     *	 recurse	if recursive load is done
     * 	 		the UserDefinedIPdu instances loaded (may cached instances of derived classes)
     */
public static LinkedHashSet<IUserDefinedIPdu> dbClassLoadUserDefinedIPdu(	final TresosDB tresosDB
		, final boolean 			recurse
		)


throws TresosDBException 
 {
        // The select statement is cached in the accessor under a fixed name and created only when
        // the lookup returns null, so repeated calls reuse it.
        final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = databaseAccessor.getPreparedStatement("UserDefinedIPdu_selectIds");

		if (statement == null) {
		    statement = databaseAccessor.createPreparedStatement("UserDefinedIPdu_selectIds", 
			        databaseAccessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
		}
        
        // Passing null attributes makes each new instance run its own dbLoad query, which costs
        // one extra select per row that is not already cached.
        return dbClassLoadUserDefinedIPdu(tresosDB, statement, null, recurse);
}

    /**
     *	 Loads a UserDefinedIPdu instance from the database with the given id
     * 	 tresosDB	the tresosDB
     *	 id			the row id
     *	 recurse	if recursive load is done
     * 	 		the UserDefinedIPdu instance loaded or the cached instance
     */
public static IUserDefinedIPdu dbClassLoadUserDefinedIPdu(	final TresosDB tresosDB
		, final long 			id
		, final boolean 			recurse
		)


throws TresosDBException 
 {
        // This statement is created on every call under its name rather than taken from the
        // accessor cache first.
        final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement statement = databaseAccessor.createPreparedStatement("UserDefinedIPdu_selectClassById",
                databaseAccessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
                
        try {
            // Binds the id to the only parameter. A failure is queued as FAILED_SELECT and null is
            // returned without running a query.
            statement.setLong(1, id);
        }
        catch (final SQLException e) {	
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        // check for nulls is done inside the method
        final LinkedHashSet<IUserDefinedIPdu> loadedClasses = dbClassLoadUserDefinedIPdu(tresosDB, statement, null, recurse);
        // Returns the first loaded instance, or null when no row matched, the row's type was
        // rejected, or the load failed.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
}
	
    /**
     *	 Loads the UserDefinedIPdu instances selected by the given statement
     * 	 tresosDB	the tresosDB
     *	 statement	the statement which executes the query to execute
     *	 recurse	if recursive load is done
     * 	 		the UserDefinedIPdu instances loaded or the cached instances
     */
public static LinkedHashSet<IUserDefinedIPdu> dbClassLoadUserDefinedIPdu(	final TresosDB tresosDB
		, final PreparedStatement statement
		, final List<String> attributes
		, final boolean 			recurse
		
		)
 {
        // Null referingIds means no (id, entity) pairs are collected.
        return dbClassLoadUserDefinedIPdu(tresosDB, statement, attributes, recurse, null);
}

    /**
     *	 Loads the UserDefinedIPdu instances selected by the given statement
     * 	 tresosDB	the tresosDB
     *	 statement	the statement which executes the query to execute
     *	 recurse	if recursive load is done
     * 	 		the UserDefinedIPdu instances loaded or the cached instances
     */
public static LinkedHashSet<IUserDefinedIPdu> dbClassLoadUserDefinedIPdu(	final TresosDB tresosDB
		, final PreparedStatement statement
		, final List<String> properties
		, final boolean 			recurse
		, final List<Pair<Long, IUserDefinedIPdu>> referingIds
		)
 {
        // A LinkedHashSet keeps row order. Because cached instances are reused, two rows with the
        // same id give the same object, and that object is stored once.
        final LinkedHashSet<IUserDefinedIPdu> classes = new LinkedHashSet<>();
        
        try {
            final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            
            // Query, iteration and close run while holding the accessor's monitor, so they are
            // serialised with any other code that locks the same accessor.
            synchronized(databaseAccessor) {
                ResultSet result = null;
            
                try {
                    result = databaseAccessor.executeQuery(statement);
                }
                catch(final TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                
                // A failed query has already queued FAILED_SELECT, so the caller gets an empty
                // set, not null.
                if (result == null)
                    return classes;
                
                // When pairs are requested, the referring id is read from the last column of each
                // row. For example, a row of five columns gives its id from column 5. The count is
                // read once, and -1 is never used as an index.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
                
                while (true)
                {
                    if (!result.next())
                        break;
                    
                    // Null means the discriminator was unknown, named a type that is not a
                    // UserDefinedIPdu, or reading failed. Such rows are skipped and the loop goes
                    // on.
                    final IUserDefinedIPdu o = dbClassLoadCreateClassUserDefinedIPdu(tresosDB, result, properties);
                    if (o == null)
                        continue;
                    
    				classes.add(o);
    				// Adds one pair per row, even when the entity was already in the set, so
    				// referingIds can be longer than the returned set.
    				if (referingIds != null)
    				    referingIds.add(new Pair<>(new Long(result.getLong(columns)), o)); 
                } 
            
                // Reached only when the loop ends normally. An SQLException inside the loop jumps
                // to the outer catch and skips this close.
                result.close();
            }
            
            // Referenced entities are loaded after the lock is released and the result set is
            // closed, so the nested loads, which run their own queries, do not interleave with
            // this iteration.
            if (recurse) {
                for (final IUserDefinedIPdu o : classes)
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
	    
        }
        catch (final SQLException e) {	
            // Queues FAILED_SELECT and still returns the instances collected before the failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }	
    
        return classes;
}

    /**
     *	 Loads the UserDefinedIPdu instances selected by the given statement, keyed by short name
     *	 tresosDB	the tresosDB
     *	 recurse	if recursive load is done
     * 	 		the UserDefinedIPdu instances loaded (may cached instances of derived classes)
     */
public static LinkedHashMap<String, IUserDefinedIPdu> dbClassLoadIdentifiableUserDefinedIPdu(	final TresosDB tresosDB
		, final PreparedStatement statement
		, final List<String> attributes
		, final boolean 			recurse
		
		)
 {
        // Same as the set variant, but no pairs are collected.
        return dbClassLoadIdentifiableUserDefinedIPdu(tresosDB, statement, attributes, recurse, null);
}

    /**
     *	 Loads the UserDefinedIPdu instances selected by the given statement, keyed by short name
     *	 tresosDB	the tresosDB
     *	 recurse	if recursive load is done
     * 	 		the UserDefinedIPdu instances loaded (may cached instances of derived classes)
     */
public static LinkedHashMap<String, IUserDefinedIPdu> dbClassLoadIdentifiableUserDefinedIPdu(	final TresosDB tresosDB
		, final PreparedStatement statement
		, final List<String> properties
		, final boolean 			recurse
		, final List<Pair<Long, IUserDefinedIPdu>> referingIds
		)
 {
        // The map is keyed by short name. A later row whose short name is already present replaces
        // the earlier entity, and the key keeps its first insertion position. For example, two
        // rows both named "A" leave only the second entity.
        final LinkedHashMap<String, IUserDefinedIPdu> classes = new LinkedHashMap<>();
        
        try {
            final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            
            synchronized(databaseAccessor) {
                ResultSet result = null;
            
                try {
                    result = databaseAccessor.executeQuery(statement);
                }
                catch(final TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
                
                if (result == null)
                    return classes;
                
                // Same last-column rule as the set variant. For example, with four columns the
                // referring id is read from column 4.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
                while (true)
                {
                    if (!result.next())
                        break;
                    
                    final IUserDefinedIPdu o = dbClassLoadCreateClassUserDefinedIPdu(tresosDB, result, properties);
                    if (o == null)
                        continue;
                    
    				// An invalid short name gives a null key, which LinkedHashMap accepts. All
    				// entities without a short name therefore collapse into one entry.
    				classes.put(o.getShortName(), o);
    				if (referingIds != null)
    				    referingIds.add(new Pair<>(new Long(result.getLong(columns)), o)); 
                } 
            
                result.close();
            }
            
            // Same post-lock recursive step as the set variant, run over the map values.
            if (recurse) {
                for (final IUserDefinedIPdu o : classes.values())
                    ((IPersistentEntity) o).dbLoadReferenced();
            }
	    
        }
        catch (final SQLException e) {	
            // Returns whatever entries were built before the failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }	
    
        return classes;
}

    /**
     *	 creates a UserDefinedIPdu instance from the current row of the result set
     * 	 tresosDB	the tresosDB
     *	 result		the result set to read from
     *	 properties	the loaded attribute names, or null to let the instance load itself
     * 	 		the UserDefinedIPdu instance loaded or the cached instance
     */
private static IUserDefinedIPdu dbClassLoadCreateClassUserDefinedIPdu(	final TresosDB tresosDB
		, final ResultSet result
		, final List<String> attributes)


throws TresosDBException 
{
        try {
            // Every select that feeds this method must put the ID first and the discriminator
            // second. dbLoad's +3 offset relies on the same layout, with attribute columns
            // starting at 3.
            final long id = result.getLong(1);  //        ID
            final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

            final String discriminator = result.getString(2);
            // The factory maps the stored type string back to a class. An unknown string gives
            // null and the row is skipped.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);

            if (type == null)
              return null;
            
            // Rows of other PDU kinds stored in the same table fail this check and are skipped.
            if (!IUserDefinedIPdu.class.isAssignableFrom(type))
              return null;
            
            // The cache is keyed by AbstractPdu.class and id, so an instance loaded earlier is
            // returned as it is. It is not refreshed from this row, even when attributes are
            // supplied.
            IUserDefinedIPdu o = (IUserDefinedIPdu) databaseAccessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);

            if (o == null) {
                try	{
                  // With no attribute list the concrete type loads itself by id; otherwise it
                  // reads the current row. Both constructors must be public on whatever concrete
                  // type the discriminator names.
                  if (attributes == null) {
  	                final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                    o = (IUserDefinedIPdu) c.newInstance(tresosDB, id);
                  }
                  else {
                    final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                    o = (IUserDefinedIPdu) c.newInstance(tresosDB, id, result, attributes);
                    
                  }
                  // Registering the new instance makes later loads of the same id return this
                  // object instead of building another.
                  databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (final Exception e) 
                {
                    // Any reflection failure, including an exception thrown by the constructor's
                    // dbLoad, which arrives wrapped in InvocationTargetException, becomes an
                    // unchecked IllegalStateException rather than a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            
            }
            return o;
        }
        catch (final SQLException e) {	
            // An SQLException while reading the id or the discriminator queues an error, and null
            // makes the caller skip the row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }	
        
}
    /**
     *	 Load properties values of the UserDefinedIPdu from database
     *	 throws	TresosDBException if a fatal error occurs
     */	
    @Override
public boolean dbLoad()  throws TresosDBException 
{
    // Null for both arguments forces the own-query branch below.
    return dbLoad(null, null);
} 
    /**
     *	 Load properties values of the UserDefinedIPdu from database
     *	 throws	TresosDBException if a fatal error occurs
     */	
public boolean dbLoad(ResultSet result, List<String> attributes)  throws TresosDBException 
{
	// Unlike query failures, which are only queued, a missing id or database throws.
	if (m_dbId < 0)
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		
	if (m_tresosDB == null)
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
    
    // The whole read, including any own query, happens under the accessor's monitor.
    synchronized(databaseAccessor) {
		boolean ownQuery = false;
        // If either argument is missing, both are replaced, so a result set passed without an
        // attribute list is ignored.
        if (result == null || attributes == null)
		{
		    ownQuery = true;
		
    		// The order of attrs fixes the column layout: attrs[i] is column i+3, after ID and
    		// type.
    		PreparedStatement stmnt = databaseAccessor.getPreparedStatement("UserDefinedIPdu_selectClassSingleAttributes");
	    	final String[] attrs = new String[]
			{
				"length",
				"metaDataLength",
				"hasDynamicLength",
				"category",
				"uuid",
				"shortName",
				"cddType"
			};
        
            try	{
    	        if (stmnt == null) {
    			    stmnt = databaseAccessor.createPreparedStatement("UserDefinedIPdu_selectClassSingleAttributes", 
    			    	databaseAccessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
    			}
    			
    		    // Using the same array that built the query keeps the indexOf offsets below in
    		    // line with the columns.
    		    attributes = Arrays.asList(attrs);
                
        		stmnt.setLong(1, m_dbId);
                
    		    result = databaseAccessor.executeQuery(stmnt);
                
            	// No row for this id returns false and leaves every field as it was.
            	if (result == null || !result.next())
        			return false;
            }
            catch (final SQLException e)
        	{
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	    return false;
        	}
        	catch (final TresosDBException e)
        	{
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	    return false;
        	}
		}

	    try  {	
    		// Column 2 must equal this class's discriminator exactly. Otherwise INVALID_TYPE is
    		// queued with the id and nothing is read.
    		final String discriminator = result.getString(2);
    
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
	  		    return false;
            }
	    }
        catch (final SQLException e)
	    {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	    return false;
    	}
        
	    try
	    {
    		// The setters below may call dbSave, which returns at once while m_dbLoop is true, so
    		// loading does not write the values back. The finally block clears the flag on every
    		// exit.
    		m_dbLoop = true;
        
// single properties
          int idx;
          // Column = position in attributes + 3. For example, "length" at index 0 reads column 3
          // and "cddType" at index 6 reads column 9. The attribute list must contain all seven
          // names; otherwise indexOf gives -1 and the index becomes 2.
          idx = attributes.indexOf("length") + 3;
			
				//length
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setLength(result.getLong(idx));
				else
					setLengthInvalid();
			
				
          idx = attributes.indexOf("metaDataLength") + 3;
			
				//metaDataLength
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMetaDataLength(result.getLong(idx));
				else
					setMetaDataLengthInvalid();
			
				
          idx = attributes.indexOf("hasDynamicLength") + 3;
			
				//hasDynamicLength
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setHasDynamicLength(result.getBoolean(idx));
				else
					setHasDynamicLengthInvalid();
			
				
          idx = attributes.indexOf("category") + 3;
			
				//category
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
			
				
          idx = attributes.indexOf("uuid") + 3;
			
				//uuid
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
			
				
          idx = attributes.indexOf("shortName") + 3;
			
				//shortName
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
			
				
          // cddType is read last; with the built-in list its index 6 gives column 9.
          idx = attributes.indexOf("cddType") + 3;
			
				//cddType
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCddType(result.getString(idx));
				else
					setCddTypeInvalid();
			
            // Only a result set this method opened is closed. A caller's result set stays open for
            // its remaining rows.
            if (ownQuery)
                result.close();
		}
        catch (final SQLException e)
	    {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	    return false;
    	}
		finally
		{
			m_dbLoop = false;
		}

        // Cleared only after a full successful load. Each error path returns earlier and leaves it
        // untouched.
        m_customAttributes = null;
        return true;
	}
}
    /**
     *	 Load referenced instances for the UserDefinedIPdu instance from the database
     *	 throws	TresosDBException if a fatal error occurs e.g. when the TresosDB is not set
     */
    @Override
public void dbLoadReferenced()  throws TresosDBException 
{
            // The package link is loaded first and the contained child second.
            dbLoadARPackage(false);	

            dbLoadContainedIPduProps(false);	
	
}
    /**
     *	 Stores all to the database
     *	 throws	TresosDBException if a fatal error occurs
     */
    @Override
public void dbSave()  throws TresosDBException 
{
	// Does nothing for an entity that is not yet stored or has no database. This is what lets the
	// setters call dbSave freely before the first save.
	if (m_tresosDB != null && m_dbId >= 0) 
	{
		dbSave(null, DB_SAVE_BOTH);
	}
}
    /**
     *	 Stores all to the database
     *	 	tresosDB	the TresosDB to save the object to
     *	 throws	TresosDBException if a fatal error occurs
     */
    @Override
public void dbSave(final TresosDB tresosDB)  throws TresosDBException 
{
       // Saves to the given database with both flags. For an already stored entity this returns at
       // the early check in the three-argument variant.
       dbSave(tresosDB, DB_SAVE_BOTH);
}

    /**
     *	 Stores all to the database
     *	 	refs		Tells methods if referenced objects, parents or childs should be saved
     *	 throws	TresosDBException if a fatal error occurs
     */
    @Override
    public void dbSave(TresosDB tresosDB, final int refs)  throws TresosDBException 
    {
        // Stops write-back while dbLoad is setting fields.
        if (m_dbLoop)
            return;
        
        // An entity already stored in one database cannot be saved into a different one.
        if (tresosDB != null && m_tresosDB != null && 
            tresosDB != m_tresosDB &&
            m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        
        // refs must contain at least one bit of DB_SAVE_BOTH. Zero throws.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");	    
        
        // A stored entity saved with an explicit database and any refs other than
        // DB_SAVE_ASSOCIATIONS does nothing. Only an association-only save goes on past this
        // point.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        // A null argument falls back to the current database; a non-null one attaches the entity
        // to it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // CHECK IF PARENT CHILD IS IN DATABASE
        final IEntity parentEntity = (IEntity) modelGetParent(); 
        // The parent has to live in the same database before this row is written.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        final DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        
        // Transaction ownership: a transaction is begun, committed or rolled back here only when
        // none was active on entry. Nested saves join the caller's transaction.
        final boolean hasTransaction = databaseAccessor.hasTransaction(); 
        try {
            if (!hasTransaction)
                databaseAccessor.beginTransaction();

            // refs == DB_SAVE_ASSOCIATIONS saves only the links of an already stored entity and does not touch its
            // own row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Association-only saves need a stored row and throw otherwise.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
            }
            else {
                // A negative id means no row yet, so a row is inserted; otherwise the existing row
                // is updated.
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = databaseAccessor.getPreparedStatement("UserDefinedIPdu_insertSingleAttributes");

                    try {
                        // The insert statement is built once and cached. Its column list must
                        // match the bind order below.
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = databaseAccessor.createPreparedStatement("UserDefinedIPdu_insertSingleAttributes", 
                                databaseAccessor.createInsertRow("SYS2_Pdu", "Pdu_Type", new String[] 
                                {
                                "length", 
                                "metaDataLength", 
                                "hasDynamicLength", 
                                "category", 
                                "uuid", 
                                "shortName", 
                                "cddType"
                                }));
                        }
                        
                        // Parameter 1 is the discriminator, then the seven attributes in the
                        // column order above, so eight parameters in all.
                        int idx = 1;

                        insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);

                        // Each invalid attribute is bound as SQL NULL of the matching type. The
                        // order of these blocks must not change.
                        if( isLengthValid() )  
                            insertSingleAttributes.setLong(idx++, getLength());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.INTEGER);

                        if( isMetaDataLengthValid() )  
                            insertSingleAttributes.setLong(idx++, getMetaDataLength());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.INTEGER);

                        if( isHasDynamicLengthValid() )  
                            insertSingleAttributes.setBoolean(idx++, getHasDynamicLength());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.BOOLEAN);

                        if( isCategoryValid() )  
                            insertSingleAttributes.setString(idx++, getCategory());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if( isUuidValid() )  
                            insertSingleAttributes.setString(idx++, getUuid());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if( isShortNameValid() )  
                            insertSingleAttributes.setString(idx++, getShortName());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if( isCddTypeValid() )  
                            insertSingleAttributes.setString(idx++, getCddType());
                        else
                            insertSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        // Exactly one inserted row is expected. Otherwise the error is queued and
                        // the method returns before committing, and the finally block rolls back
                        // an owned transaction.
                        if (databaseAccessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName()
                                    + " to database"));
                            return;
                        }

                        // The new id comes from the accessor right after the insert. From here on
                        // m_dbId is non-negative and dbSave() no longer returns early.
                        m_dbId = databaseAccessor.queryId();
                    }
                    catch (final TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }	

                    // Custom attributes are saved only after the row has an id.
                    dbSaveCustomAttributes();

                    // Once the entity is cached under its new id, loaders return this object.
                    databaseAccessor.getPersistentEntityCache().addEntity(this);
                    
                    // The contained child is saved as an entity first. Its links, and the package
                    // link, follow only when refs includes the association bit.
                    dbSaveContainedIPduProps(DB_SAVE_ENTITY);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveContainedIPduProps(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // The update path rewrites only this row's own columns. The child and the
                    // links are not saved here.
                    PreparedStatement updateSingleAttributes = databaseAccessor.getPreparedStatement("UserDefinedIPdu_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null)	{
                            updateSingleAttributes = databaseAccessor.createPreparedStatement("UserDefinedIPdu_updateSingleAttributes", 
                                    databaseAccessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type", new String[] 
                                            {
                                                "length", 
                                                "metaDataLength", 
                                                "hasDynamicLength", 
                                                "category", 
                                                "uuid", 
                                                "shortName", 
                                                "cddType"
                                            }));
                        }
                        
                        // Parameter layout: the discriminator, the seven attributes, then the id
                        // as the ninth parameter for the row match.
                        int idx = 1;
                        
                        updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);

                        if( isLengthValid() )  
                            updateSingleAttributes.setLong(idx++, getLength());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.INTEGER);

                        if( isMetaDataLengthValid() )  
                            updateSingleAttributes.setLong(idx++, getMetaDataLength());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.INTEGER);

                        if( isHasDynamicLengthValid() )  
                            updateSingleAttributes.setBoolean(idx++, getHasDynamicLength());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.BOOLEAN);

                        if( isCategoryValid() )  
                            updateSingleAttributes.setString(idx++, getCategory());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if( isUuidValid() )  
                            updateSingleAttributes.setString(idx++, getUuid());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if( isShortNameValid() )  
                            updateSingleAttributes.setString(idx++, getShortName());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);

                        if( isCddTypeValid() )  
                            updateSingleAttributes.setString(idx++, getCddType());
                        else
                            updateSingleAttributes.setNull(idx++, java.sql.Types.VARCHAR);
                        
                        updateSingleAttributes.setLong(idx++, m_dbId);

                        // Any count other than one, including zero when the row no longer exists,
                        // queues an error and returns without committing.
                        if (databaseAccessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Pdu"));
                            return;
                        }
                    }
                    catch (final TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }	
                }
            }			

            // Commits only a transaction begun here.
            if (!hasTransaction)
                databaseAccessor.commitTransaction();
        }
        catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // A transaction begun here and still open means the commit was skipped by a return or
            // an exception, so it is rolled back. An outer transaction is left alone.
            if (!hasTransaction && databaseAccessor.hasTransaction())
                databaseAccessor.rollbackTransaction();
        }
    }

/**
 *	 Deletes all to the database
 *	 throws	TresosDBException if a fatal error occurs
 */
    @Override
public void dbDelete()  throws TresosDBException 
{
	// An entity that was never stored, or was already deleted, is ignored.
	if (!dbIsPersistent())
	    return;

        // The child and parent links are removed before the row is deleted.
        unsetAllContainedIPduProps(); 
        unsetAllARPackage(); 
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;

    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    final DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

    final boolean hasTransaction = databaseAccessor.hasTransaction(); 
    try {
    		if (!hasTransaction)
    			databaseAccessor.beginTransaction();
    
			try
			{
    		    PreparedStatement removeSingleAttributes = databaseAccessor.getPreparedStatement("UserDefinedIPdu_removeSingleAttributes");

    			if (removeSingleAttributes == null)
    			    removeSingleAttributes = databaseAccessor.createPreparedStatement("UserDefinedIPdu_removeSingleAttributes",
    			 			databaseAccessor.deleteRowById("SYS2_Pdu", "ID"));
    			
				// The id is the only parameter. The number of deleted rows is not checked.
				removeSingleAttributes.setLong(1, m_dbId);
    
				databaseAccessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException e)
			{
		        // The failure is queued, but the transaction is still committed below when owned.
		        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
    
    	// Commits only when the transaction was begun here.
    	if (!hasTransaction)
    	    databaseAccessor.commitTransaction();
    }
    catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
		if (!hasTransaction && databaseAccessor.hasTransaction())
		    databaseAccessor.rollbackTransaction();
    }
	
	// Runs whether or not the delete succeeded. The entity leaves the cache and is detached with
	// id -1, so later calls to dbSave() do nothing.
	databaseAccessor.getPersistentEntityCache().removeEntity(this);
	m_tresosDB = null;	        
	m_dbId = -1;
}
        
    @Override
	public ITresosDBFactory dbGetFactory() {
		// Each instance uses the same factory singleton.
		return TresosDBFactory.getInstance();
	}
            
		/**
		 * Property cddType
		 */
		@Override
		public synchronized void setCddType(final String cddType) throws TresosDBException {
			// Synchronized on this instance. The value is persisted at once through dbSave(),
			// which does nothing while the entity is unsaved and is skipped during dbLoad.
			m_cddType = cddType;
			dbSave();
		}
		
		/**
		 * Property cddType
		 */
		@Override
		public synchronized String getCddType() {
			return m_cddType;
		}
		
		/**
		 * Property cddType
		 */
		@Override
		public synchronized String getValidCddType() throws TresosDBException {
			// A null value throws the exception built by newInvalidQueryException instead of
			// returning null.
			if (!isCddTypeValid())
				throw newInvalidQueryException("CddType");
			return getCddType();
		}
		
		/**
		 * Property cddType
		 */
		@Override
		public synchronized boolean isCddTypeValid() {
			 return m_cddType != null;
		}
		
		/**
		 * Property cddType
		 */
		@Override
		public synchronized boolean isCddTypeOptional() {
			 // cddType may always be absent.
			 return true;
		}
		
		/**
		 * Property cddType
		 */
		@Override
		public synchronized void setCddTypeInvalid() throws TresosDBException {
			// Clearing the value makes the next insert or update write a VARCHAR NULL, and the
			// save happens immediately.
			m_cddType = null;
			dbSave();
		}
		
		
	
		
		/*
	 * Begin model
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Both a package and the top-level AUTOSAR element are allowed parent types.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	/*
	 * Just for the model API
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Only the package link is checked. When it is null the result is null, whatever else
		// holds this entity.
		IClassEntity parent = ((IClassEntity) (getARPackage()));
		if (parent != null)
			return parent;
		
		return null;
	}
	
	/*
	 * Just for the model API
	 */
    @Override
	public boolean modelHasParent() {
		// Same test as modelGetParent.
		return modelGetParent() != null;
	}

	/**
	 * Just for the model API
	 */
    @Override
	public IClassEntity newInstance() {
		// Fresh, unattached instance with a random UUID and no short name.
		return new UserDefinedIPdu();
	}
	
	/**
	 * Returns name for child element, null if the entity is no child
	 * Just for the model API
	 */
    @Override
	public String modelGetName(IClassEntity entity) {
		// The check is by object identity: a name is returned only for the exact child currently
		// held.
		if (entity instanceof IContainedIPduProps && getContainedIPduProps() == entity) return "containedIPduProps";
		return null;
	}

	/**
	 * Is true if the class is allowed to have childs Just for the model API
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Filled lazily on the first modelGetChildNames call and then shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	
	/**
	 * returns valid names for getChild(name)
	 * Just for the model API
	 */
    @Override
	public List<String> modelGetChildNames() {
		// Not synchronized, so concurrent first calls may each build a list. Every such list holds
		// the same single name.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"containedIPduProps"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Just for the model API
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Holds at most one element, the contained child when it is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity containedIPduProps = ((IClassEntity) (getContainedIPduProps()));
		if (containedIPduProps != null) results.add(containedIPduProps);
		return results;
	}
		
	/**
	 * Just for the model API
	 */
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Switching on a null name throws NullPointerException. Any other unknown name throws
		// TresosDBException.
		switch(name)
		{
			case "containedIPduProps":
			{
				IClassEntity containedIPduProps = ((IClassEntity) (getContainedIPduProps()));
				if (containedIPduProps != null) results.add(containedIPduProps);
				return results;
			}
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
		
	/**
	 * Just for the model API
	 */
	@Override
	public void modelAddChild(final String name, IClassEntity child) {
		switch(name)
		{
			case "containedIPduProps":
			{
				// A child of the wrong type is rejected before assignment. A valid child replaces
				// any child already held.
				if (!(child instanceof IContainedIPduProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
				setContainedIPduProps((IContainedIPduProps) child);
				return;
			}
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * Just for the model API
	 */
	@Override
	public void modelRemoveChild(final String name, IClassEntity child) {
		switch(name)
		{
			case "containedIPduProps":
			{
				if (!(child instanceof IContainedIPduProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IContainedIPduProps.class.getSimpleName());
				// The argument is only type-checked. Whatever child is currently held is cleared,
				// even if it is a different object.
				setContainedIPduProps(null);
				return;
			}
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Is true if the child is single value
	 * Just for the model API
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		// The only child slot holds one value.
		switch(name)
		{
			case "containedIPduProps":
				return true;
			
			default:				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Is true if the child is splitable
	 * Just for the model API
	 */
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		// The child slot is not splittable.
		switch(name)
		{
			case "containedIPduProps":
				return false;
			
			default:				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Is true if the child is ordered
	 * Just for the model API
	 */
	@Override
	public boolean modelIsChildOrdered(final String name) {
		// The child slot is not ordered.
		switch(name)
		{
			case "containedIPduProps":
				return false;
			
			default:				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Just for the model API
	 */
	public Class<?> modelGetChildType(final String name) {
		// Declared type for values added under this child name.
		switch(name)
		{
			case "containedIPduProps":
				return IContainedIPduProps.class;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * returns valid names for getReferences(name)
	 * Just for the model API
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// This entity declares no association references, so every reference query by name below
		// throws.
		return Collections.emptyList();
	}

	/**
	 * all references
	 * Just for the model API
	 */
	public List<IClassEntity> modelGetReferences() {
		// Returns a new, empty, mutable list on each call.
		return new LinkedList<IClassEntity>();
	}

	/**
	 * returns all children for a name Just for the model API
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/**
	 * Is true if the reference is splitable
	 * Just for the model API
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		// Only a default branch exists, so every name throws.
		switch(name)
		{		
			default:				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Is true if the reference is autoSAR_Orig
	 * Just for the model API
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		// Every name throws here.
		switch(name)
		{		
			default:				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * Is true if the reference is ordered
	 * Just for the model API
	 */
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		// Every name throws here.
		switch(name)
		{		
			default:				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Just for the model API
	 */
	@Override
	public void modelAddReference(final String name, IClassEntity ref) {
		// Every name throws; no reference can be added.
		switch(name)
		{
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Just for the model API
	 */
	@Override
	public void modelRemoveReference(final String name, IClassEntity ref) {
		// Every name throws; no reference can be removed.
		switch(name)
		{
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Is true if the reference is single value
	 * Just for the model API
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		// Every name throws here.
		switch(name)
		{		
			default:				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built attribute-name list, shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
		
	/**
	 * Just for the model API
	 */
	public Class<?> modelGetReferenceType(final String name) {
		// Every name throws here.
		switch(name)
		{
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * returns valid names for getAttributes(name)
	 * Just for the model API
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		
		// The order matches the SQL column list and modelGetAttributes. Concurrent first calls may
		// each build an equal list.
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] {
				"length",
				"metaDataLength",
				"hasDynamicLength",
				"category",
				"uuid",
				"shortName",
				"cddType"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Just for the model API
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		// One boxed value when the attribute is valid, an empty list when it is not. Unknown names
		// throw.
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
		
		
			case "length": if (isLengthValid()) results.add( getLength()); break;
						   
			case "metaDataLength": if (isMetaDataLengthValid()) results.add( getMetaDataLength()); break;
						   
			case "hasDynamicLength": if (isHasDynamicLengthValid()) results.add( getHasDynamicLength()); break;
						   
			case "category": if (isCategoryValid()) results.add( getCategory()); break;
						   
			case "uuid": if (isUuidValid()) results.add( getUuid()); break;
						   
			case "shortName": if (isShortNameValid()) results.add( getShortName()); break;
						   
			case "cddType": if (isCddTypeValid()) results.add( getCddType()); break;
						   
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Just for the model API
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so a position does not identify an attribute. For
		// example, with length invalid the first element is metaDataLength.
		List<Object> results = new LinkedList<Object>();
	
				
		if (isLengthValid()) results.add(getLength());
					
		if (isMetaDataLengthValid()) results.add(getMetaDataLength());
					
		if (isHasDynamicLengthValid()) results.add(getHasDynamicLength());
					
		if (isCategoryValid()) results.add(getCategory());
					
		if (isUuidValid()) results.add(getUuid());
					
		if (isShortNameValid()) results.add(getShortName());
					
		if (isCddTypeValid()) results.add(getCddType());
					
		
		return results;
	}
		
	/**
	 * Just for the model API
	 */
	@Override
	public void modelAddAttribute(final String name, Object value) {
		// Numeric and boolean values must arrive as Long and Boolean. An Integer throws
		// ClassCastException, and null throws NullPointerException on unboxing. Each setter may
		// persist at once.
		switch(name)
		{
		
		
			case "length": setLength( (long) value); break;
						  
			case "metaDataLength": setMetaDataLength( (long) value); break;
						  
			case "hasDynamicLength": setHasDynamicLength( (boolean) value); break;
						  
			case "category": setCategory( (String) value); break;
						  
			case "uuid": setUuid( (String) value); break;
						  
			case "shortName": setShortName( (String) value); break;
						  
			case "cddType": setCddType( (String) value); break;
						  
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Just for the model API
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		// The value is ignored; the attribute is simply marked invalid.
		switch(name)
		{
		
		
			case "length": setLengthInvalid(); break;
			case "metaDataLength": setMetaDataLengthInvalid(); break;
			case "hasDynamicLength": setHasDynamicLengthInvalid(); break;
			case "category": setCategoryInvalid(); break;
			case "uuid": setUuidInvalid(); break;
			case "shortName": setShortNameInvalid(); break;
			case "cddType": setCddTypeInvalid(); break;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	/**
	 * Is true if the attribute is single value
	 * Just for the model API
	 */
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		// Every known attribute is single-valued.
		switch(name)
		{
		
			case "length": return true;
			
			case "metaDataLength": return true;
			
			case "hasDynamicLength": return true;
			
			case "category": return true;
			
			case "uuid": return true;
			
			case "shortName": return true;
			
			case "cddType": return true;
			
		
			default:				
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Just for the model API
	 */
	public Class<?> modelGetAttributeType(final String name) {
		// The numeric and boolean attributes report primitive types, matching the casts in
		// modelAddAttribute.
		switch(name)
		{
		
			case "length": return long.class;
			case "metaDataLength": return long.class;
			case "hasDynamicLength": return boolean.class;
			case "category": return String.class;
			case "uuid": return String.class;
			case "shortName": return String.class;
			case "cddType": return String.class;
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/*
	 * end model
	 */
		
    /**
     * Starts a verification of this instance.
     * @param verifier  the verifier defining the policies to execute
     */
    @Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        // A compatible verifier runs the superclass checks first, then the checks for this class.
        // A null or foreign verifier records a status only when status is not null.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyUserDefinedIPdu(this, status);
        }
        else if (verifier == null)
        {
            // A null status means the missing verifier goes unreported.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedIPdu"));
        }
        else 
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedIPdu"));
    }

    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name, so a
        // subclass sees these unless it overrides this method.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UserDefinedIPdu");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
    {
         // Same lookup key as above, narrowed to one attribute name.
         return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedIPdu", attributeName);
    }
}
