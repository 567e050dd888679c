/*
 * Maps a MAC multicast group to one row of the SYS2_MacMulticastGroup table, holding four string
 * attributes and an optional link to an owning EthernetCluster. Static loaders run a prepared
 * query, reuse entities already held in the PersistentEntityCache and construct and cache the
 * rest, then optionally call dbLoadReferenced on each. Instance methods load, insert, update and
 * delete the row inside a transaction that they open only when none is active, and the attribute
 * setters write through dbSave once the entity is persistent. The cluster link is read lazily for
 * every group of this class in one join query, changing it keeps the cluster's own collection in
 * step, and clearing it deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Besides the persistent-entity contract, the model interfaces expose the four attributes by name
 * for generic access, while children and association references are not supported and throw for
 * any name.
 */
public class MacMulticastGroup extends AbstractIdentifiable
			implements IPersistentEntity, IIdentifiableClassEntity, IMacMulticastGroup, IConstants, IModelElementNames
{
	/**
	 * Holds the address string; null means invalid, which isMacMulticastAddressValid reports,
	 * modelGetAttribute omits and dbSave writes as a VARCHAR NULL.
	 */
	protected String m_macMulticastAddress;

	// default constructor
	protected MacMulticastGroup()
	{
		// set a random UUID.
		setUuid(UUID.randomUUID().toString());
	}

	// constructor that takes the shortName as initial value
	public MacMulticastGroup(String shortName)
	{
		// PreCondition: check parameters.
		Assert.assertNotEmpty("shortName", shortName);

		// Goes through the overridden setShortName below; m_ethernetCluster starts out null, so
		// unless a stored link is found the name is passed straight to the superclass without any
		// rename in a cluster.
		setShortName(shortName);
		// set a random UUID.
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// The model API sees the interface type, while dbGetType returns the implementation class,
		// which is the key used for every PersistentEntityCache lookup and load flag in this
		// class.
		return IMacMulticastGroup.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return MacMulticastGroup.class;
	}

	@Deprecated
	public MacMulticastGroup(TresosDB tresosDB, long id)
	{
		// The database and id must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or the database is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public MacMulticastGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// With a result already positioned on the row, dbLoad reads the columns from it instead of
		// issuing its own query, and the caller keeps ownership of that result and closes it.
		dbLoad(result,attributes);
	}
	
	@SuppressWarnings("cast")
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns before calling the superclass when the entity is already bound to this database,
		// so nonRecursiveSetEthernetCluster can call it on every link change.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads every group in the table; the ID select is created once and then found again in the
	 * accessor under the key MacMulticastGroup_selectIds.
	 */
	public static LinkedHashSet<IMacMulticastGroup> dbClassLoadMacMulticastGroup(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("MacMulticastGroup_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("MacMulticastGroup_selectIds", accessor.createSelectIds("SYS2_MacMulticastGroup", "ID", null, null));

		}

		return dbClassLoadMacMulticastGroup(tresosDB, selectIds, null, recurse);
	}

	public static IMacMulticastGroup dbClassLoadMacMulticastGroup(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other loaders, this one builds its row-by-id statement anew on each call
		// instead of first looking it up in the accessor.
		PreparedStatement selectClassById = accessor.createPreparedStatement("MacMulticastGroup_selectClassById", accessor.createSelectRowById("SYS2_MacMulticastGroup", "ID", null, null));

		try
		{
			// The id fills parameter 1; if binding fails the error is queued and null returned
			// without running the query.
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IMacMulticastGroup> loadedClasses = dbClassLoadMacMulticastGroup(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched or the query failed and
		// left the set empty.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ?  loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IMacMulticastGroup> dbClassLoadMacMulticastGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no list for referring ids, so the loader skips reading the extra last
		// column.
		return dbClassLoadMacMulticastGroup(tresosDB, statement, attributes, recurse, (List<Pair<Long, IMacMulticastGroup>>)null);
	}

	@SuppressWarnings("cast")
	public static LinkedHashSet<IMacMulticastGroup> dbClassLoadMacMulticastGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMacMulticastGroup>> referingIds)
	{
		LinkedHashSet<IMacMulticastGroup> classes = new LinkedHashSet<IMacMulticastGroup>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reading the result happens under the accessor's lock so that no other query on the same
      // accessor interleaves with it; the dbLoad calls made while building entities lock the same
      // accessor again, which Java monitors allow.
      synchronized (accessor) 
      {
  			ResultSet result = null;
  
  			try
  			{
  				result = accessor.executeQuery(statement);
  			} catch (TresosDBException e)
  			{
  				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  				return classes;
  			}
  			if (result == null) return classes;
  			// A join query carries the referring row id in its last column, so with five columns
  			// result.getLong(5) gives the id paired with the group; without a list the count is
  			// not read and stays -1.
  			int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
  			while (result.next())
  			{
  				IMacMulticastGroup o = dbClassLoadCreateClassMacMulticastGroup(tresosDB, result, attributes);
  				// A null entity comes from an SQLException while reading the row ID, already
  				// queued as an error; that row is skipped and the loop continues.
  				if (o==null) continue;
  				classes.add(o);
  				if (referingIds!=null) referingIds.add(
            			new Pair<Long,IMacMulticastGroup>(new Long(result.getLong(columns)), o));
  			}
  			result.close();
      }
			// Referenced entities are loaded only after the result is closed and the lock
			// released, so those further queries are not nested inside this one.
			if(recurse){
				for (IMacMulticastGroup o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e)
		{
			// An SQLException while stepping through rows queues an error and returns whatever
			// entities were collected up to that point.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IMacMulticastGroup> dbClassLoadIdentifiableMacMulticastGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableMacMulticastGroup(tresosDB, statement, attributes, recurse, (List<Pair<Long, IMacMulticastGroup>>)null);
	}
	
	@SuppressWarnings("cast")
	public static LinkedHashMap<String, IMacMulticastGroup> dbClassLoadIdentifiableMacMulticastGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMacMulticastGroup>> referingIds)
	{
		
		// Same loading path as dbClassLoadMacMulticastGroup, but the result is keyed by each
		// entity's short name in row order.
		LinkedHashMap<String, IMacMulticastGroup> classes = new LinkedHashMap<String, IMacMulticastGroup>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) 
      {
  			ResultSet result = null;
  
  			try
  			{
  				result = accessor.executeQuery(statement);
  			} catch (TresosDBException e)
  			{
  				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  				return classes;
  			}
  			if (result == null) return classes;
  			int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
  			while (result.next())
  			{
  				IMacMulticastGroup o = dbClassLoadCreateClassMacMulticastGroup(tresosDB, result, attributes);
  				if (o==null) continue;
  				// Rows sharing a short name collapse into one entry: the later entity replaces the
  				// earlier value, while the key keeps the position of its first insertion.
  				classes.put(o.getShortName(),o);
  				// the referring id is taken from the last column
  				if (referingIds!=null) referingIds.add(
              new Pair<Long,IMacMulticastGroup>(new Long(result.getLong(columns)), o));
        
  			}
  
  			result.close();
      }
			if (recurse)
			{
				for (IMacMulticastGroup o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();        
				}
			}

		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IMacMulticastGroup dbClassLoadCreateClassMacMulticastGroup(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		try
		{
			// Column 1 of every query used here is the row ID; the attribute columns follow it.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per row id; a hit is returned as it is, without
			// refreshing its fields from the current row.
			IMacMulticastGroup o = (IMacMulticastGroup)accessor.getPersistentEntityCache().getEntity(MacMulticastGroup.class, id);
			if (o == null)
			{
				// Without an attribute list the constructor runs its own single-row query; with
				// one it reads from the current row of result, which the caller is still
				// iterating.
				if (attributes == null) o = new MacMulticastGroup(tresosDB, id);
				else
				{
					o = new MacMulticastGroup(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		// Both checks come first so the query below never runs for an entity that has no row or no
		// database.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) 
    {
      boolean ownQuery = false;
      // If either the result or the attribute list is missing, both are replaced by a private
      // query over the four attribute columns, and ownQuery records that this method must close
      // that result.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("MacMulticastGroup_selectClassSingleAttributes");
        String[] attrs = { "category", "uuid", "shortName", "macMulticastAddress" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("MacMulticastGroup_selectClassSingleAttributes", 
              accessor.createSelectRowById("SYS2_MacMulticastGroup", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id returns false and leaves the fields as they were.
          if (result == null || !result.next()) return false;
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
        // While m_dbLoop is set, dbSave returns at once and setShortName skips the cluster rename,
        // so the setters below only fill fields instead of writing each value back.
        m_dbLoop = true;
        //id = 1
  			int idx;
  			//category... 
        idx = attributes.indexOf("category") + 2;
        // When the metadata reports the column type as NULL, the attribute is marked invalid
        // instead of being set from the column.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
  			//uuid... 
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
  			//shortName... 
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
  			//macMulticastAddress... 
        idx = attributes.indexOf("macMulticastAddress") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setMacMulticastAddress(result.getString(idx));
        else
          setMacMulticastAddressInvalid();
  
        // Only a result opened here is closed; a caller's result stays open so its loop can move
        // to the next row.
        if (ownQuery) result.close();
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
  	    // Reset in finally so that an SQLException part way through does not leave later saves
  	    // suppressed.
  	    m_dbLoop = false;
      }
  
  		// Reached only after a successful read; the early returns above leave m_customAttributes
  		// as it was.
  		m_customAttributes = null;
  
  		return true;
    }
	}

	@Override
	public void dbLoadReferenced()
	throws TresosDBException
	{
		// Loads only the cluster link, without recursing into the cluster's own references.
		dbLoadEthernetCluster(false);
	}

	@Override
	public void dbSave()
	throws TresosDBException
	{
		// Setters call this; an entity not bound to a database or without a row id is changed only
		// in memory.
		if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
    dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		// Suppresses writes while dbLoad fills fields through the setters.
		if (m_dbLoop) return;
		// A persistent entity cannot be saved into a second database; passing the database it is
		// bound to is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must share at least one bit with DB_SAVE_BOTH; a value of 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// already saved in this database
		if(tresosDB != null && m_dbId >= 0 && refs!=DB_SAVE_ASSOCIATIONS)
			return;
		
		// From here tresosDB is the target: a null argument falls back to the bound database, and
		// a non-null one binds this entity to it.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		//is parent attached to the same tresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already live in the target database, since this row is written only into
		// that database.
		if(parentEntity!=null){
			if(parentEntity.dbGetTresosDB()!=tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction started here is committed or rolled back here; a transaction the
		// caller opened is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// start the transaction
			if (!hasTransaction) accessor.beginTransaction();
			
			// Saving only associations needs an existing row, so a non-persistent entity throws
			// instead of inserting.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				this.dbSaveEthernetCluster(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// save the class and its attributes
				if (m_dbId < 0) 
				{
					// create the row
						PreparedStatement insertSingleAttributes;
						insertSingleAttributes = accessor.getPreparedStatement("MacMulticastGroup_insertSingleAttributes");
						try
						{
							if (insertSingleAttributes == null)
							{
								// Parameters 1 to 4 follow the order of this column array, and an
								// invalid attribute is written as a VARCHAR NULL.
								insertSingleAttributes = accessor.createPreparedStatement("MacMulticastGroup_insertSingleAttributes", accessor.createInsertRow("SYS2_MacMulticastGroup", null, new String[]{ "category", "uuid", "shortName", "macMulticastAddress" }));
							}
			
							if(isCategoryValid())
								insertSingleAttributes.setString(1, getCategory());
							else
								insertSingleAttributes.setNull(1, Types.VARCHAR);
							if(isUuidValid())
								insertSingleAttributes.setString(2, getUuid());
							else
								insertSingleAttributes.setNull(2, Types.VARCHAR);
							if(isShortNameValid())
								insertSingleAttributes.setString(3, getShortName());
							else
								insertSingleAttributes.setNull(3, Types.VARCHAR);
							if(isMacMulticastAddressValid())
								insertSingleAttributes.setString(4, getMacMulticastAddress());
							else
								insertSingleAttributes.setNull(4, Types.VARCHAR);
							// Anything other than exactly one inserted row queues an error and
							// returns before the commit, so the finally block rolls back a
							// transaction begun here.
							if (accessor.executeUpdate(insertSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
							// The generated key is read back into m_dbId, which makes the entity
							// persistent before its custom attributes and cache entry are written.
							m_dbId = accessor.queryId();
						} catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
					dbSaveCustomAttributes();
					// Adding to the cache only after the id is known lets later loads of this row
					// id return this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);
					
					// save the entire object graph
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) 
					{
						// save the references  
						this.dbSaveEthernetCluster(DB_SAVE_ASSOCIATIONS); 
					}
				}
				
				else // update an existing row 
				{

						PreparedStatement updateSingleAttributes;
						updateSingleAttributes = accessor.getPreparedStatement("MacMulticastGroup_updateSingleAttributes");
						try
						{
							if (updateSingleAttributes == null)
							{
								updateSingleAttributes = accessor.createPreparedStatement("MacMulticastGroup_updateSingleAttributes", 
										accessor.createUpdateRow("SYS2_MacMulticastGroup", "ID", null, 
											new String[]{ "category", "uuid", "shortName", "macMulticastAddress" }));
							}
			
							if(isCategoryValid())
								updateSingleAttributes.setString(1, getCategory());
							else
								updateSingleAttributes.setNull(1, Types.VARCHAR);
							if(isUuidValid())
								updateSingleAttributes.setString(2, getUuid());
							else
								updateSingleAttributes.setNull(2, Types.VARCHAR);
							if(isShortNameValid())
								updateSingleAttributes.setString(3, getShortName());
							else
								updateSingleAttributes.setNull(3, Types.VARCHAR);
							if(isMacMulticastAddressValid())
								updateSingleAttributes.setString(4, getMacMulticastAddress());
							else
								updateSingleAttributes.setNull(4, Types.VARCHAR);
				 			// Parameter 5, after the four attribute columns, takes the row id that
				 			// selects the row to update.
				 			updateSingleAttributes.setLong(5, m_dbId);
				 			// A count other than 1, such as 0 when the row no longer exists,
				 			// queues an error and returns, leaving the rollback to the finally
				 			// block.
				 			if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_MacMulticastGroup"));
								return;
							}
			 			} catch (TresosDBException e)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								return;
							}	
				}
		
				
		}
			// Reached only when no early return or exception occurred, so the commit covers the
			// whole insert or update.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally 
		{
			// A transaction begun here and still open means the commit was not reached, so it is
			// rolled back.
			if (!hasTransaction && accessor.hasTransaction())accessor.rollbackTransaction();
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) return;

		// When a cluster is set, clearing it runs dbUnsetEthernetCluster, which calls dbDelete
		// again; that inner call removes the row and resets the id, which is what the next check
		// detects.
		unsetAllEthernetCluster();
	
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// start the transaction
			if (!hasTransaction) accessor.beginTransaction();
			
			try
			{
					// remove single attributes 
						PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MacMulticastGroup_removeSingleAttributes");
						if (removeSingleAttributes == null)
						{
							removeSingleAttributes = accessor.createPreparedStatement("MacMulticastGroup_removeSingleAttributes", 
								accessor.deleteRowById("SYS2_MacMulticastGroup", "ID"));
						}
						removeSingleAttributes.setLong(1, m_dbId);
						accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// A TresosDBException from the delete is only queued, so the transaction is still
			// committed and the entity is still removed from the cache below.
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally 
		{
			if (!hasTransaction && accessor.hasTransaction())accessor.rollbackTransaction();
		}
		// The entity leaves the cache and is unbound; m_dbId of -1 marks it non-persistent, so a
		// later dbSave with a database inserts a new row.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity) this);
		m_tresosDB = null;
		m_dbId = -1L;
	}
			
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three possible parent types, while modelGetParent reports only the EthernetCluster
		// link.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEthernetCluster.class);	
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance(); 
	}
	
	
	/**
	 * Cached link to the owning cluster; dbLoadEthernetCluster fills it for all groups of this
	 * class in one pass.
	 */
	private IEthernetCluster m_ethernetCluster = null;

	/**
	 * The field changes under this object's lock, and dbSave then writes it only if the entity is
	 * persistent and not being loaded.
	 */
	public synchronized void setMacMulticastAddress(String macMulticastAddress) throws TresosDBException
	{
		m_macMulticastAddress = macMulticastAddress;
		dbSave();
	}
	
	public synchronized String getMacMulticastAddress()
	{
		return m_macMulticastAddress;
	}

	public synchronized String getValidMacMulticastAddress() throws TresosDBException
	{
		// Throws for a null address instead of returning null, for callers that require a value.
		if (!isMacMulticastAddressValid()) throw newInvalidQueryException("MacMulticastAddress");
		return getMacMulticastAddress();
	}
	
	public synchronized boolean isMacMulticastAddressValid()
	{
		return m_macMulticastAddress!=null; 
	}
	
	/**
	 * The address is mandatory for the model, unlike the cluster link, which
	 * isEthernetClusterOptional reports as optional.
	 */
	public synchronized boolean isMacMulticastAddressOptional()
	{
		return false; 
	}
	
	public synchronized void setMacMulticastAddressInvalid() throws TresosDBException
	{
		m_macMulticastAddress = null;
		dbSave();
	}
	
	protected void setEthernetCluster_(IEthernetCluster ethernetCluster)
	{
		setEthernetCluster(ethernetCluster);
	}

	/**
	 * Loads the stored link first, then returns it as the EthernetCluster implementation type.
	 */
	protected EthernetCluster getEthernetCluster_()
	{
		dbLoadEthernetCluster(false);
		return (EthernetCluster)m_ethernetCluster;
	}

	@Override
	public void setEthernetCluster(IEthernetCluster ethernetCluster) throws TresosDBException
	{
		// Loads the stored link first so the equality test compares against the database state,
		// then validates the new cluster before applying it.
		dbLoadEthernetCluster(false);
		if (m_ethernetCluster == ethernetCluster) return;
		checkSetEthernetCluster(ethernetCluster);
		nonRecursiveSetEthernetCluster(ethernetCluster);
	}

	public void nonRecursiveSetEthernetCluster(IEthernetCluster ethernetCluster) throws TresosDBException
	{
		dbLoadEthernetCluster(false);
		if (m_ethernetCluster == ethernetCluster) return;
		
		IEthernetCluster old = m_ethernetCluster;
		// The old cluster drops this group through its non-recursive remove, so only the
		// collection on the cluster's side changes there.
		if (old instanceof EthernetCluster)
		{
			((EthernetCluster)old).nonRecursiveRemoveMacMulticastGroup(this);
		}
		// Clearing the link deletes this group's row through dbUnsetEthernetCluster and then
		// unbinds it from the database; the assignment below keeps the field null.
		if (ethernetCluster == null)
		{
			m_ethernetCluster = null;
			dbUnsetEthernetCluster(old);
			dbSetTresosDB(null);
		}
		m_ethernetCluster = ethernetCluster;
		// A new cluster adds this group to its collection, and the group adopts the cluster's
		// database so that it follows its parent.
		if (m_ethernetCluster != null)
		{
			if (m_ethernetCluster instanceof EthernetCluster)
			{
				((EthernetCluster)m_ethernetCluster).nonRecursiveAddMacMulticastGroup(this);
			}
			dbSetTresosDB(m_ethernetCluster.dbGetTresosDB());
			dbSetEthernetCluster(m_ethernetCluster);
		}
	}

	private void checkSetEthernetCluster(IEthernetCluster ethernetCluster) throws TresosDBException
	{
		// A null cluster always passes, which lets dbDelete clear the link of any entity.
		if (ethernetCluster == null) return;
		// A persistent entity without a parent is treated as a root and cannot be moved under a
		// cluster.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		// The database check applies only when both sides are bound; an unbound group or cluster
		// passes and adopts the other's database later.
		if (dbGetTresosDB() != null && ethernetCluster.dbGetTresosDB() != null && dbGetTresosDB() != ethernetCluster.dbGetTresosDB()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllEthernetCluster() throws TresosDBException
	{
		setEthernetCluster(null);
	}

	public IEthernetCluster getEthernetCluster() throws TresosDBException
	{
		dbLoadEthernetCluster(false);
		return m_ethernetCluster;
	}
	
	public IEthernetCluster getValidEthernetCluster() throws TresosDBException
	{
		if (!isEthernetClusterValid()) throw newInvalidQueryException("EthernetCluster");
		return getEthernetCluster();
	}
	
	public boolean isEthernetClusterValid() throws TresosDBException
	{
		// Triggers the lazy link load, so asking for validity can run the join query.
		return getEthernetCluster()!=null; 
	}
	
	public boolean isEthernetClusterOptional()
	{
		return true; 
	}

	private void dbSetEthernetCluster(IEthernetCluster ethernetCluster) throws TresosDBException
	{
		dbSetEthernetCluster(ethernetCluster, DB_SAVE_BOTH);
	}

	private void dbSetEthernetCluster(IEthernetCluster ethernetCluster, int ref) throws TresosDBException
	{
	}

	private void dbUnsetEthernetCluster(IEthernetCluster ethernetCluster)
	{
		// Removing this group from its cluster deletes its row, so a group does not persist
		// without its parent once the link is cleared.
		dbDelete();
	}

	@SuppressWarnings("cast")
	protected void dbLoadEthernetCluster(boolean recurse)
	{
		// Only persistent entities read links from the database; an in-memory group keeps whatever
		// link was set on it.
		if(dbIsPersistent()){
			DatabaseAccessor accessor =  m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) 
      {
        // The load runs once per class: the cache flag for this type and key 0 is set after the
        // first pass, and later calls skip the query unless recurse forces it.
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
    		//dbLoadAttributesEthernetCluster
  			List<String> dbLoadAttributesEthernetCluster = Arrays.asList(
  				"protocolName", 
  				"protocolVersion", 
  				"speed", 
  				"baudrate", 
  				"category", 
  				"uuid", 
  				"shortName", 
  				"couplingPortSwitchoffDelay", 
  				"couplingPortStartupActiveTime"
          );
          
              
  			PreparedStatement query = accessor.getPreparedStatement("MacMulticastGroup_dbLoadEthernetCluster");
  			try 
  			{
              if (query == null)
              {
                // The join query is built once and then reused from the accessor under its key.
                query =  accessor.createPreparedStatement("MacMulticastGroup_dbLoadEthernetCluster", 
                  accessor.createSelectIdsFromJoin(
        							"SYS2_CommunicationCluster", "ID", 
        							"CommunicationCluster_Type",
        							"SYS2_MacMulticastGroup", "ID",
        							"EthernetCluster_MacMulticastGroup_ID", 
                      dbLoadAttributesEthernetCluster.toArray(new String[dbLoadAttributesEthernetCluster .size()])
                     ));
              }
              List<Pair<Long, IEthernetCluster>> referencedIds = new ArrayList<Pair<Long, IEthernetCluster>>();
              // The cluster loader fills referencedIds with one pair per joined row: the group's
              // row id from the last column and the cluster for that row.
              EthernetCluster.dbClassLoadEthernetCluster(m_tresosDB, query, dbLoadAttributesEthernetCluster, recurse, referencedIds);
              // This group's link is reset first, so if no pair names it, it ends up with no
              // cluster.
              m_ethernetCluster = null;
              boolean isDbClassLoadMacMulticastGroup = false;
              for (Pair<Long, IEthernetCluster> referencedId : referencedIds)
              {
                long id = referencedId.getFirst();
                IMacMulticastGroup other = (IMacMulticastGroup)cache.getEntity(dbGetType(), id);
                // A group id missing from the cache triggers one bulk load of all groups, and the
                // flag limits that to once per pass; for example, if ids 7 and 9 are both missing,
                // the table is read a single time.
                if (other == null && !isDbClassLoadMacMulticastGroup)
                {
                  dbClassLoadMacMulticastGroup(m_tresosDB, false);
                  isDbClassLoadMacMulticastGroup = true;
                  other = (IMacMulticastGroup)cache.getEntity(dbGetType(), id);
                }
                // The link is assigned to the field directly rather than through the setter, so no
                // save, rename or cluster update runs while loading.
                if (other instanceof MacMulticastGroup)
                {
                  ((MacMulticastGroup)other).m_ethernetCluster = referencedId.getLast();
                }
              }
              cache.setLoaded(dbGetType(), 0);
              // Short names are looked up through the parent, so the cached names are cleared once
              // the links have changed.
              clearShortNameCache();
  			}catch (TresosDBException e) {
  				// A failure is queued and the load flag stays unset, so the next call tries the
  				// query again.
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  			}
        }
		}
	}
	}

	protected void dbSaveEthernetCluster(int ref) throws TresosDBException
	{
		// only when this entity is persistent and a cluster is set
		if(dbIsPersistent()){
			// Passes the link on only when this entity has a row and a cluster is set; otherwise
			// nothing is saved for the association.
			if(m_ethernetCluster != null){
				dbSetEthernetCluster(m_ethernetCluster, ref);
			}
		}
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;
		// The parent is the loaded EthernetCluster link, so a group without one has no parent and
		// counts as a root.
		if((parent = (IClassEntity)getEthernetCluster())!=null)
			return parent;
		else
			return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent()!=null);
	}

	@Override
	public IClassEntity newInstance()
	{
		// A fresh entity from the default constructor, with a new random UUID and no database
		// binding.
		return new MacMulticastGroup();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		// No child names exist, so every child accessor and mutator below either returns an empty
		// list or throws for any name.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// The switch holds only a default branch, so any name, including a valid attribute name,
		// throws CODE_INVALID_TYPE.
		switch(name)
		{
    	default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name)
		{
    default:
    	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch(name)
		{
    default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
    default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
    default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
    default:
  		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// No association references exist: the listing methods return empty lists, and every
		// lookup by name throws.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "" + name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on first use by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name)
	{	
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// The list is wrapped unmodifiable, and its order matches the order of the columns in
		// dbLoad and dbSave and of modelGetAttributes.
		if(s_modelAttributeNames == null){
			List<String> modelAttributeNames = Arrays.asList(
				//!!MUST BE IN ORDER!!
				"category", 
				"uuid", 
				"shortName", 
				"macMulticastAddress"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns zero or one value: an invalid attribute gives an empty list, and an unknown name
		// throws.
		List<Object> results = new LinkedList<Object>();
		
		switch (name)
		{
			case "category":
				if(isCategoryValid())results.add(getCategory());
			break;
			case "uuid":
				if(isUuidValid())results.add(getUuid());
			break;
			case "shortName":
				if(isShortNameValid())results.add(getShortName());
			break;
			case "macMulticastAddress":
				if(isMacMulticastAddressValid())results.add(getMacMulticastAddress());
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		
		// Values follow the order of modelGetAttributeNames with invalid ones left out, so
		// positions can shift; with an invalid uuid the list holds category, shortName and the
		// address.
		if(isCategoryValid())results.add(getCategory());
		if(isUuidValid())results.add(getUuid());
		if(isShortNameValid())results.add(getShortName());
		if(isMacMulticastAddressValid())results.add(getMacMulticastAddress());
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "category":
				// Each value is cast to String, so a non-string value throws ClassCastException,
				// and each setter writes through dbSave when the entity is persistent.
				setCategory((String)value);
			break;
			case "uuid":
				setUuid((String)value);
			break;
			case "shortName":
				setShortName((String)value);
			break;
			case "macMulticastAddress":
				setMacMulticastAddress((String)value);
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
				// The value argument is ignored; removing an attribute marks it invalid, which
				// stores null.
				setCategoryInvalid();
			break;
			case "uuid":
				setUuidInvalid();
			break;
			case "shortName":
				setShortNameInvalid();
			break;
			case "macMulticastAddress":
				setMacMulticastAddressInvalid();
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
			case "macMulticastAddress":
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
			case "macMulticastAddress":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Verification is layered: an AbstractVerifier first checks the inherited attributes through
	 * super.verify and then this class; a null verifier reports MISSING_VERIFIER, any other type
	 * reports INCOMPATIBLE_VERIFIER, and both reports are skipped when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Is the verifier itself or one of its sub-classes?
		if(verifier instanceof AbstractVerifier)
		{
			// --- Verification of any parent class ---
    	super.verify(verifier, recursive, status );
    	
    	// --- Verification of the class itself ---
    	((AbstractVerifier)verifier).verifyMacMulticastGroup(this, status);
    }
    else
    // Error case: verification was initiated with the wrong verifier! Report the problem!!!
    if (verifier == null)
    {
    	if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastGroup"));
    	}
    	else
    	{
				if (status != null)
      		status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastGroup"));
    	}
 	}
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are found through the factory's model type and the entity
		// name MacMulticastGroup.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"MacMulticastGroup");
	}
	
	public  AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"MacMulticastGroup",attributeName);
	}
	
  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    //setter is overwritten to rename the entry in the parent cluster as well
    if (m_shortName == shortName) return;
    if(m_shortName != null && m_shortName.equals(shortName)) return;
    // During dbLoad the parent is not consulted, so reading a stored name does not rename the
    // group inside its cluster.
    if (!m_dbLoop)
    {
      IEntity parent = this.getEthernetCluster();
      if (parent != null)
      {
        // A parent of another IEthernetCluster implementation cannot take part in the rename, so
        // the call throws and leaves the name unchanged.
        if (!(parent instanceof EthernetCluster))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EthernetCluster.class.getSimpleName());
        // The rename in the cluster and the change of this entity's name happen under the
        // cluster's lock, so other code that locks the cluster sees both changes together.
        synchronized(parent)
        {
          ((EthernetCluster)parent).renameMacMulticastGroup(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    super.setShortName(shortName);
  }

}
