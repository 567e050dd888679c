/*
 * Maps one operation-invoked RTE event between an in-memory model object and rows of the shared
 * CMN2_AbstractEvent table, where a type discriminator column tells event kinds apart. Static
 * loaders run a select, turn each matching row into a cached instance by reflection, and can then
 * load references. dbLoad fills the three string attributes. dbSave inserts or updates them inside
 * a transaction that it opens only when none is active. dbDelete unlinks relations before removing
 * the row. The single operation child is stored as a back-reference column in the instance-ref
 * table and is loaded lazily for all cached events at once, while the model methods expose
 * children, references and attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.POperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Instance state such as m_tresosDB, m_dbId, m_dbLoop and m_customAttributes is not declared here
 * but is read and written directly throughout, so the persistence methods below share it with the
 * inherited event code.
 */
public class OperationInvokedEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IOperationInvokedEvent, IConstants, IModelElementNames
{
   /**
    * Default constructor.
    */
   protected OperationInvokedEvent()
   {
      // A fresh random UUID gives each new in-memory event its own identity before it is ever
      // saved; dbLoad later overwrites it with the stored value.
      setUuid(UUID.randomUUID().toString());
   }
   
   
   /**
    * Constructs a new class entity assigning it a short name.
    * 
    * @param shortName The short name
    */  
   public OperationInvokedEvent(String shortName)
   {
      // An empty short name is rejected up front, so an event built this way always starts with a
      // short name set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);      
      setUuid(UUID.randomUUID().toString());
   }
   
   
   /*
    * Base class methods
    */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      // The public interface is reported as the type, not this implementation class.
      return IOperationInvokedEvent.class;
   }

   /**
    * Discriminator string written into the AbstractEvent_Type column on insert and update and
    * compared against column 2 in dbLoad; it is fetched from the factory once, when the class is
    * initialised.
    */
   public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(OperationInvokedEvent.class);  

   /**
    * The constructor. This shall not be used by user code.
    * 
    * @param tresosDB the database
    * @param id      the DB identifier
    * 
    * @deprecated The constructor requires a database. It is therefore strongly recommended to use the statically provided methods
    *             to create the object.
    */
   @Deprecated
   public OperationInvokedEvent(TresosDB tresosDB, long id)
   {
      // The fields are set before dbLoad because dbLoad rejects an unset ID or database; with no
      // result passed, loading here runs its own single-row query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /**
    * The constructor. This is used for internal purpose.
    * 
    * @param tresosDB    the database
    * @param id         the DB identifier
    * @param result     the database result
    * @param attributes the list of attributes avaible in the result
    * 
    * @deprecated The constructor requires a database. It is therefore strongly recommended to use the statically provided methods
    *             in the factory.
    */
   @Deprecated
   public OperationInvokedEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      // The caller supplies a result already positioned on this event's row, with attributes
      // naming the columns from the third on; dbLoad reads that row without moving the cursor or
      // closing the result.
      dbLoad(result, attributes);
   }
   

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
	   // The early return makes a repeated call with the same database a no-op, which is what ends
	   // a cycle of entities passing the database to one another.
	   if (m_tresosDB == tresosDB)
	   {
	      return; // Break cycle
	   }
		
		super.dbSetTresosDB(tresosDB);
		
		// The operation child follows its owner into the new database; the cast to
		// AbstractARObject is what reaches its setter.
		if (m_operation != null)
		{
			((AbstractARObject)m_operation).dbSetTresosDB(tresosDB);
		}
	}

	/*
	 * Database class methods	 
	 */
   /**
    * Loads all OperationInvokedEvent objects from a TresosDB instance.
    * 
    *	@param tresosDB the TresosDB instance
    *	@param recurse If true all referenced entities will also be loaded
    *	@return A LinkedHashSet with all objects or empty.
    * @throws TresosDBException 
    */
   public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select is prepared once and kept by the accessor under this key, so later calls
		// reuse it instead of building the SQL again.
		PreparedStatement selectIds = accessor.getPreparedStatement("OperationInvokedEvent_selectIds");
		if (selectIds == null)
		{
         // With a null final argument the statement selects the ID and type of every row in the
         // shared table, whatever the event kind; rows of other kinds are dropped later, when
         // their discriminator does not resolve to this event type.
         PreparedStatement selectStmnt = accessor.createSelectIds(
               "CMN2_AbstractEvent",    // Table
               "ID",                    // ID column
               "AbstractEvent_Type",    // Type column
               null);                   // From and select all                    

         selectIds = accessor.createPreparedStatement("OperationInvokedEvent_selectIds", selectStmnt);
		}

	   return dbClassLoadOperationInvokedEvent(tresosDB, selectIds, null, recurse);
   }


	/**
	 * Loads an OperationInvokedEvent object from a TresosDB instance by its database ID
	 * 
	 * @param tresosDB the TresosDB instance
	 * @param id        the database ID
	 * @param recurse If true all referenced objects will also be loaded
	 * @return The object or null if the object with the ID does not exist
	 * @throws TresosDBException 
	 */
	public static IOperationInvokedEvent dbClassLoadOperationInvokedEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This path builds its prepared statement on each call under a fixed key and binds the
		// requested ID as its only parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement("OperationInvokedEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID",
		      "AbstractEvent_Type", null));
		
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failure to bind is queued on the database as a select error rather than thrown,
			// and the caller gets null just as for a missing row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// Only the first element is used; an empty set, from a missing row or from a row of
		// another event kind, gives null.
		LinkedHashSet<IOperationInvokedEvent> loadedClasses = dbClassLoadOperationInvokedEvent(tresosDB, selectClassById, null, recurse);

		// Return the object
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

   /**
    * Loads OperationInvokedEvent objects from a TresosDB instance using a database statement
    * 
    * @param tresosDB  the TresosDB instance
    * @param statement   The database statement
    * @param attributes  The attributes to load (relative to basetype)
    * @param recurse If true all referenced entities will also be loaded
    * @return A LinkedHashSet with all objects or empty.
    */
   public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Delegates with no list of referring IDs, so the last column of the select is not read.
      return dbClassLoadOperationInvokedEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads OperationInvokedEvent objects from a TresosDB instance using a database statement
    * 
    * @param tresosDB      The TresosDB instance
    * @param statement      The database statement
    * @param attributes    The attributes to load (relative to basetype)
    * @param recurse       If true all referenced entities will also be loaded
    * @param referingIds   Optional parameter. If set, the last column of the select statement is read as referencing ID. Method will add pairs of (referenceId, THIS) for all elements read.
    *                      This can be used to set the proper reference in other objects.
    * @return A LinkedHashSet with all objects or empty.
    */
	@SuppressWarnings("unchecked")
   public static LinkedHashSet<IOperationInvokedEvent> dbClassLoadOperationInvokedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IOperationInvokedEvent>> referingIds)
   {
		// The set keeps rows in result order, and because cached instances are reused per ID, the
		// same row read twice still adds only one object.
		LinkedHashSet<IOperationInvokedEvent> classes = new LinkedHashSet<IOperationInvokedEvent>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Running the query and walking the result under the accessor's lock keeps other users
			// of the same accessor from interleaving with this cursor; reference loading happens
			// only after the lock is released.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
     				result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
	             // Query failures are queued, not thrown, so callers receive a set in every case,
	             // possibly an empty one.
	             tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
		   	}

				if (result == null)
				{
					return classes;
				}

            // The column count is needed only to find the last column, which holds the referring
            // ID when referingIds is given; -1 marks it unused.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IOperationInvokedEvent o = dbClassLoadCreateClassOperationInvokedEvent(tresosDB, result, attributes);
               // A null comes back for rows whose discriminator is unknown or names another type,
               // and for rows whose columns could not be read; such rows are skipped.
               if (o == null)
               {
                  continue;
               }
               
               classes.add(o);
               
               if (referingIds != null)
               {
                  // For example, with a select of four columns, column 4 of each row is paired
                  // with the event built from that row, letting the caller wire the reference from
                  // the other side.
                  referingIds.add(new Pair<Long, IOperationInvokedEvent>(new Long(result.getLong(columns)), o));
               }
            }

            result.close();
         }

		   // Load referenced data
		   if (recurse)
		   {
		      // Each loaded event then loads its own relations through dbLoadReferenced, which
		      // loads every relation with recurse set to false.
		      for (IOperationInvokedEvent o : classes)
	  			{
		         ((IPersistentEntity) o).dbLoadReferenced();
				}
		   }
		}
		catch (SQLException e)
		{
         // An error reading metadata or advancing the cursor ends the load, and the set returned
         // holds whatever was read before it.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

   /**
    * Loads identifiable OperationInvokedEvent objects from a TresosDB instance using a database statement
    * 
    * @param tresosDB  the TresosDB instance
    * @param statement   The database statement
    * @param attributes  The attributes to load (relative to basetype)
    * @param recurse If true all referenced entities will also be loaded
    * @return A LinkedHashMap with all objects by short name or empty.
    */
   public static LinkedHashMap<String, IOperationInvokedEvent> dbClassLoadIdentifiableOperationInvokedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      // Delegates with no list of referring IDs, so the last column of the select is not read.
      return dbClassLoadIdentifiableOperationInvokedEvent(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads identifiable OperationInvokedEvent objects from a TresosDB instance using a database statement
    * 
    * @param tresosDB      The TresosDB instance
    * @param statement      The database statement
    * @param attributes    The attributes to load (relative to basetype)
    * @param recurse       If true all referenced entities will also be loaded
    * @param referingIds   Optional parameter. If set, the last column of the select statement is read as referencing ID. Method will add pairs of (referenceId, THIS) for all elements read.
    *                      This can be used to set the proper reference in other objects.
    * @return A LinkedHashMap with all objects by short name or empty.
    */
	@SuppressWarnings("unchecked")
   public static LinkedHashMap<String, IOperationInvokedEvent> dbClassLoadIdentifiableOperationInvokedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IOperationInvokedEvent>> referingIds)
   {
		// Keyed by short name: when two rows share one, the later object replaces the earlier
		// value while the key keeps its first position, yet both objects still appear in
		// referingIds.
		LinkedHashMap<String, IOperationInvokedEvent> classes = new LinkedHashMap<String, IOperationInvokedEvent>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
     				result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
				{
					return classes;
				}

            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

            while (result.next())
            {
               IOperationInvokedEvent o = dbClassLoadCreateClassOperationInvokedEvent(tresosDB, result, attributes);
               if (o == null)
               {
                  continue;
               }
               
                  classes.put(o.getShortName(), o);
                  
                  if (referingIds != null)
                  {
                     referingIds.add(new Pair<Long, IOperationInvokedEvent>(new Long(result.getLong(columns)), o));
                  }
	        }
		      result.close();
      }

		   // Load referenced data
		   if (recurse)
		   {
		      // References are loaded for the map's values only, so an object displaced by a
		      // duplicate short name does not have its relations loaded here.
		      for (IOperationInvokedEvent o : classes.values())
	  			{
		         ((IPersistentEntity) o).dbLoadReferenced();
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
	 * Creates the instance of the object to load
	 */
   @SuppressWarnings("unchecked")
   private static IOperationInvokedEvent dbClassLoadCreateClassOperationInvokedEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Get the id of the relation			
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			
			// The discriminator is resolved to a class through the factory; isAssignableFrom
			// admits this event type and any subtype of it, and any other class or an unknown
			// discriminator gives null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IOperationInvokedEvent.class.isAssignableFrom(type)))
			{
				return null;
			}

			// We might have it already
			IOperationInvokedEvent o = (IOperationInvokedEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			if (o == null)
			{
				// Create based on a constructor
				try
				{
					// With no attribute list the two-argument constructor loads the row with its
					// own query; otherwise the four-argument one reads the current row of this
					// result, so the cursor must stay on it until construction returns.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IOperationInvokedEvent) c.newInstance(new Object[] { tresosDB, id });
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IOperationInvokedEvent) c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}

					// The new object goes into the cache at once, so later rows and reference
					// lookups with the same ID find it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflective failure, such as a missing public constructor of the needed
					// shape or an exception thrown by that constructor, is wrapped as an unchecked
					// IllegalStateException carrying the class name.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}
   
   /*
    * Database related methods
    */
   @Override
   public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls makes dbLoad run its own query for this event's ID.
		return dbLoad(null, null);
	}

	 /**
    * Loads the object from the database. Just loads the object itself, referenced objects are loaded only on demand.
    * 
    * @param result      the result for reading the data
    * @param attributes  the list of attributes avaible in the result
    * @throws TresosDBException 
    */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// An ID below zero means the event was never saved or has been deleted, so there is no row
		// to read.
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
			// Either argument missing means the caller has no usable row, so the event fetches its
			// own and must also close it afterwards.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("OperationInvokedEvent_selectClassSingleAttributes");
	        	   
        	// The order of these names fixes the select's columns: after ID and type, category is
        	// column 3, uuid column 4 and shortName column 5.
        	String[] attrs = new String[] { 
        	      "category",
        	      "uuid",
        	      "shortName",
};
				try
				{
					if (stmnt == null)
					{						
                  PreparedStatement selectClassSingleAttributes = accessor.createSelectRowById(
                        "CMN2_AbstractEvent",      // From
                        "ID",                      // WHERE column
                        "AbstractEvent_Type",      // Type column
                        attrs);                    // Columns
					
   					stmnt = accessor.createPreparedStatement("OperationInvokedEvent_selectClassSingleAttributes", selectClassSingleAttributes);
					}
				
	            // attributes is replaced by this same list so the index arithmetic below matches
	            // the statement just built.
	            attributes = Arrays.asList(attrs);

	            stmnt.setLong(1, m_dbId);				
	            result = accessor.executeQuery(stmnt);
					// result.next() moves onto the single row; no row means the event is not in
					// the database, and the load reports false without changing any field.
					if ((result == null) || (!result.next()))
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

			try
			{
				String discriminator = result.getString(2);
				// A row of another event kind in the same table is refused, and its class name and
				// ID are queued as an invalid-type error.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
			
			try
			{
				// m_dbLoop stays true while the setters run, and dbSave returns at once while it
				// is set, so writing loaded values does not save them back; finally clears it on
				// every exit.
				m_dbLoop = true;
				int idx;
				

            // The attribute's position in the list plus 3 gives its column, because columns 1 and
            // 2 hold the ID and discriminator; for example, uuid at index 1 reads column 4.
            idx = attributes.indexOf("category") + 3;
            // A column whose reported type is SQL NULL marks the attribute invalid rather than
            // setting it; dbSave writes NULL for invalid attributes, so an unset value survives a
            // round trip.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setCategory(result.getString(idx));
            }
            else
            {  
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setUuid(result.getString(idx));
            }
            else
            {  
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
            {
               setShortName(result.getString(idx));
            }
            else
            {  
               setShortNameInvalid();
            }

				// Only a result opened here is closed; one passed in still belongs to the caller,
				// who may read further rows from it.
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

			// Reset cached infos
			m_customAttributes = null;

			// m_customAttributes is cleared only after a successful read; every earlier exit
			// returns false and leaves it as it was.
			return true;
		}
	}

	
	/**
	 * Loads referenced entities and lists in the object which are not loaded so far.
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each of the five relations is loaded with recurse set to false; dbLoadOperation, for
		// one, returns without a query once its relation is marked loaded.
		dbLoadActivationReasonRepresentation(false);
		dbLoadStartOnEvent(false);
		dbLoadSwcInternalBehavior(false);					
		dbLoadDisabledMode(false);
		dbLoadOperation(false);
		
	}

	 /**
    * Saves the object to the database if it is already persistent.
    * 
    * @throws TresosDBException 
    */
   @Override
   public void dbSave() throws TresosDBException
	{
      // Only an event that already has a database and a row is saved; for a new event nothing
      // happens, and dbSave(TresosDB) must be used instead. Passing null for the database makes
      // the call take the UPDATE branch for the existing row.
      if ((m_tresosDB != null) && (m_dbId >= 0))
		{
         dbSave(null, DB_SAVE_BOTH);
		}
   }

   /**
    * @param tresosDB the database where to save the object
    * @throws TresosDBException 
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      // Trace: for a new event m_dbId is below zero, so the guard that skips already saved objects
      // does not apply and an INSERT follows; for an event already in this database the same guard
      // returns at once.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves the object to the database.
    * 
    * @param tresosDB Optional parameter which TresosDB instance to use. If no one is passed the current object must have one set
    * @param refs     Bit mask of what to save: 1 for subentities, 2 for referenced entities, 3 for both. Must not be 0.
    * @throws TresosDBException 
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // A save reached while dbLoad holds m_dbLoop is dropped without any write, whatever refs
      // asks for.
      if (m_dbLoop)
      {
         // Avoid infinite loop
         return;
      }

      // A persistent event is bound to one database; asking to save it into another is an error,
      // while passing null or the same database continues.
      if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      {
         // Do not allow to save to another DB
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // At least one of the two save bits must be set; a mask with neither would do no work.
      if ((refs & DB_SAVE_BOTH) == 0)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // An explicit database plus an existing row means the entity itself is already stored, so
      // only an associations-only request goes further.
      if ((tresosDB != null) && ((m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)))
      {
         // No need to save this object again
         return;
      }

      // Set the DB instance
      if (tresosDB == null)
      {
         // After this step tresosDB and m_tresosDB agree: a null argument falls back to the
         // event's own database, and an explicit one is adopted.
         tresosDB = m_tresosDB;
      }
      else
      {
         m_tresosDB = tresosDB;
      }

      // A parent stored in another database, or in none, is refused; an event with no parent
      // passes this check.
      IEntity parentEntity = (IEntity) modelGetParent();
      if ((parentEntity != null) && 
         (parentEntity.dbGetTresosDB() != tresosDB))
      {
         // Parent is not part of the DB
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The transaction is opened only if the caller has none, so a save nested in a larger
      // transaction commits or rolls back together with it.
      boolean hasTransaction = accessor.hasTransaction();
      try
      {
         if (!hasTransaction)
         {
            accessor.beginTransaction();
         }
   
         // Associations-only mode writes no column of this row; it requires the row to exist and
         // re-saves the five relations.
         if (refs == DB_SAVE_ASSOCIATIONS)
         {
            // Only referenced/assigned objects - the entity itself is already saved
            if (m_dbId < 0)
            {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }            
   
            dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
            dbSaveOperation(DB_SAVE_ASSOCIATIONS);

         }
         else if (m_dbId < 0)
         {
            // No object yet
           PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("OperationInvokedEvent_insertSingleAttributes");
              
           try
   			{
               if (insertSingleAttributes == null)
               {
                  // Parameter order follows these names: 1 is the discriminator, then category,
                  // uuid and shortName are 2, 3 and 4.
                  String[] attrs = new String[] { 
               		"category", 
               		"uuid", 
               		"shortName"
                  };
                  insertSingleAttributes = accessor.createPreparedStatement("OperationInvokedEvent_insertSingleAttributes", 
                     accessor.createInsertRow(
                        "CMN2_AbstractEvent",   // Where
                        "AbstractEvent_Type",   // Type column
                        attrs));                // Attributes                  
               }
            
   				// Add type
              insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              
              // Invalid attributes are stored as SQL NULL, which dbLoad turns back into invalid
              // ones.
              if (isCategoryValid())
              {
                 insertSingleAttributes.setString(2, getCategory());
              }
              else
              {
                 insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
              }
              if (isUuidValid())
              {
                 insertSingleAttributes.setString(3, getUuid());
              }
              else
              {
                 insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
              }
              if (isShortNameValid())
              {
                 insertSingleAttributes.setString(4, getShortName());
              }
              else
              {
                 insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
              }
                  
   				// Anything other than exactly one inserted row is queued as a failure; the return
   				// skips the commit, and finally rolls back any transaction opened here.
   				if (accessor.executeUpdate(insertSingleAttributes) != 1)
   				{
   	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
   					return;
   				}
            // queryId supplies the key the database assigned to the row just inserted; from here
            // on m_dbId is no longer below zero.
            m_dbId = accessor.queryId();
   			}
   			catch (TresosDBException e)
   			{
   	         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   				return;
   			}
            
   			// Save the custom attributes now (needs ID set)
   			dbSaveCustomAttributes();
   			
   			// Add to DB cache
            accessor.getPersistentEntityCache().addEntity(this);
   			
            // Children are saved in entity mode as soon as the row exists, since their link
            // columns need this event's ID; with the associations bit set they are saved again in
            // that mode below.
            dbSaveDisabledMode(DB_SAVE_ENTITY);
      		dbSaveOperation(DB_SAVE_ENTITY);

   			// Save the referenced objects
   			if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
   			{
               dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
               dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
               dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
               dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
      			dbSaveOperation(DB_SAVE_ASSOCIATIONS);
            }
         }
         else
         {
            // Existing object, use UPDATE instead
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("OperationInvokedEvent_updateSingleAttributes");
            
            try
            {
               if (updateSingleAttributes == null)
               {
                  // The update binds the same columns as the insert and adds the row ID as
                  // parameter 5 for the WHERE clause.
                  String[] attrs = new String[] { 
                   		"category",                   		"uuid",                   		"shortName",};

                  updateSingleAttributes =  accessor.createPreparedStatement("OperationInvokedEvent_updateSingleAttributes", 
                     accessor.createUpdateRow(
                        "CMN2_AbstractEvent",  // Where
                        "ID",                  // ID column 
                        "AbstractEvent_Type",  // Type column
                        attrs));               // Attributes                        
               }

				// Add type
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              
              if (isCategoryValid())
              {
                 updateSingleAttributes.setString(2, getCategory());
               }
               else
               {
                 updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
              if (isUuidValid())
              {
                 updateSingleAttributes.setString(3, getUuid());
               }
               else
               {
                 updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
              if (isShortNameValid())
              {
                 updateSingleAttributes.setString(4, getShortName());
               }
               else
               {
                 updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
               }
                  
   				updateSingleAttributes.setLong(5, m_dbId);
   				// A count other than one, such as zero when the row no longer exists, is queued as
   				// a failure and rolled back.
   				if (accessor.executeUpdate(updateSingleAttributes) != 1)
   				{
   	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
   					return;
   				}
   			}
   			catch (TresosDBException e)
   			{
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   				return;
   			}
         }
         // The commit happens only for a transaction opened here, and only when no branch returned
         // early.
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
         // Reaching here with a self-opened transaction still active means the commit was skipped
         // by an early return or an exception, so the work is rolled back.
         if (!hasTransaction && accessor.hasTransaction())
         {
            accessor.rollbackTransaction();
         }
      }
   }

	/**
	 * Deletes the object from the database.
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an event that is not stored does nothing.
		if (!dbIsPersistent())
		{
			return;
		}

		
			// Delete relationships
		unsetAllDisabledMode();
		// Relations are cleared before the row goes, so link columns on related rows do not keep
		// pointing at a removed ID.
		unsetAllOperation();

			unsetAllActivationReasonRepresentation();
			unsetAllStartOnEvent();
			unsetAllSwcInternalBehavior();
			// Unsetting the parent may already have deleted this entity.
			if (!dbIsPersistent())
			{
				return;
			}

			// Delete custom attributes
			dbDeleteCustomAttributes();

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			boolean hasTransaction = accessor.hasTransaction();
			try
			{
				if (!hasTransaction)
				{
					accessor.beginTransaction();
				}

				try
				{
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("OperationInvokedEvent_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                   PreparedStatement removeStmnt = accessor.deleteRowById("CMN2_AbstractEvent", "ID");
                   removeSingleAttributes = accessor.createPreparedStatement("OperationInvokedEvent_removeSingleAttributes", removeStmnt);
                }

					// A delete failure is only queued; the event is still removed from the cache
					// and marked as not stored below.
					removeSingleAttributes.setLong(1, m_dbId);
               accessor.executeUpdate(removeSingleAttributes);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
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

		// Remove from DB cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// Set not in database
		m_tresosDB = null;
		// An ID of -1 is the marker that dbLoad rejects and dbSave treats as needing an INSERT, so
		// the object can later be saved again as a new row.
		m_dbId = -1;
	}

	/**
	 * Returns the factory of the object.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The shared factory is returned, the same one that supplied DB_DISCRIMINATOR_VALUE.
		return TresosDBFactory.getInstance();
	}


	/**
	 * This private field contains the reference operation.
	 */
	private IPOperationInAtomicSwcInstanceRef m_operation = null;

	/* package */ protected void setOperation_(IPOperationInAtomicSwcInstanceRef operation)
	{
		// The package-level setter goes through setOperation and so gets its checks and
		// back-reference update.
		setOperation(operation);
	}

/* package */  protected POperationInAtomicSwcInstanceRef getOperation_()
	{
		// The operation is loaded first so the cast returns the stored object rather than a
		// not-yet-loaded null.
		dbLoadOperation(false);
		
		return (POperationInAtomicSwcInstanceRef) m_operation;
	}
	
	/**
	 * Defines the reference operation.
     *
	 * @param operation
	 * @throws TresosDBException 
	 */			
   @Override
   public void setOperation(IPOperationInAtomicSwcInstanceRef operation) throws TresosDBException
	{
		// The current value is loaded first so the comparison with the new one is meaningful;
		// setting the same object again returns without work.
		dbLoadOperation(false);
		if (m_operation != operation)
        {
			checkSetOperation(operation);
        }
        else
        {
          return;
        }

		// setOperation never writes m_operation itself; it only updates the back-reference on the
		// instance ref, pointing the new one at this event or the old one at nothing, and the
		// field is written by nonRecursiveSetOperation.
		if (operation == null)
		{
			((POperationInAtomicSwcInstanceRef)m_operation).nonRecursiveSetOperationInvokedEvent(null);
		}
		else
		{
			((POperationInAtomicSwcInstanceRef) operation).nonRecursiveSetOperationInvokedEvent(this);
   		}
	}

	/**
	 * Writes the field and the stored link without calling back into the instance ref, so the two
	 * ends of the relation do not keep calling each other.
	 */
	public void nonRecursiveSetOperation(IPOperationInAtomicSwcInstanceRef operation) throws TresosDBException
   {
		dbLoadOperation(false);
		if (m_operation == operation)
        {
          return;
        }
        m_operation = operation;
		
		if (m_operation != null)
      {
         // Only a non-null operation is written to the database, and dbSetOperation itself does
         // nothing for an event that is not yet stored.
         dbSetOperation(m_operation);
      }

		clearShortNameCache();        
   }

   /**
    * Unsetting always passes. A stored operation without a parent is a root entity and cannot
    * become a child, a reference between two databases is refused, and an identifiable operation
    * must pass the short-name check for new children.
    */
   private void checkSetOperation(IPOperationInAtomicSwcInstanceRef operation) throws TresosDBException
   {
      if (operation == null)
      {
         return; // Unset
      }
		
		IClassEntity parent = ((IClassEntity)operation).modelGetParent();
		if (operation.dbGetTresosDB() != null && parent == null)
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if ((dbGetTresosDB() != null) && (operation.dbGetTresosDB() != null) && (dbGetTresosDB() != operation.dbGetTresosDB()))
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }

      if (operation instanceof IIdentifiableClassEntity)
      {
         checkAddNewShortNameChild((IIdentifiableClassEntity) operation);
      }
	}

	/**
	 * Removes the reference operation from this object.
     *
	 * @throws TresosDBException 
	 */
   protected void unsetAllOperation() throws TresosDBException
	{
		// Clearing goes through setOperation so the instance ref drops its back-reference too.
		setOperation(null);
	}

	/**
	 * @return The reference operation
	 * @throws TresosDBException 
	 */
   @Override
   public IPOperationInAtomicSwcInstanceRef getOperation() throws TresosDBException
	{
		dbLoadOperation(false);
		return m_operation;
	}

   /**
    * Returns operation if it's valid or throws a TresosDBException.
    * @return The optional reference operation.
    * @throws TresosDBException if operation is not valid.
    */
   @Override
   public IPOperationInAtomicSwcInstanceRef getValidOperation() throws TresosDBException
	{
      // Unlike getOperation, which returns null when nothing is set, this throws.
      if (!isOperationValid())
      {
         throw newInvalidQueryException("Operation");
		}

      return getOperation();
	}
   
   /**
    * Returns whether operation is a valid reference.
    * @return true if operation is valid.
    */
   @Override
   public boolean isOperationValid() throws TresosDBException
   {
      dbLoadOperation(false);
      return m_operation != null;
   }


   @Override
   public boolean isOperationOptional()
   {
      return true;
   }

   private void dbSetOperation(IPOperationInAtomicSwcInstanceRef operation) throws TresosDBException
   {
      dbSetOperation(operation, DB_SAVE_BOTH);
   }

	/**
	 * The link is stored on the instance ref's row: its OperationInvokedEvent_ID column is set to
	 * this event's ID, parameter 1, for the row whose ID is otherId, parameter 2. The operation is
	 * saved first if it has no row, or re-saved in associations mode when asked, so otherId refers
	 * to a stored row.
	 */
	private void dbSetOperation(IPOperationInAtomicSwcInstanceRef operation, int ref) throws TresosDBException
	{
		// A non-persistent event has no ID to store, so the link is written later by
		// dbSaveOperation during the event's own save.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// First make sure that entity is saved
				if (!operation.dbIsPersistent())
				{
					((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
				               }
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
				}

				long otherId = operation.dbGetId();

            PreparedStatement query =  accessor.getPreparedStatement("OperationInvokedEvent_dbSetOperation");
				try
				{
					if (query == null)
					{
                  PreparedStatement queryStmnt = accessor.createUpdateRow(
                     "SWC2_POperationInAtomicSwcInstanceRef", // Table to update
                     "ID",                             // ID column
                     null,                             // From and where table is the same
                     new String[] { "POperationInAtomicSwcInstanceRef_OperationInvokedEvent_ID" });
					
						query = accessor.createPreparedStatement("OperationInvokedEvent_dbSetOperation", queryStmnt);
					}
					
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * One query loads the operation of every event at once: it reads each instance ref with its
	 * owning event ID in the last column, then writes m_operation on the owning event found in the
	 * cache. The relation is then marked loaded, so later calls skip the query while that marker
	 * stays set, unless recurse forces it.
	 */
	protected void dbLoadOperation(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
					// Nothing to do if already loaded
					if (recurse || !cache.isLoaded(dbGetType(), 5))
				{
					List<String> dbLoadAttributesOperation = Arrays.<String> asList(new String[] {});
	
               PreparedStatement query = accessor.getPreparedStatement("OperationInvokedEvent_dbLoadOperation");
					try
					{
						if (query == null)
						{
                     PreparedStatement loadStmnt = accessor.createSelectRow(
                           "SWC2_POperationInAtomicSwcInstanceRef", // FROM
                           "ID", // ID column
                           null,                  // WHERE
                           "POperationInAtomicSwcInstanceRef_OperationInvokedEvent_ID",  // self referencing column
                           dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()]));
						
							query = accessor.createPreparedStatement("OperationInvokedEvent_dbLoadOperation", loadStmnt);
						}
						
						@SuppressWarnings("unchecked")
						List<Pair<Long, IPOperationInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IPOperationInAtomicSwcInstanceRef>>();
						
						POperationInAtomicSwcInstanceRef.dbClassLoadPOperationInAtomicSwcInstanceRef(
						   m_tresosDB, 
						   query, 
						   dbLoadAttributesOperation, 
						   recurse, 
						   referencedIds);
	
						// This event's field is reset first, so an event that no row points to
						// ends up with no operation.
						m_operation = null;
						// The flag limits the fallback full load of events to one run per call,
						// however many owners are missing from the cache.
						boolean isDbClassLoadOperationInvokedEvent = false;
								                              
						for (Pair<Long, IPOperationInAtomicSwcInstanceRef> referencedId : referencedIds)
								   {
							long id = referencedId.getFirst();
                     // An owner may be missing from the cache when its row exists but has not been
                     // read yet, which is what the fallback load below covers.
                     IOperationInvokedEvent other = (IOperationInvokedEvent) cache.getEntity(dbGetType(), id);
								
							if (other == null)
							{
								// Some subclass was not loaded, this can happen due to general reference (e.g. entity is saved
								// with certain subclass before it is loading with superclass)
								if (!isDbClassLoadOperationInvokedEvent)
								{
									dbClassLoadOperationInvokedEvent(m_tresosDB, false);
									isDbClassLoadOperationInvokedEvent = true;

									// Try to get it again
									other = (IOperationInvokedEvent) cache.getEntity(dbGetType(), id);
								}
							}
							
							// Owners that are still missing, or not of this class, are skipped;
							// the field is written directly, bypassing setOperation and its
							// checks.
							if (other instanceof OperationInvokedEvent)
							{
								((OperationInvokedEvent)other).m_operation = referencedId.getLast();
							}
						}
						
						// The loaded marker is set even when some pairs were skipped, so the
						// relation is not queried again by non-recursive calls.
						cache.setLoaded(dbGetType(), 5);
                  clearShortNameCache();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * The link is rewritten only when both a row and an operation exist; ref decides whether the
	 * operation is stored for the first time or re-saved in associations mode.
	 */
	protected void dbSaveOperation(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_operation != null)
		{
			dbSetOperation(m_operation, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Returns a fixed-size list of four parent types.
		return Arrays.<Class<? extends IEntity>>asList(
         IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Only the owning internal behavior counts as a parent; an event without one reports none,
		// which also lets dbSave's parent check pass.
		IClassEntity parent = (IClassEntity) getSwcInternalBehavior();
		if (parent != null)
		{
			return parent;
		}

      return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance()
	{
		return new OperationInvokedEvent();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// A mode instance ref is named disabledMode only when this event is its parent, and an
		// operation instance ref is named operation only when it is the current operation; any
		// other entity gets null.
		if ((entity instanceof IRModeInAtomicSwcInstanceRef) && (entity.modelGetParent() == this))
		{
			return "disabledMode";
		}
		else if (((entity instanceof IPOperationInAtomicSwcInstanceRef) && (getOperation() == entity)))
		{
			return "operation";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// The unmodifiable name list is built on first use and then shared by all instances.
		if (s_modelChildNames == null)
		{
	      final List<String> modelChildNames = Arrays.<String> asList("disabledMode", "operation");

		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Disabled modes come first, then the operation if set, so the list holds the number of
		// disabled modes plus at most one entry.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDisabledModes_());
		IClassEntity operation = (IClassEntity) getOperation();
		if (operation != null)
		{
			results.add(operation);
		}
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Unknown child names throw TresosDBException here and in the other name switches that
		// follow.
		switch (name)
		{
			case "disabledMode":
				results.addAll(getDisabledModes_());
				break;

			case "operation":
				IClassEntity operation = (IClassEntity) getOperation();
				if (operation != null)
				{
					results.add(operation);
				}
				break;

			default:
		      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "disabledMode":
            if (!(child instanceof IRModeInAtomicSwcInstanceRef))
            {
		         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
            }
            // disabledMode holds several entries, so the child is added to them; operation has one
            // slot, so setOperation replaces any current one.
            addDisabledMode((IRModeInAtomicSwcInstanceRef) child);
				break;

			case "operation":
            if (!(child instanceof IPOperationInAtomicSwcInstanceRef))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPOperationInAtomicSwcInstanceRef.class.getSimpleName());
            }
            setOperation((IPOperationInAtomicSwcInstanceRef) child);
				break;

			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "disabledMode":
            if (!(child instanceof IRModeInAtomicSwcInstanceRef))
            {
		         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
            }
				removeDisabledMode((IRModeInAtomicSwcInstanceRef) child);
				break;

			case "operation":
            if (!(child instanceof IPOperationInAtomicSwcInstanceRef))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPOperationInAtomicSwcInstanceRef.class.getSimpleName());
            }
            // After the type check, the current operation is cleared whichever instance ref was
            // passed.
            setOperation(null);
				break;

			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// disabledMode takes several values and operation one, matching the add and remove
		// behaviour above.
		switch (name)
		{
			case "disabledMode":
				return false;

			case "operation":
				return true;

			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch (name)
      {
         case "disabledMode":
            return true;

         case "operation":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch (name)
      {
         case "disabledMode":
            return false;

         case "operation":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }
   
   private static List<String> s_modelReferenceNames = null;
   
	/**
	 * Returns the interface each child name must implement, the same one modelAddChild checks
	 * against.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "disabledMode":
				return IRModeInAtomicSwcInstanceRef.class;

			case "operation":
				return IPOperationInAtomicSwcInstanceRef.class;

			default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

   @Override
   public List<String> modelGetReferenceNames()
   {
      if (s_modelReferenceNames == null)
      {
         // The reference name list is built on first use and shared, like the child and attribute
         // name lists.
         final List<String> modelReferenceNames = Arrays.<String> asList("activationReasonRepresentation", "startOnEvent");

      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Each getter is called twice, once for the null test and once to add; a reference that is
      // not set leaves the list shorter.
      if (getActivationReasonRepresentation() != null)
      {
         results.add((IClassEntity) getActivationReasonRepresentation());
      }
      if (getStartOnEvent() != null)
      {
         results.add((IClassEntity) getStartOnEvent());
      }
      		return results;
		}
		
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A reference that is not set gives an empty list rather than one holding null.
		switch (name)
		{
         case "activationReasonRepresentation":
            if (getActivationReasonRepresentation() != null)
            {
               results.add((IClassEntity) getActivationReasonRepresentation());
         }
            break;
         case "startOnEvent":
            if (getStartOnEvent() != null)
            {
               results.add((IClassEntity) getStartOnEvent());
            }
				break;

			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}

   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch (name)
      {
         case "activationReasonRepresentation":
            return false;
         case "startOnEvent":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch (name)
      {
         case "activationReasonRepresentation":
            return true;
         case "startOnEvent":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch (name)
      {
         case "activationReasonRepresentation":
            return false;
         case "startOnEvent":
            return false;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
         case "activationReasonRepresentation":
            if (!(ref instanceof IExecutableEntityActivationReason))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
            }
            // Both references hold one value, so adding replaces any earlier one.
            setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
            break;
         case "startOnEvent":
            if (!(ref instanceof IRunnableEntity))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
		}
            setStartOnEvent((IRunnableEntity) ref);
				break;

			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
         case "activationReasonRepresentation":
            if (!(ref instanceof IExecutableEntityActivationReason))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
            }
            // Once its type is checked, the object passed is otherwise ignored and the reference
            // is cleared.
            setActivationReasonRepresentation(null);
            break;
         case "startOnEvent":
            if (!(ref instanceof IRunnableEntity))
            {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
            }
            setStartOnEvent(null);
				break;
			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
         case "activationReasonRepresentation":
            return true;
         case "startOnEvent":
            return true;

         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
         case "activationReasonRepresentation":
            return IExecutableEntityActivationReason.class;
         case "startOnEvent":
            return IRunnableEntity.class;

			default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
         // The names follow the same order as the columns read by dbLoad and written by dbSave.
         final List<String> modelAttributeNames = Arrays.<String> asList("category", "uuid", "shortName");

		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute yields an empty list rather than null, so callers can tell unset
		// from set by the list's size.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category":
            if (isCategoryValid())
            {
               results.add(getCategory());
            }
				break;
			case "uuid":
            if (isUuidValid())
            {
				   results.add(getUuid());
            }
            break;
			case "shortName":
            if (isShortNameValid())
            {
				   results.add(getShortName());
            }
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
		return results;
	}

	 public List<Object> modelGetAttributes()
	{
		// Only valid attributes are added, so positions shift: with category invalid, the uuid
		// comes first.
		List<Object> results = new LinkedList<Object>();

      if (isCategoryValid())
      {
         results.add(getCategory());
      }
  
      if (isUuidValid())
      {
		results.add(getUuid());
      }

      if (isShortNameValid())
      {
	   results.add(getShortName());
      }

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// The value is cast to String, so a value of another type fails with
				// ClassCastException before any setter runs.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// The value is ignored; removal marks the attribute invalid, which dbSave then
				// stores as NULL.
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
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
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
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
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
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only verifiers derived from AbstractVerifier can check this event: inherited rules run
		// first, then the event-specific check, then, when recursive, the operation child.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifyOperationInvokedEvent(this, status);
			

			if (recursive && (getOperation() != null))
			{
				getOperation().verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			// With no verifier, or one of another kind, nothing is checked, and a status is added
			// only if the caller passed one.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name, not by this object's runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "OperationInvokedEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "OperationInvokedEvent", attributeName);
	}

   @Override
   @Deprecated
   public IAbstractProvidedPortPrototype getContextPPort()
   {
      // The deprecated port and operation accessors all delegate to the single operation instance
      // ref; with none set, the getters return null.
      IPOperationInAtomicSwcInstanceRef operation = getOperation();
      if (operation != null)
      {
         return operation.getContextPPort();
      }
      return null;
   }

   @Override
   @Deprecated
   public boolean isContextPPortValid()
   {
      IPOperationInAtomicSwcInstanceRef operation = getOperation();
      if (operation == null)
      {
         // With no instance ref, isOperationValid reads the same loaded field that getOperation
         // just returned null from, so this reports false.
         return isOperationValid();
      }
      return operation.isContextPPortValid();
   }

   @Override
   @Deprecated
   public boolean isContextPPortOptional()
   {
      return true;
   }

   @Override
   @Deprecated
   public void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException
   {
      IPOperationInAtomicSwcInstanceRef operation = getOperation();
      if (operation == null)
      {
         // The setter creates an empty instance ref on demand and attaches it through setOperation
         // before passing the port on, so setting a port on an event without an operation also
         // creates one.
         operation = TresosDBFactory.getInstance().createPOperationInAtomicSwcInstanceRef();
         setOperation(operation);
      }
      operation.setContextPPort(contextPPort);
   }

   @Override
   @Deprecated
   public IClientServerOperation getTargetProvidedOperation()
   {
      IPOperationInAtomicSwcInstanceRef operation = getOperation();
      if (operation != null)
      {
         return operation.getTargetProvidedOperation();
      }
      return null;
   }

   @Override
   @Deprecated
   public boolean isTargetProvidedOperationValid()
   {
      IPOperationInAtomicSwcInstanceRef operation = getOperation();
      if (operation == null)
      {
         return isOperationValid();
      }
      return operation.isTargetProvidedOperationValid();
   }

   @Override
   @Deprecated
   public boolean isTargetProvidedOperationOptional()
   {
      return true;
   }

   @Override
   @Deprecated
   public void setTargetProvidedOperation(IClientServerOperation targetProvidedOperation) throws TresosDBException
   {
      IPOperationInAtomicSwcInstanceRef operation = getOperation();
      if (operation == null)
      {
         // Same on-demand creation as setContextPPort; both setters share the one instance ref, so
         // setting the target keeps a port set earlier.
         operation = TresosDBFactory.getInstance().createPOperationInAtomicSwcInstanceRef();
         setOperation(operation);
      }
      operation.setTargetProvidedOperation(targetProvidedOperation);
   }
}
