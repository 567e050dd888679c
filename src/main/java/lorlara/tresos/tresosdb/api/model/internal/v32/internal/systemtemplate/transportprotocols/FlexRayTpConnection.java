/*
 * Stores one connection entity in a relational database and exposes it to a generic model API. The
 * entity holds one optional long attribute and five single-valued references, which are kept as ID
 * columns of SYS_FlexRayTpConnection. It also holds two multi-valued references, kept as rows of
 * REF_ link tables, and a parent channel. Static dbClassLoad methods turn query rows into
 * instances held in the accessor's PersistentEntityCache. Each per-association dbLoad method fills
 * that reference for every cached connection with one join query and marks a numbered slot loaded,
 * so later getters skip the database. Setters change memory and write at once when the entity is
 * stored, dbSave inserts or updates the row and replays the references, dbDelete unlinks
 * everything and detaches the object, and most failures are queued on the TresosDB rather than
 * thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Implementation of a persistent entity of the type FlexRayTpConnection.
 */
public class FlexRayTpConnection extends
		AbstractARObject
		implements IPersistentEntity, IFlexRayTpConnection, IConstants, IModelElementNames
{
	/**
	 * Reports the public interface type, whereas dbGetType returns the concrete class that keys
	 * the entity cache and the loaded slots.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
    return IFlexRayTpConnection.class;
	}

  /**
   * Bit 0 records whether connectionPrioPdus holds a value. The mask goes from 0 to 1 in
   * setConnectionPrioPdus and back to 0 in setConnectionPrioPdusInvalid. The save paths and the
   * model attribute methods read this bit, so an unset value is written as SQL NULL and reported
   * as an empty list.
   */
  private long m_validMask = 0L;

  /**
   * Used as the key for PersistentEntityCache lookups and for the isLoaded/setLoaded slots 0 to 7.
   * Because the key is the class and not the instance, all connections in one database share a
   * single set of loaded slots.
   */
  @Override
  public Class<?> dbGetType()
  {
    return FlexRayTpConnection.class;
  }

  public FlexRayTpConnection()
  {
  }

  /**
   * Binds the entity to the database and row ID, then reads the attribute row with its own query.
   * dbClassLoadCreateClassFlexRayTpConnection uses this form when no attribute list came with the
   * result set. dbLoad throws if the id is negative or tresosDB is null.
   */
  @Deprecated
	public FlexRayTpConnection(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * Reads the attributes from the caller's current row instead of querying. The row must have the
   * ID in column 1 and the named attributes from column 2 on, in list order.
   */
  @Deprecated
  public FlexRayTpConnection(
  		TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early when the database is unchanged skips the superclass call. Repeated calls
    // from nonRecursiveSetFlexrayTpChannel with the same value, including null after a nested
    // dbDelete has already cleared m_tresosDB, therefore do nothing.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of SYS_FlexRayTpConnection. The association loaders call this once to pull
   * owners that are missing from the cache.
   */
  public static LinkedHashSet<IFlexRayTpConnection> dbClassLoadFlexRayTpConnection(
  		TresosDB tresosDB,
  		boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds =
        accessor.getPreparedStatement("FlexRayTpConnection_selectIds");
    // Named statements are looked up in the accessor first and built only on first use; the same
    // lookup-then-create pattern recurs for every statement below.
    if (selectIds == null)
    {
    	selectIds =
        accessor.createPreparedStatement(
            	"FlexRayTpConnection_selectIds",
            	accessor.createSelectIds("SYS_FlexRayTpConnection", "ID", null, null));
    }

    return dbClassLoadFlexRayTpConnection(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads the entity with the given id.
   * @return the loaded entity or null
   */
	public static IFlexRayTpConnection dbClassLoadFlexRayTpConnection(
			TresosDB tresosDB,
			long id,
			boolean recurse) throws TresosDBException
	{
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A statement is registered under this name on each call and bound to the requested ID before
    // it runs.
    PreparedStatement selectClassById =
        accessor.createPreparedStatement(
            "FlexRayTpConnection_selectClassById",
            accessor.createSelectRowById("SYS_FlexRayTpConnection", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A binding failure is queued as a select error and returns null, the same result as an ID
      // with no row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IFlexRayTpConnection> loadedClasses =
    		dbClassLoadFlexRayTpConnection(tresosDB, selectClassById, null, recurse);

    // The set keeps the row order, so its first element is the single row matched by the ID.
    return (loadedClasses != null && loadedClasses.size() > 0 ?
        loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<IFlexRayTpConnection> dbClassLoadFlexRayTpConnection(
  		TresosDB tresosDB,
  		PreparedStatement statement,
  		List<String> attributes,
  		boolean recurse)
	{
		// Convenience form that passes no list for owner IDs, so the column count is never read.
		return dbClassLoadFlexRayTpConnection(tresosDB, statement, attributes, recurse, null);
	}

  /**
   * Runs the statement and maps each row to a cached or new instance. When referingIds is given,
   * the query must carry the referring owner's ID in its last column. For a row whose last column
   * holds 42, the pair (42, entity) is appended, and the association loaders use that pair to wire
   * the reference into connection 42. Rows that fail to map are skipped, and query errors are
   * queued and return whatever was collected so far.
   */
  public static LinkedHashSet<IFlexRayTpConnection> dbClassLoadFlexRayTpConnection(
  		TresosDB tresosDB,
  		PreparedStatement statement,
  		List<String> attributes,
      boolean recurse,
      List<Pair<Long, IFlexRayTpConnection>> referingIds)
  {
    LinkedHashSet<IFlexRayTpConnection> classes = new LinkedHashSet<IFlexRayTpConnection>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Holding the accessor's lock keeps the query, the row loop and the cache inserts from
      // interleaving with other users of the same accessor. The result set is closed inside the
      // lock.
      synchronized (accessor)
      {
	      ResultSet result = null;

        try
        {
        	result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e){
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	return classes;
        }

	      if (result == null)
	        return classes;

	      // The -1 is never used as a column index, because the read of the last column sits
	      // behind the same null check.
	      int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);

	      while (result.next())
	      {
	        IFlexRayTpConnection o =
	            dbClassLoadCreateClassFlexRayTpConnection(tresosDB, result, attributes);
	        if (o == null)
	          continue;

	        classes.add(o);

	        if (referingIds != null)
	          referingIds.add(new Pair<Long,IFlexRayTpConnection>(new Long(result.getLong(columns)), o));
	      }

	      result.close();
      }

      // Referenced entities load only after the result is closed and the lock is released; each
      // instance's dbLoadReferenced then runs its own queries.
      if (recurse)
      {
	      for (IFlexRayTpConnection o : classes)
	        ((IPersistentEntity)o).dbLoadReferenced();
      }

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Column 1 is the row ID. An instance already in the cache is returned as it is, so loading the
   * same ID twice yields the same object and its memory state is not refreshed from this row.
   */
  private static IFlexRayTpConnection dbClassLoadCreateClassFlexRayTpConnection(
  		TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      IFlexRayTpConnection o =
      	(IFlexRayTpConnection)accessor.getPersistentEntityCache().getEntity(FlexRayTpConnection.class, id);

      if (o == null)
      {
        // With no attribute list, the new instance queries its own row; with a list, it reads the
        // current row of this result set. The instance is put in the cache only after construction
        // has filled it.
        if (attributes == null)
          o = new FlexRayTpConnection(tresosDB, id);
        else
          o = new FlexRayTpConnection(tresosDB, id, result, attributes);

        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }

      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
  @Override
	public boolean dbLoad() throws TresosDBException
	{
    return dbLoad(null, null);
	}

  /**
   * Fills connectionPrioPdus from a database row and returns whether that succeeded. The row comes
   * either from the caller or from a query by m_dbId that this method runs itself.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
  {
    // A negative ID marks an entity that was never stored, so there is no row to read.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      boolean ownQuery = false;
			// A missing result or attribute list means there is no caller row to read, so the
			// method prepares and runs its own single-row query.
			if (result == null || attributes == null)
      {
	      ownQuery = true;

	      PreparedStatement stmnt =
	          accessor.getPreparedStatement(
	              "FlexRayTpConnection_selectClassSingleAttributes");

	      // This list builds the select and also fixes the column order that the index arithmetic
	      // below depends on.
	      String[] attrs = {
					"connectionPrioPdus" };

	      try
	      {
	        if (stmnt == null)
	        {
	          stmnt =
	            accessor.createPreparedStatement(
	            		"FlexRayTpConnection_selectClassSingleAttributes",
	                accessor.createSelectRowById("SYS_FlexRayTpConnection", "ID", null, attrs));
	        }

	        // attributes is replaced by the fixed list, so the index lookup below matches the
	        // columns this query returns.
	        attributes = Arrays.asList(attrs);

	        stmnt.setLong(1, m_dbId);

	        result = accessor.executeQuery(stmnt);

	        // A missing row for m_dbId returns false without queuing anything, while SQL and
	        // accessor failures are queued and also return false.
	        if (result == null || !result.next())
		        return false;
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

			int idx;

			try
      {
				// While m_dbLoop is true, dbSave returns at once. The setter calls below therefore
				// change only memory and do not write the value just read back to the row. The
				// finally block resets the flag even on error.
				m_dbLoop = true;

				// connectionPrioPdus (Attribute)
				idx = attributes.indexOf("connectionPrioPdus") + 2;
				// The column index is the attribute's list position plus 2, because column 1 holds
				// the ID; for the list ["connectionPrioPdus"], the value is in column 2. A column
				// whose metadata type is NULL leaves the attribute marked invalid instead of
				// reading a number.
				if ( result.getMetaData().getColumnType(idx) != Types.NULL	)
				{
					setConnectionPrioPdus( result.getLong(idx) );
				}
				else
				{
					setConnectionPrioPdusInvalid();
				}

	      // Only a result set this method opened is closed here; a caller's result stays open for
	      // its further rows.
	      if (ownQuery)
        	result.close();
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

			// Resets the inherited custom-attribute field only after a successful read, because
			// every failure path returns before this line.
			m_customAttributes = null;

	    return true;
		}
	}

	/**
	 * Loads all eight associations without recursion. Each call is a no-op once its class-wide
	 * slot is marked loaded, so only the first connection to ask pays for the join query.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
    dbLoadMulticast(false);
    dbLoadFlowControlPdu(false);
    dbLoadTransmitPdu(false);
    dbLoadReversedTpSdu(false);
    dbLoadTarget(false);
    dbLoadDirectTpSdu(false);
    dbLoadSource(false);
    dbLoadFlexrayTpChannel(false);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// only save if attached to a database and id is set
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saves both the row and the associations, into the given database or, when tresosDB is
		// null, into the current one.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
  	// stop if a database operation is in progress
  	if (m_dbLoop == true)
  		return;

		// An entity already stored in one TresosDB cannot be saved into another. A detached
		// entity, or one not yet stored, can be moved.
		if (tresosDB != null && m_tresosDB != null &&
		    tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(
			    TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one bit of DB_SAVE_BOTH. A value equal to
		// DB_SAVE_ASSOCIATIONS replays only the references; any other accepted value goes through
		// the row insert or update.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
		  throw new TresosDBException(
            TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Saving an already stored entity into an explicitly named database does nothing unless
		// only associations are asked for. Implicit saves from the attribute setters pass null, so
		// they fall through to the update path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

		// From here on, tresosDB is the target: a null argument keeps the current database, and a
		// non-null one attaches this entity to it.
		if (tresosDB == null)
		  tresosDB = m_tresosDB;
		else
      m_tresosDB = tresosDB;

		{
      // The parent comes from the channel reference and must already belong to the target
      // database. A connection without a parent passes this check.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null)
      {
        if (parentEntity.dbGetTresosDB() != tresosDB)
          throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a caller already opened a transaction, this save joins it and leaves commit and
		// rollback to that caller. Otherwise it opens its own, commits at the end, and the finally
		// block rolls back when an early return or an exception left it open.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Associations are written against this row's ID, so they can only be replayed for
				// a stored entity.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,
							"Entity is not persistent");

        dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
        dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmitPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);
        dbSaveTarget(DB_SAVE_ASSOCIATIONS);
        dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);
        dbSaveSource(DB_SAVE_ASSOCIATIONS);
        dbSaveFlexrayTpChannel(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// A negative ID means the row does not exist yet, so it is inserted; a stored ID
				// takes the update branch instead.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes =
				      accessor.getPreparedStatement("FlexRayTpConnection_insertSingleAttributes");

					try
		      {
			      if (insertSingleAttributes == null)
			      {
			        insertSingleAttributes =
	              accessor.createPreparedStatement(
	              		"FlexRayTpConnection_insertSingleAttributes",
			            accessor.createInsertRow(
			            		"SYS_FlexRayTpConnection",
			            		null,
			            		new String[] {"connectionPrioPdus"}));
			      }

			      // connectionPrioPdus (attribute)
			      if ( isConnectionPrioPdusValid() )
			      	insertSingleAttributes.setLong( 1, getConnectionPrioPdus() );
			      else
			      	insertSingleAttributes.setNull( 1, Types.INTEGER );

		        // The insert must affect exactly one row. Otherwise the error is queued and the
		        // method returns with the ID still negative, and the finally block rolls back a
		        // transaction opened here.
		        if (accessor.executeUpdate(insertSingleAttributes) != 1)
		        {
		          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
		              getClass().getSimpleName() + " to database"));
		          return;
		        }

		        // The ID assigned by the insert is taken from the accessor. It must be set before
		        // the custom attributes, the cache entry and the association rows, which are all
		        // keyed by it.
		        m_dbId = accessor.queryId();
		      }
		      catch (TresosDBException e)
		      {
		      	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        return;
		      }

		      // save custom attributes and register in cache
		      dbSaveCustomAttributes();
		      accessor.getPersistentEntityCache().addEntity(this);
		      
		      // A fresh entity has no link marked as written yet, so each call below writes every
		      // reference held in memory, including those added before the entity was stored.
		      if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
		        dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
		        dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
		        dbSaveTransmitPdu(DB_SAVE_ASSOCIATIONS);
		        dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);
		        dbSaveTarget(DB_SAVE_ASSOCIATIONS);
		        dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);
		        dbSaveSource(DB_SAVE_ASSOCIATIONS);
		        dbSaveFlexrayTpChannel(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
			    // The update binds the attribute as parameter 1 and the row ID as parameter 2, and
			    // it expects exactly one affected row.
			    PreparedStatement updateSingleAttributes =
		        accessor.getPreparedStatement(
		            "FlexRayTpConnection_updateSingleAttributes");

		      try
		      {
		        if (updateSingleAttributes == null)
		        {
		          updateSingleAttributes =
		            accessor.createPreparedStatement(
		                "FlexRayTpConnection_updateSingleAttributes",
		                accessor.createUpdateRow(
		                    "SYS_FlexRayTpConnection",
		                    "ID",
		                    null,
		                    new String[] {"connectionPrioPdus"}));
		        }

			      // connectionPrioPdus (attribute)
			      if ( isConnectionPrioPdusValid() )
			      	updateSingleAttributes.setLong( 1, getConnectionPrioPdus() );
			      else
			      	updateSingleAttributes.setNull( 1, Types.INTEGER );

		        updateSingleAttributes.setLong(2, m_dbId);

		        if (accessor.executeUpdate(updateSingleAttributes) != 1)
		        {
		          m_tresosDB.queueError(
		          		TresosDBOperationStatus.FAILED_UPDATE(
		          				"Failed to update row " + m_dbId + " of SYS_FlexRayTpConnection"));
		          return;
		        }
		      }
		      catch (TresosDBException e)
		      {
		      	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		        return;
		      }
				}
			}

			// Only a transaction that this call opened is committed here.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
  }

  /**
   * Removes the entity and its link data. Every association is cleared first, which sends the NULL
   * updates and link-row deletes. Clearing the channel runs through dbUnsetFlexrayTpChannel, which
   * calls dbDelete again, so this method can be entered from inside itself; the second persistence
   * check below catches the inner run.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
  	// don't delete not persistent objects
  	if (!dbIsPersistent())
  	  return;

    // unset all references to other objects
    unsetAllMulticast();
    unsetAllFlowControlPdu();
    unsetAllTransmitPdu();
    unsetAllReversedTpSdu();
    unsetAllTarget();
    unsetAllDirectTpSdu();
    unsetAllSource();
    unsetAllFlexrayTpChannel();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed while the ID is still set, before the main row goes.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
    try
		{
      if (!hasTransaction)
				accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes =
            accessor.getPreparedStatement(
            		"FlexRayTpConnection_removeSingleAttributes");

        if (removeSingleAttributes == null)
        {
        	removeSingleAttributes =
              accessor.createPreparedStatement(
            		  "FlexRayTpConnection_removeSingleAttributes",
	                accessor.deleteRowById("SYS_FlexRayTpConnection", "ID"));
        }

				removeSingleAttributes.setLong(1, m_dbId);

        // A failed delete is queued, but the transaction is still committed and the entity is
        // detached below, so in memory it counts as deleted either way.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
      	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
    finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

    // Dropping the cache entry keeps later loads by this ID from handing back this detached
    // object. Setting the ID to -1 makes every m_dbId < 0 check treat the entity as not stored.
    accessor.getPersistentEntityCache().removeEntity(this);

		// detach from the database
    m_tresosDB = null;
		m_dbId = -1;
  }

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
  }

  /*
   * association variables
  */
  private ITpAddress m_multicast = null;
  private INPdu m_flowControlPdu = null;
  /**
   * Multi-valued references stay null until dbLoadTransmitPdu or dbLoadTarget runs. Both methods
   * end by leaving a non-null set, and add, remove and the getters rely on that.
   */
  private LinkedHashSet<INPdu> m_transmitPdus = null;
  private IIPdu m_reversedTpSdu = null;
  private LinkedHashSet<IFlexrayTpNode> m_targets = null;
  private IIPdu m_directTpSdu = null;
  private IFlexrayTpNode m_source = null;
  /**
   * The parent channel. Unlike the other references, it is left out of modelGetReferenceNames and
   * is reported through modelGetParent.
   */
  private IFlexrayTpChannel m_flexrayTpChannel = null;

  //++ attribute:connectionPrioPdus
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexRayTpConnection#setConnectionPrioPdus(long)
   */
  @Override
  public synchronized void setConnectionPrioPdus(long connectionPrioPdus)
      throws TresosDBException
  {
    // Setting a value marks it valid and, through dbSave, writes it at once when the entity is
    // stored. During dbLoad that write is suppressed by m_dbLoop.
    m_connectionPrioPdus = connectionPrioPdus;
    m_validMask |= 1L;

    dbSave();
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexRayTpConnection#getConnectionPrioPdus()
   */
  @Override
  public synchronized long getConnectionPrioPdus()
  {
    return m_connectionPrioPdus;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexRayTpConnection#isConnectionPrioPdusValid()
   */
  @Override
  public synchronized boolean isConnectionPrioPdusValid()
  {
    // Tests bit 0 only: a mask of 1 gives true and a mask of 0 gives false.
    return (m_validMask & 1L) == 1L;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexRayTpConnection#isConnectionPrioPdusOptional()
   */
  @Override
  public synchronized boolean isConnectionPrioPdusOptional()
  {
		return true;
  }

  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexRayTpConnection#setConnectionPrioPdusInvalid()
   */
  @Override
  public synchronized void setConnectionPrioPdusInvalid()
      throws TresosDBException
  {
    // Clears bit 0 and keeps the old number in m_connectionPrioPdus. Both save paths check
    // validity, not the stored number, so they write SQL NULL.
    m_validMask &= ~1L;

    dbSave();
  }

  /**
   * The value is meaningful only while isConnectionPrioPdusValid returns true.
   */
  protected long m_connectionPrioPdus;
  //-- attribute:connectionPrioPdus

  //++ association:Multicast
	protected void setMulticast_(ITpAddress multicast) {
		setMulticast(multicast);
	}

	/**
	 * Runs the same load-and-check steps as getMulticast before the cast. The cast throws
	 * ClassCastException if an ITpAddress of another class was set.
	 */
	protected TpAddress getMulticast_() {
		dbLoadMulticast(false);
		checkMulticast();
  	return (TpAddress)m_multicast;
	}

	@Override
	public void setMulticast(ITpAddress multicast) throws TresosDBException
  {
  	// Loading first makes the identity comparison below see the stored reference rather than an
  	// unloaded null. Setting the current value again returns before any database work.
  	dbLoadMulticast(false);

  	if (m_multicast == multicast)
  		return;

		checkSetMulticast(multicast);

		// The old link is cleared before the new one is written. dbSetMulticast skips its update
		// while m_dbIsSetMulticast is true, and dbUnsetMulticast is the call that resets that
		// flag.
		if (m_multicast != null)
		{
			dbUnsetMulticast(m_multicast);
		}

		m_multicast = multicast;

		if (m_multicast != null)
		{
	    dbSetMulticast(m_multicast);
		}
  }

	private void checkSetMulticast(ITpAddress multicast)
			throws TresosDBException
	{
		if (multicast == null)
			return;

		// Only a clash between two attached databases is rejected. If either side is detached, the
		// reference is accepted in memory and checked again when it is written.
		if (dbGetTresosDB() != null && multicast.dbGetTresosDB() != null &&
				dbGetTresosDB() != multicast.dbGetTresosDB())
		{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllMulticast()
      throws TresosDBException
  {
  	// dbDelete calls this, and going through the setter writes NULL into the column while the
  	// entity is still stored.
  	setMulticast(null);
  }

    @Override
  public ITpAddress getMulticast() throws TresosDBException
  {
  	dbLoadMulticast(false);
	  checkMulticast();
  	return m_multicast;
  }

  @Override
  public boolean isMulticastValid() throws TresosDBException
  {
  	dbLoadMulticast(false);
    checkMulticast();
  	return (m_multicast != null);
  }

  @Override
  public boolean isMulticastOptional()
  {
    return true;
  }

  /**
   * If this connection is stored but the referenced address is not, for example after that address
   * was deleted, the reference is dropped and the column set to NULL. The getters then return null
   * instead of the unsaved address.
   */
  private void checkMulticast()
  	throws TresosDBException
  {
		if (dbIsPersistent() && m_multicast != null && !m_multicast.dbIsPersistent())
			setMulticast(null);
  }

  private void dbSetMulticast(ITpAddress multicast) throws TresosDBException
  {
  	dbSetMulticast(multicast, DB_SAVE_BOTH);
  }

  /**
   * True once the multicast column is known to hold the current address ID, set either by a write
   * here or by dbLoadMulticast. It stops replays from repeating the update and gates the NULL
   * update in dbUnsetMulticast.
   */
  private boolean m_dbIsSetMulticast = false;

  /**
   * A stored connection may only point at a stored address; otherwise CODE_STATE is thrown. A
   * connection that is not stored keeps the reference only in memory until dbSave replays it.
   */
  private void dbSetMulticast(ITpAddress multicast, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) // only a persistent entity writes the relation to the database
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    synchronized (accessor)
	    {
	      if (!multicast.dbIsPersistent())
	      {
	        throw new TresosDBException(
	            TresosDBException.CODE_STATE,
	            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "FlexRayTpConnection", "multicast", getNearestIdentifiableAsPath(), "ITpAddress"));
	      }

        if (!m_dbIsSetMulticast)
        {
	        long otherId = multicast.dbGetId();

	        PreparedStatement query =
	            accessor.getPreparedStatement("FlexRayTpConnection_dbSetMulticast");

	        try
	        {
	          if (query == null)
	          {
	            query =
	                accessor.createPreparedStatement("FlexRayTpConnection_dbSetMulticast",
	                    accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                        new String[] {"FlexRayTpConnection_Multicast_ID"}));
	          }

	          // Parameter 1 is the address ID written into FlexRayTpConnection_Multicast_ID, and
	          // parameter 2 selects this row. The flag is set only if the update returned
	          // normally, so a failed write is tried again on the next save.
	          query.setLong(1, otherId);
	          query.setLong(2, m_dbId);

	          dbExecuteUpdate(query);

	          m_dbIsSetMulticast = true;
	        }
	        catch (SQLException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
	        catch (TresosDBException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
        }
      }
    }
  }

  private void dbUnsetMulticast(ITpAddress multicast)
  {
    // The NULL update runs only for a stored entity whose column is known to be set, but the flag
    // is cleared in every case.
    if (dbIsPersistent() && m_dbIsSetMulticast)
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbSetMulticast");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbSetMulticast",
	                  accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                      new String[] {"FlexRayTpConnection_Multicast_ID"}));
	        }

	        query.setNull(1, Types.INTEGER);
	        query.setLong(2, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetMulticast = false;
  }

  /**
   * Uses slot 0 of the class-wide loaded flags. One join of SYS_TpAddress with
   * SYS_FlexRayTpConnection fetches every referenced address along with its owner's ID in the last
   * column. Each owner found in the cache gets its reference and flag set. recurse forces a reload
   * and is passed on to the address loader.
   */
  protected void dbLoadMulticast(boolean recurse)
  {
  	if (!dbIsPersistent())
  		return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor)
    {
      if (recurse || !cache.isLoaded(dbGetType(), 0))
      {
        // These names choose the address columns read into TpAddress instances, and their order
        // fixes the column layout that the loader reads.
        List<String> dbLoadAttributesMulticast =
            Arrays.asList("shortName", "category", "uuid", "tpAddress");

	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbLoadMulticast");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement(
	                  "FlexRayTpConnection_dbLoadMulticast",
	                  accessor.createSelectIdsFromJoin("SYS_TpAddress", "ID", null,
	                      "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_Multicast_ID",
	                      dbLoadAttributesMulticast
	                          .toArray(new String[dbLoadAttributesMulticast.size()])));
	        }

	        List<Pair<Long,ITpAddress>> referencedIds = new ArrayList<Pair<Long,ITpAddress>>();

	        TpAddress.dbClassLoadTpAddress(m_tresosDB, query, dbLoadAttributesMulticast, recurse, referencedIds);

	        // Reset before wiring, so this connection ends up null if no row names it as owner.
	        m_multicast = null;

	        boolean isDbClassLoadFlexRayTpConnection = false;

	        for (Pair<Long,ITpAddress> referencedId : referencedIds)
	        {
	          long id = referencedId.getFirst(); 

	          IFlexRayTpConnection other =
	            (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	          if (other == null)
	          {
	          	// An owner missing from the cache triggers one load of all connections, and owners
	          	// still missing after that are skipped rather than reloaded per row. Example: with
	          	// rows for owners 10, 11 and 12 and only 10 cached, row 11 triggers the full load,
	          	// and row 12 is then found in the cache.
	          	if (isDbClassLoadFlexRayTpConnection)
	          		continue;

            	dbClassLoadFlexRayTpConnection(m_tresosDB, false);
	            other =  (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	            isDbClassLoadFlexRayTpConnection = true;
	          }

					// The other instance's fields are written directly, bypassing setMulticast,
					// which would load this slot again and write the same link back to the
					// database.
					if (other instanceof FlexRayTpConnection)
					{
        		((FlexRayTpConnection)other).m_multicast = referencedId.getLast();
        		((FlexRayTpConnection)other).m_dbIsSetMulticast = true;
					}
	        }

	        // The slot is marked only after all rows are wired, so a failed query leaves it
	        // unloaded and the next getter tries again.
	        cache.setLoaded(dbGetType(), 0);
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
	            e.getMessage()));
	      }
      }
    }
  }

  /**
   * Replays the reference during dbSave; the write happens only while the flag says the column
   * does not hold it yet.
   */
  protected void dbSaveMulticast(int ref) throws TresosDBException
  {
  	if (dbIsPersistent() && m_multicast != null)
  	{
      dbSetMulticast(m_multicast, ref);
  	}
  }
  //-- association:Multicast

  //++ association:FlowControlPdu
	protected void setFlowControlPdu_(INPdu flowControlPdu) {
		setFlowControlPdu(flowControlPdu);
	}

	/**
	 * Casts to NPdu, so an INPdu of another class throws ClassCastException here.
	 */
	protected NPdu getFlowControlPdu_() {
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
  	return (NPdu)m_flowControlPdu;
	}

	@Override
	public void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException
  {
  	// Follows the same order as setMulticast: load, return when unchanged, check the database,
  	// clear the old FlowControlPdu column, then write the new one.
  	dbLoadFlowControlPdu(false);

  	if (m_flowControlPdu == flowControlPdu)
  		return;

		checkSetFlowControlPdu(flowControlPdu);

		if (m_flowControlPdu != null)
		{
			dbUnsetFlowControlPdu(m_flowControlPdu);
		}

		m_flowControlPdu = flowControlPdu;

		if (m_flowControlPdu != null)
		{
	    dbSetFlowControlPdu(m_flowControlPdu);
		}
  }

	private void checkSetFlowControlPdu(INPdu flowControlPdu)
			throws TresosDBException
	{
		if (flowControlPdu == null)
			return;

		// Rejects only a PDU attached to a different database than this attached connection.
		if (dbGetTresosDB() != null && flowControlPdu.dbGetTresosDB() != null &&
				dbGetTresosDB() != flowControlPdu.dbGetTresosDB())
		{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFlowControlPdu()
      throws TresosDBException
  {
  	// Routed through the setter, so dbDelete also writes NULL into
  	// FlexRayTpConnection_FlowControlPdu_ID.
  	setFlowControlPdu(null);
  }

    @Override
  public INPdu getFlowControlPdu() throws TresosDBException
  {
  	dbLoadFlowControlPdu(false);
	checkFlowControlPdu();
  	return m_flowControlPdu;
  }

  @Override
  public boolean isFlowControlPduValid() throws TresosDBException
  {
  	dbLoadFlowControlPdu(false);
	checkFlowControlPdu();
  	return (m_flowControlPdu != null);
  }

  @Override
  public boolean isFlowControlPduOptional()
  {
    return true;
  }

	/**
	 * Drops a flow-control PDU that is no longer stored while this connection still is, and nulls
	 * its column.
	 */
	private void checkFlowControlPdu()
  	throws TresosDBException
  {
		if (dbIsPersistent() && m_flowControlPdu != null && !m_flowControlPdu.dbIsPersistent())
			setFlowControlPdu(null);
  }

  private void dbSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException
  {
  	dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
  }

  /**
   * Tracks whether FlexRayTpConnection_FlowControlPdu_ID already holds the current PDU's ID;
   * dbLoadFlowControlPdu sets it for every owner it wires.
   */
  private boolean m_dbIsSetFlowControlPdu = false;

  private void dbSetFlowControlPdu(INPdu flowControlPdu, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) // only a persistent entity writes the relation to the database
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    synchronized (accessor)
	    {
	      // A stored connection rejects an unsaved PDU with CODE_STATE before any SQL runs.
	      if (!flowControlPdu.dbIsPersistent())
	      {
	        throw new TresosDBException(
	            TresosDBException.CODE_STATE,
	            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "FlexRayTpConnection", "flowControlPdu", getNearestIdentifiableAsPath(), "INPdu"));
	      }

        if (!m_dbIsSetFlowControlPdu)
        {
	        long otherId = flowControlPdu.dbGetId();

	        PreparedStatement query =
	            accessor.getPreparedStatement("FlexRayTpConnection_dbSetFlowControlPdu");

	        try
	        {
	          if (query == null)
	          {
	            query =
	                accessor.createPreparedStatement("FlexRayTpConnection_dbSetFlowControlPdu",
	                    accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                        new String[] {"FlexRayTpConnection_FlowControlPdu_ID"}));
	          }

	          // Parameter 1 is the PDU ID and parameter 2 this row's ID; the flag is set only
	          // after the update returned normally.
	          query.setLong(1, otherId);
	          query.setLong(2, m_dbId);

	          dbExecuteUpdate(query);

	          m_dbIsSetFlowControlPdu = true;
	        }
	        catch (SQLException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
	        catch (TresosDBException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
        }
      }
    }
  }

  private void dbUnsetFlowControlPdu(INPdu flowControlPdu)
  {
    if (dbIsPersistent() && m_dbIsSetFlowControlPdu)
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbSetFlowControlPdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbSetFlowControlPdu",
	                  accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                      new String[] {"FlexRayTpConnection_FlowControlPdu_ID"}));
	        }

	        // Clearing binds SQL NULL with type INTEGER and reuses the named statement that sets
	        // the column.
	        query.setNull(1, Types.INTEGER);
	        query.setLong(2, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetFlowControlPdu = false;
  }

  protected void dbLoadFlowControlPdu(boolean recurse)
  {
  	if (!dbIsPersistent())
  		return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor)
    {
      // Uses slot 1. One join over SYS_Pdu and SYS_FlexRayTpConnection fills the flow-control PDU
      // of every cached connection, and NPdu.dbClassLoadNPdu builds the PDU instances and the
      // owner pairs.
      if (recurse || !cache.isLoaded(dbGetType(), 1))
      {
        List<String> dbLoadAttributesFlowControlPdu =
            Arrays.asList("length", "unusedBitPattern", "shortName", "category", "uuid");

	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbLoadFlowControlPdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement(
	                  "FlexRayTpConnection_dbLoadFlowControlPdu",
	                  accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type",
	                      "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_FlowControlPdu_ID",
	                      dbLoadAttributesFlowControlPdu
	                          .toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
	        }

	        List<Pair<Long,INPdu>> referencedIds = new ArrayList<Pair<Long,INPdu>>();

	        NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);

	        // Reset before wiring, so this connection ends up with no flow-control PDU if no row
	        // names it.
	        m_flowControlPdu = null;

	        boolean isDbClassLoadFlexRayTpConnection = false;

	        for (Pair<Long,INPdu> referencedId : referencedIds)
	        {
	          long id = referencedId.getFirst(); 

	          IFlexRayTpConnection other =
	            (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	          if (other == null)
	          {
	          	// Connections are fully loaded at most once per call; an owner still missing
	          	// afterwards is skipped.
	          	if (isDbClassLoadFlexRayTpConnection)
	          		continue;

            	dbClassLoadFlexRayTpConnection(m_tresosDB, false);
	            other =  (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	            isDbClassLoadFlexRayTpConnection = true;
	          }

					if (other instanceof FlexRayTpConnection)
					{
        		((FlexRayTpConnection)other).m_flowControlPdu = referencedId.getLast();
        		((FlexRayTpConnection)other).m_dbIsSetFlowControlPdu = true;
					}
	        }

	        // Marked only when no exception escaped, as in the other slots.
	        cache.setLoaded(dbGetType(), 1);
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
	            e.getMessage()));
	      }
      }
    }
  }

  /**
   * Writes the reference only while its flag is false, so repeated saves do not repeat the update.
   */
  protected void dbSaveFlowControlPdu(int ref) throws TresosDBException
  {
  	if (dbIsPersistent() && m_flowControlPdu != null)
  	{
      dbSetFlowControlPdu(m_flowControlPdu, ref);
  	}
  }
  //-- association:FlowControlPdu

  //++ association:TransmitPdu
	protected void setTransmitPdus_(Set<INPdu> transmitPdus) {
		// The current set is copied before removal. getTransmitPdus returns a live unmodifiable
		// view of m_transmitPdus, which removeTransmitPdu changes, so iterating the view directly
		// would throw ConcurrentModificationException. Clearing and re-adding sends one link
		// delete and one insert per PDU.
		Set<? extends INPdu> entities = getTransmitPdus();
		if (entities != null) {
			for (INPdu entity : new ArrayList<INPdu>(entities))
				removeTransmitPdu(entity);
		}

		if (transmitPdus != null) {
			for (INPdu entity : transmitPdus)
				addTransmitPdu(entity);
		}
	}

	protected LinkedHashSet<NPdu> getTransmitPdus_() {
		dbLoadTransmitPdu(false);
		checkTransmitPdu();
		// Hands out the internal set itself through an unchecked cast, so the caller shares the
		// live collection; every member is taken to be an NPdu.
		@SuppressWarnings("unchecked")
		LinkedHashSet<NPdu> result = (LinkedHashSet<NPdu>)(Object)m_transmitPdus;
		return result;
	}

	@Override
	public void addTransmitPdu(INPdu transmitPdu) throws TresosDBException
  {
  	// Null is rejected first. The load then guarantees a non-null set, and adding a PDU already
  	// present returns early, so no second link row is inserted.
  	Assert.assertNotNull("transmitPdu", transmitPdu);

  	dbLoadTransmitPdu(false);

  	if (m_transmitPdus.contains(transmitPdu))
   		return;

  	checkAddTransmitPdu(transmitPdu);

		// The set is updated before the link insert. If that insert fails, the error is queued and
		// the PDU stays in the set without a tracking entry, so a later dbSave inserts it again.
		m_transmitPdus.add(transmitPdu);
  	dbSetTransmitPdu(transmitPdu);
  }

	private void checkAddTransmitPdu(INPdu transmitPdu)
			throws TresosDBException
	{
		if (dbGetTresosDB() != null && transmitPdu.dbGetTresosDB() != null &&
				dbGetTresosDB() != transmitPdu.dbGetTresosDB())
		{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

  @Override
  public void removeTransmitPdu(INPdu transmitPdu)
          throws TresosDBException
  {
  	Assert.assertNotNull("transmitPdu", transmitPdu);

  	dbLoadTransmitPdu(false);

  	// Removing a PDU that is not a member returns without touching the database.
  	if (!m_transmitPdus.contains(transmitPdu))
   		return;

		m_transmitPdus.remove(transmitPdu);
  	// The link row is deleted only when both sides are stored and the link is tracked.
  	dbUnsetTransmitPdu(transmitPdu);
  }

	protected void unsetAllTransmitPdu()
      throws TresosDBException
  {
		// Nulls the set, deletes every link row of this connection with one statement, then
		// untracks the old members. Because slot 2 stays loaded, the next dbLoadTransmitPdu call
		// only recreates an empty set.
		Set<? extends INPdu> transmitPdus = m_transmitPdus;
		m_transmitPdus = null;
		dbUnsetTransmitPdu(transmitPdus);
  }

    @Override
  public Set<? extends INPdu> getTransmitPdus() throws TresosDBException
  {
  	dbLoadTransmitPdu(false);
	checkTransmitPdu();

	// The view cannot be modified by the caller, but it reflects later adds and removes.
	return Collections.unmodifiableSet(m_transmitPdus);
  }

	/**
	 * Stale members are collected first and removed afterwards, because removing while iterating
	 * m_transmitPdus would throw ConcurrentModificationException. Their link rows go with one
	 * statement for this connection, and their tracking entries are dropped.
	 */
	private void checkTransmitPdu()
			throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<INPdu> dangling = null;

			for (INPdu transmitPdu : m_transmitPdus)
			{
				if (!transmitPdu.dbIsPersistent())
				{
					if (dangling == null)
						dangling = new HashSet<INPdu>();

					dangling.add(transmitPdu);
				}
			}

			if (dangling != null)
			{
				m_transmitPdus.removeAll(dangling);
				dbUnsetTransmitPdus_Dangling(dangling);
			}
		}
	}

  @Override
  public boolean isTransmitPduOptional()
  {
		return true;
  }

  private void dbSetTransmitPdu(INPdu transmitPdu) throws TresosDBException
  {
  	dbSetTransmitPdu(transmitPdu, DB_SAVE_BOTH);
  }

  /**
   * PDUs whose link row is known to exist in REF_FlexRayTpConnection_transmitPdu. Membership here,
   * instead of a boolean flag, is what keeps the same pair from being inserted twice.
   */
  private HashSet<INPdu> m_dbIsSetTransmitPdus = new HashSet<INPdu>(4);

  private void dbSetTransmitPdu(INPdu transmitPdu, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) // only a persistent entity writes the relation to the database
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    synchronized (accessor)
	    {
	      // A stored connection can only link a stored PDU, because the link row needs that PDU's
	      // ID.
	      if (!transmitPdu.dbIsPersistent())
	      {
	        throw new TresosDBException(
	            TresosDBException.CODE_STATE,
	            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "FlexRayTpConnection", "transmitPdu", getNearestIdentifiableAsPath(), "INPdu"));
	      }

        if (!m_dbIsSetTransmitPdus.contains(transmitPdu))
        {
	        long otherId = transmitPdu.dbGetId();

	        PreparedStatement query =
	            accessor.getPreparedStatement("FlexRayTpConnection_dbSetTransmitPdu");

	        try
	        {
	          if (query == null)
	          {
	            query =
	                accessor.createPreparedStatement("FlexRayTpConnection_dbSetTransmitPdu",
	                    accessor.createInsertRow("REF_FlexRayTpConnection_transmitPdu", null,
	                        new String[] {"ID", "FlexRayTpConnection_TransmitPdu_ID"}));
	          }

	          // Each link row holds this connection's ID in ID and the PDU's ID in
	          // FlexRayTpConnection_TransmitPdu_ID, one row per pair.
	          query.setLong(1, m_dbId);
	          query.setLong(2, otherId);

	          dbExecuteUpdate(query);

	          m_dbIsSetTransmitPdus.add(transmitPdu);
	        }
	        catch (SQLException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
	        catch (TresosDBException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
        }
      }
    }
  }

  private void dbUnsetTransmitPdu(INPdu transmitPdu)
  {
    // The PDU must itself be stored, because its ID is the second key of the delete; the tracking
    // entry is removed in every case.
    if (dbIsPersistent() && transmitPdu.dbIsPersistent() && m_dbIsSetTransmitPdus.contains(transmitPdu))
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetTransmitPdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetTransmitPdu",
	                  accessor.deleteRowById2("REF_FlexRayTpConnection_transmitPdu", "ID",
	                      "FlexRayTpConnection_TransmitPdu_ID"));
	        }

	        query.setLong(1, m_dbId);
	        query.setLong(2, transmitPdu.dbGetId());

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetTransmitPdus.remove(transmitPdu);
  }

  /**
   * The delete is keyed only by this connection's ID and the SYS_Pdu table through the accessor's
   * exclusion select, so the dangling PDUs' own IDs are never bound; they are only untracked
   * afterwards.
   */
  private void dbUnsetTransmitPdus_Dangling(Set<INPdu> dangling)
  {
    if (dbIsPersistent())
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetTransmitPdus_Dangling");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetTransmitPdus_Dangling",
	                  accessor.deleteRowByExclusionSelect("REF_FlexRayTpConnection_transmitPdu", "ID",
	                      "FlexRayTpConnection_TransmitPdu_ID", "SYS_Pdu", "ID"));
	        }

	        query.setLong(1, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetTransmitPdus.removeAll(dangling);
  }

  /**
   * Deletes all link rows with this connection's ID in one statement. The given set, which may be
   * null, is used only to clear tracking entries.
   */
  private void dbUnsetTransmitPdu(Set<? extends INPdu> transmitPdus)
  {
    if (dbIsPersistent())
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetAllTransmitPdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetAllTransmitPdu",
	                  accessor.deleteRowById("REF_FlexRayTpConnection_transmitPdu", "ID"));
	        }

	        query.setLong(1, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    if (transmitPdus != null)
    {
	    for (INPdu transmitPdu : transmitPdus)
	    {
	      m_dbIsSetTransmitPdus.remove(transmitPdu);
	    }
    }
  }

  /**
   * Uses slot 2. A join over SYS_Pdu and the link table returns one row per connection and PDU
   * pair. Each pair is added to its owner's set and to the owner's tracking set, so several rows
   * for one owner build up its collection.
   */
  protected void dbLoadTransmitPdu(boolean recurse)
  {
  if (dbIsPersistent())
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();

	    synchronized (accessor)
	    {
	      // Once the slot is loaded, a call without recurse only makes sure the set exists; with
	      // recurse, this instance's set is dropped and reloaded.
	      if (cache.isLoaded(dbGetType(), 2))
	      {
	        if (!recurse)
	        {
	        	if (m_transmitPdus == null)
        		m_transmitPdus = new LinkedHashSet<INPdu>();
	        	return;
	        }

	        // A recursive reload starts this instance's set from null, so PDUs unlinked since the
	        // last load drop out. Other connections keep their members and only gain new ones.
	        m_transmitPdus = null;
	  		}

        List<String> dbLoadAttributesTransmitPdu =
            Arrays.asList("length", "unusedBitPattern", "shortName", "category", "uuid");

	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbLoadTransmitPdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbLoadTransmitPdu",
	                  accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type",
	                      "REF_FlexRayTpConnection_transmitPdu", "ID", "FlexRayTpConnection_TransmitPdu_ID",
	                      dbLoadAttributesTransmitPdu
	                          .toArray(new String[dbLoadAttributesTransmitPdu.size()])));
	        }

	        List<Pair<Long,INPdu>> referencedIds = new ArrayList<Pair<Long,INPdu>>();

	        NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesTransmitPdu, recurse, referencedIds);

  			boolean isDbClassLoadFlexRayTpConnection = false;

	        for (Pair<Long,INPdu> referencedId : referencedIds)
	        {
	          long id = referencedId.getFirst();

	          IFlexRayTpConnection other =
	            (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
  				// After the one full load of connections, an owner still missing leaves other
  				// null, and the pair is skipped by the null check below.
  				if (other == null && !isDbClassLoadFlexRayTpConnection)
  				{
  					dbClassLoadFlexRayTpConnection(m_tresosDB, false);
  					isDbClassLoadFlexRayTpConnection = true;
  					other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
  				}

  				if (other != null)
  				{
        		// An owner's set is created on its first pair. Owners without links keep null
        		// until their own load call creates an empty set.
        		if (((FlexRayTpConnection)other).m_transmitPdus == null)
            		((FlexRayTpConnection)other).m_transmitPdus = new LinkedHashSet<INPdu>();

        		((FlexRayTpConnection)other).m_transmitPdus.add(referencedId.getLast());
        		((FlexRayTpConnection)other).m_dbIsSetTransmitPdus.add(referencedId.getLast());
  				}
	        }

	        cache.setLoaded(dbGetType(), 2);
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	      }
	    }
    }

    // Runs on every path, including for an entity that is not stored, so add, remove and the
    // getters can use the set without null checks.
    if (m_transmitPdus == null)
      m_transmitPdus = new LinkedHashSet<INPdu>();
	}

  /**
   * Inserts a link row for each member that is not tracked yet; a null set is replaced by an empty
   * one and nothing is written.
   */
  protected void dbSaveTransmitPdu(int ref) throws TresosDBException
  {
  	if (dbIsPersistent())
  	{
      if (m_transmitPdus != null)
      {
        for (INPdu o : m_transmitPdus)
        {
          dbSetTransmitPdu(o, ref);
        }
      }
      else
        m_transmitPdus = new LinkedHashSet<INPdu>();
  	}
  }
  //-- association:TransmitPdu

  //++ association:ReversedTpSdu
	protected void setReversedTpSdu_(IIPdu reversedTpSdu) {
		setReversedTpSdu(reversedTpSdu);
	}

	/**
	 * Casts to AbstractIPdu after loading slot 3 and dropping a stale reference.
	 */
	protected AbstractIPdu getReversedTpSdu_() {
		dbLoadReversedTpSdu(false);
		checkReversedTpSdu();
  	return (AbstractIPdu)m_reversedTpSdu;
	}

	@Override
	public void setReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException
  {
  	// Load, compare, check the database, clear the old FlexRayTpConnection_ReversedTpSdu_ID, then
  	// write the new one. Clearing comes first so the flag is false when the new ID is written.
  	dbLoadReversedTpSdu(false);

  	if (m_reversedTpSdu == reversedTpSdu)
  		return;

		checkSetReversedTpSdu(reversedTpSdu);

		if (m_reversedTpSdu != null)
		{
			dbUnsetReversedTpSdu(m_reversedTpSdu);
		}

		m_reversedTpSdu = reversedTpSdu;

		if (m_reversedTpSdu != null)
		{
	    dbSetReversedTpSdu(m_reversedTpSdu);
		}
  }

	private void checkSetReversedTpSdu(IIPdu reversedTpSdu)
			throws TresosDBException
	{
		if (reversedTpSdu == null)
			return;

		// Rejects only an IPdu attached to a different database than this attached connection.
		if (dbGetTresosDB() != null && reversedTpSdu.dbGetTresosDB() != null &&
				dbGetTresosDB() != reversedTpSdu.dbGetTresosDB())
		{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllReversedTpSdu()
      throws TresosDBException
  {
  	// dbDelete reaches this, so the column is nulled while the entity is still stored.
  	setReversedTpSdu(null);
  }

    @Override
  public IIPdu getReversedTpSdu() throws TresosDBException
  {
  	dbLoadReversedTpSdu(false);
	checkReversedTpSdu();
  	return m_reversedTpSdu;
  }

  @Override
  public boolean isReversedTpSduValid() throws TresosDBException
  {
  	dbLoadReversedTpSdu(false);
	checkReversedTpSdu();
  	return (m_reversedTpSdu != null);
  }

  @Override
  public boolean isReversedTpSduOptional()
  {
    return true;
  }

	private void checkReversedTpSdu()
  	throws TresosDBException
  {
		// A reversed SDU that is no longer stored is cleared while this connection is stored.
		if (dbIsPersistent() && m_reversedTpSdu != null && !m_reversedTpSdu.dbIsPersistent())
			setReversedTpSdu(null);
  }

  private void dbSetReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException
  {
  	dbSetReversedTpSdu(reversedTpSdu, DB_SAVE_BOTH);
  }

  /**
   * Mirrors whether FlexRayTpConnection_ReversedTpSdu_ID holds the current IPdu's ID.
   */
  private boolean m_dbIsSetReversedTpSdu = false;

  private void dbSetReversedTpSdu(IIPdu reversedTpSdu, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) // only a persistent entity writes the relation to the database
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    synchronized (accessor)
	    {
	      // The reference must be stored first; the error message carries this entity's path from
	      // getNearestIdentifiableAsPath.
	      if (!reversedTpSdu.dbIsPersistent())
	      {
	        throw new TresosDBException(
	            TresosDBException.CODE_STATE,
	            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "FlexRayTpConnection", "reversedTpSdu", getNearestIdentifiableAsPath(), "IIPdu"));
	      }

        if (!m_dbIsSetReversedTpSdu)
        {
	        long otherId = reversedTpSdu.dbGetId();

	        PreparedStatement query =
	            accessor.getPreparedStatement("FlexRayTpConnection_dbSetReversedTpSdu");

	        try
	        {
	          if (query == null)
	          {
	            query =
	                accessor.createPreparedStatement("FlexRayTpConnection_dbSetReversedTpSdu",
	                    accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                        new String[] {"FlexRayTpConnection_ReversedTpSdu_ID"}));
	          }

	          // Parameter 1 is the IPdu ID and parameter 2 this row's ID; the flag is set only
	          // after success.
	          query.setLong(1, otherId);
	          query.setLong(2, m_dbId);

	          dbExecuteUpdate(query);

	          m_dbIsSetReversedTpSdu = true;
	        }
	        catch (SQLException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
	        catch (TresosDBException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
        }
      }
    }
  }

  private void dbUnsetReversedTpSdu(IIPdu reversedTpSdu)
  {
    if (dbIsPersistent() && m_dbIsSetReversedTpSdu)
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbSetReversedTpSdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbSetReversedTpSdu",
	                  accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                      new String[] {"FlexRayTpConnection_ReversedTpSdu_ID"}));
	        }

	        query.setNull(1, Types.INTEGER);
	        query.setLong(2, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetReversedTpSdu = false;
  }

  protected void dbLoadReversedTpSdu(boolean recurse)
  {
  	if (!dbIsPersistent())
  		return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor)
    {
      // Uses slot 3. Unlike the NPdu slots, it loads through AbstractIPdu.dbClassLoadAbstractIPdu
      // with the longer IPdu column list, whose order fixes the columns that loader reads.
      if (recurse || !cache.isLoaded(dbGetType(), 3))
      {
        List<String> dbLoadAttributesReversedTpSdu =
            Arrays.asList("shortName", "category", "uuid", "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", "cddType");

	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbLoadReversedTpSdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement(
	                  "FlexRayTpConnection_dbLoadReversedTpSdu",
	                  accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type",
	                      "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_ReversedTpSdu_ID",
	                      dbLoadAttributesReversedTpSdu
	                          .toArray(new String[dbLoadAttributesReversedTpSdu.size()])));
	        }

	        List<Pair<Long,IIPdu>> referencedIds = new ArrayList<Pair<Long,IIPdu>>();

	        AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesReversedTpSdu, recurse, referencedIds);

	        // Reset before wiring, so this connection keeps no reversed SDU if no row names it.
	        m_reversedTpSdu = null;

	        boolean isDbClassLoadFlexRayTpConnection = false;

	        for (Pair<Long,IIPdu> referencedId : referencedIds)
	        {
	          long id = referencedId.getFirst(); 

	          IFlexRayTpConnection other =
	            (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	          if (other == null)
	          {
	          	if (isDbClassLoadFlexRayTpConnection)
	          		continue;

            	dbClassLoadFlexRayTpConnection(m_tresosDB, false);
	            other =  (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	            isDbClassLoadFlexRayTpConnection = true;
	          }

					if (other instanceof FlexRayTpConnection)
					{
        		((FlexRayTpConnection)other).m_reversedTpSdu = referencedId.getLast();
        		((FlexRayTpConnection)other).m_dbIsSetReversedTpSdu = true;
					}
	        }

	        // Marked only after every row was wired without an exception.
	        cache.setLoaded(dbGetType(), 3);
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
	            e.getMessage()));
	      }
      }
    }
  }

  protected void dbSaveReversedTpSdu(int ref) throws TresosDBException
  {
  	if (dbIsPersistent() && m_reversedTpSdu != null)
  	{
      dbSetReversedTpSdu(m_reversedTpSdu, ref);
  	}
  }
  //-- association:ReversedTpSdu

  //++ association:Target
	protected void setTargets_(Set<IFlexrayTpNode> targets) {
		// The copy is needed for the same reason as in setTransmitPdus_: the target view is live,
		// and removeTarget changes it during the loop.
		Set<? extends IFlexrayTpNode> entities = getTargets();
		if (entities != null) {
			for (IFlexrayTpNode entity : new ArrayList<IFlexrayTpNode>(entities))
				removeTarget(entity);
		}

		if (targets != null) {
			for (IFlexrayTpNode entity : targets)
				addTarget(entity);
		}
	}

	protected LinkedHashSet<FlexrayTpNode> getTargets_() {
		dbLoadTarget(false);
		checkTarget();
		@SuppressWarnings("unchecked")
		LinkedHashSet<FlexrayTpNode> result = (LinkedHashSet<FlexrayTpNode>)(Object)m_targets;
		return result;
	}

	@Override
	public void addTarget(IFlexrayTpNode target) throws TresosDBException
  {
  	// Null is rejected first, the load makes sure the set exists, and a duplicate target returns
  	// early without a second link row.
  	Assert.assertNotNull("target", target);

  	dbLoadTarget(false);

  	if (m_targets.contains(target))
   		return;

  	checkAddTarget(target);

		m_targets.add(target);
  	dbSetTarget(target);
  }

	private void checkAddTarget(IFlexrayTpNode target)
			throws TresosDBException
	{
		if (dbGetTresosDB() != null && target.dbGetTresosDB() != null &&
				dbGetTresosDB() != target.dbGetTresosDB())
		{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

  @Override
  public void removeTarget(IFlexrayTpNode target)
          throws TresosDBException
  {
  	Assert.assertNotNull("target", target);

  	dbLoadTarget(false);

  	// Removing a node that is not a target returns without touching the database.
  	if (!m_targets.contains(target))
   		return;

		m_targets.remove(target);
  	dbUnsetTarget(target);
  }

	protected void unsetAllTarget()
      throws TresosDBException
  {
		// Nulls the set, deletes all of this connection's target link rows in one statement, and
		// untracks the old members.
		Set<? extends IFlexrayTpNode> targets = m_targets;
		m_targets = null;
		dbUnsetTarget(targets);
  }

    @Override
  public Set<? extends IFlexrayTpNode> getTargets() throws TresosDBException
  {
  	dbLoadTarget(false);
	checkTarget();

	return Collections.unmodifiableSet(m_targets);
  }

	/**
	 * Collects nodes that are no longer stored, then removes them after the loop to avoid
	 * ConcurrentModificationException. Their link rows are deleted by one statement keyed on this
	 * connection and SYS_TpNode.
	 */
	private void checkTarget()
			throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IFlexrayTpNode> dangling = null;

			for (IFlexrayTpNode target : m_targets)
			{
				if (!target.dbIsPersistent())
				{
					if (dangling == null)
						dangling = new HashSet<IFlexrayTpNode>();

					dangling.add(target);
				}
			}

			if (dangling != null)
			{
				m_targets.removeAll(dangling);
				dbUnsetTargets_Dangling(dangling);
			}
		}
	}

  @Override
  public boolean isTargetOptional()
  {
		// Reported as mandatory to model users.
		return false;
  }

  private void dbSetTarget(IFlexrayTpNode target) throws TresosDBException
  {
  	dbSetTarget(target, DB_SAVE_BOTH);
  }

  /**
   * Nodes whose row in REF_FlexRayTpConnection_target is known to exist. Membership prevents
   * inserting the same pair twice.
   */
  private HashSet<IFlexrayTpNode> m_dbIsSetTargets = new HashSet<IFlexrayTpNode>(4);

  private void dbSetTarget(IFlexrayTpNode target, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) // only a persistent entity writes the relation to the database
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    synchronized (accessor)
	    {
	      if (!target.dbIsPersistent())
	      {
	        throw new TresosDBException(
	            TresosDBException.CODE_STATE,
	            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "FlexRayTpConnection", "target", getNearestIdentifiableAsPath(), "IFlexrayTpNode"));
	      }

        if (!m_dbIsSetTargets.contains(target))
        {
	        long otherId = target.dbGetId();

	        PreparedStatement query =
	            accessor.getPreparedStatement("FlexRayTpConnection_dbSetTarget");

	        try
	        {
	          if (query == null)
	          {
	            query =
	                accessor.createPreparedStatement("FlexRayTpConnection_dbSetTarget",
	                    accessor.createInsertRow("REF_FlexRayTpConnection_target", null,
	                        new String[] {"ID", "FlexRayTpConnection_Target_ID"}));
	          }

	          // The link row holds this connection's ID in ID and the node's ID in
	          // FlexRayTpConnection_Target_ID.
	          query.setLong(1, m_dbId);
	          query.setLong(2, otherId);

	          dbExecuteUpdate(query);

	          m_dbIsSetTargets.add(target);
	        }
	        catch (SQLException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
	        catch (TresosDBException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
        }
      }
    }
  }

  private void dbUnsetTarget(IFlexrayTpNode target)
  {
    // Needs both sides stored and the pair tracked, since the delete is keyed on both IDs.
    if (dbIsPersistent() && target.dbIsPersistent() && m_dbIsSetTargets.contains(target))
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetTarget");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetTarget",
	                  accessor.deleteRowById2("REF_FlexRayTpConnection_target", "ID",
	                      "FlexRayTpConnection_Target_ID"));
	        }

	        query.setLong(1, m_dbId);
	        query.setLong(2, target.dbGetId());

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetTargets.remove(target);
  }

  private void dbUnsetTargets_Dangling(Set<IFlexrayTpNode> dangling)
  {
    if (dbIsPersistent())
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetTargets_Dangling");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetTargets_Dangling",
	                  accessor.deleteRowByExclusionSelect("REF_FlexRayTpConnection_target", "ID",
	                      "FlexRayTpConnection_Target_ID", "SYS_TpNode", "ID"));
	        }

	        // Only this connection's ID is bound; the accessor's exclusion select against
	        // SYS_TpNode picks the rows.
	        query.setLong(1, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetTargets.removeAll(dangling);
  }

  private void dbUnsetTarget(Set<? extends IFlexrayTpNode> targets)
  {
    if (dbIsPersistent())
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetAllTarget");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetAllTarget",
	                  accessor.deleteRowById("REF_FlexRayTpConnection_target", "ID"));
	        }

	        query.setLong(1, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    if (targets != null)
    {
	    for (IFlexrayTpNode target : targets)
	    {
	      m_dbIsSetTargets.remove(target);
	    }
    }
  }

  /**
   * Uses slot 4. A join over SYS_TpNode and the target link table yields one row per connection
   * and node pair, built by FlexrayTpNode.dbClassLoadFlexrayTpNode. Each pair lands in the owner's
   * set and tracking set.
   */
  protected void dbLoadTarget(boolean recurse)
  {
  if (dbIsPersistent())
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    PersistentEntityCache cache = accessor.getPersistentEntityCache();

	    synchronized (accessor)
	    {
	      if (cache.isLoaded(dbGetType(), 4))
	      {
	        if (!recurse)
	        {
	        	if (m_targets == null)
        		m_targets = new LinkedHashSet<IFlexrayTpNode>();
	        	return;
	        }

	        // A recursive reload rebuilds this instance's set from scratch, while other owners
	        // only gain entries.
	        m_targets = null;
	  		}

        List<String> dbLoadAttributesTarget =
            Arrays.asList("shortName", "category", "uuid");

	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbLoadTarget");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbLoadTarget",
	                  accessor.createSelectIdsFromJoin("SYS_TpNode", "ID", "TpNode_Type",
	                      "REF_FlexRayTpConnection_target", "ID", "FlexRayTpConnection_Target_ID",
	                      dbLoadAttributesTarget
	                          .toArray(new String[dbLoadAttributesTarget.size()])));
	        }

	        List<Pair<Long,IFlexrayTpNode>> referencedIds = new ArrayList<Pair<Long,IFlexrayTpNode>>();

	        FlexrayTpNode.dbClassLoadFlexrayTpNode(m_tresosDB, query, dbLoadAttributesTarget, recurse, referencedIds);

  			boolean isDbClassLoadFlexRayTpConnection = false;

	        for (Pair<Long,IFlexrayTpNode> referencedId : referencedIds)
	        {
	          long id = referencedId.getFirst();

	          IFlexRayTpConnection other =
	            (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
  				// Connections are fully loaded only on the first cache miss; later misses leave
  				// other null and the pair is skipped.
  				if (other == null && !isDbClassLoadFlexRayTpConnection)
  				{
  					dbClassLoadFlexRayTpConnection(m_tresosDB, false);
  					isDbClassLoadFlexRayTpConnection = true;
  					other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
  				}

  				if (other != null)
  				{
        		if (((FlexRayTpConnection)other).m_targets == null)
            		((FlexRayTpConnection)other).m_targets = new LinkedHashSet<IFlexrayTpNode>();

        		((FlexRayTpConnection)other).m_targets.add(referencedId.getLast());
        		((FlexRayTpConnection)other).m_dbIsSetTargets.add(referencedId.getLast());
  				}
	        }

	        cache.setLoaded(dbGetType(), 4);
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	      }
	    }
    }

    // Ensures a non-null set on every path, including for an entity that is not stored.
    if (m_targets == null)
      m_targets = new LinkedHashSet<IFlexrayTpNode>();
	}

  /**
   * Inserts a link row for each target not tracked yet; a null set becomes an empty one.
   */
  protected void dbSaveTarget(int ref) throws TresosDBException
  {
  	if (dbIsPersistent())
  	{
      if (m_targets != null)
      {
        for (IFlexrayTpNode o : m_targets)
        {
          dbSetTarget(o, ref);
        }
      }
      else
        m_targets = new LinkedHashSet<IFlexrayTpNode>();
  	}
  }
  //-- association:Target

  //++ association:DirectTpSdu
	protected void setDirectTpSdu_(IIPdu directTpSdu) {
		setDirectTpSdu(directTpSdu);
	}

	/**
	 * Casts to AbstractIPdu after loading slot 5 and dropping a stale reference.
	 */
	protected AbstractIPdu getDirectTpSdu_() {
		dbLoadDirectTpSdu(false);
		checkDirectTpSdu();
  	return (AbstractIPdu)m_directTpSdu;
	}

	@Override
	public void setDirectTpSdu(IIPdu directTpSdu) throws TresosDBException
  {
  	// Same order as the other single references: clearing the old
  	// FlexRayTpConnection_DirectTpSdu_ID first resets the flag so the new ID is written.
  	dbLoadDirectTpSdu(false);

  	if (m_directTpSdu == directTpSdu)
  		return;

		checkSetDirectTpSdu(directTpSdu);

		if (m_directTpSdu != null)
		{
			dbUnsetDirectTpSdu(m_directTpSdu);
		}

		m_directTpSdu = directTpSdu;

		if (m_directTpSdu != null)
		{
	    dbSetDirectTpSdu(m_directTpSdu);
		}
  }

	private void checkSetDirectTpSdu(IIPdu directTpSdu)
			throws TresosDBException
	{
		if (directTpSdu == null)
			return;

		// Rejects only an IPdu attached to a different database than this attached connection.
		if (dbGetTresosDB() != null && directTpSdu.dbGetTresosDB() != null &&
				dbGetTresosDB() != directTpSdu.dbGetTresosDB())
		{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllDirectTpSdu()
      throws TresosDBException
  {
  	setDirectTpSdu(null);
  }

    @Override
  public IIPdu getDirectTpSdu() throws TresosDBException
  {
  	dbLoadDirectTpSdu(false);
	checkDirectTpSdu();
  	return m_directTpSdu;
  }

  @Override
  public boolean isDirectTpSduValid() throws TresosDBException
  {
  	dbLoadDirectTpSdu(false);
	checkDirectTpSdu();
  	return (m_directTpSdu != null);
  }

  @Override
  public boolean isDirectTpSduOptional()
  {
    // Reported as mandatory to model users.
    return false;
  }

	private void checkDirectTpSdu()
  	throws TresosDBException
  {
		// Clears a direct SDU that is no longer stored while this connection is.
		if (dbIsPersistent() && m_directTpSdu != null && !m_directTpSdu.dbIsPersistent())
			setDirectTpSdu(null);
  }

  private void dbSetDirectTpSdu(IIPdu directTpSdu) throws TresosDBException
  {
  	dbSetDirectTpSdu(directTpSdu, DB_SAVE_BOTH);
  }

  /**
   * Mirrors whether FlexRayTpConnection_DirectTpSdu_ID holds the current IPdu's ID.
   */
  private boolean m_dbIsSetDirectTpSdu = false;

  private void dbSetDirectTpSdu(IIPdu directTpSdu, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) // only a persistent entity writes the relation to the database
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    synchronized (accessor)
	    {
	      if (!directTpSdu.dbIsPersistent())
	      {
	        throw new TresosDBException(
	            TresosDBException.CODE_STATE,
	            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "FlexRayTpConnection", "directTpSdu", getNearestIdentifiableAsPath(), "IIPdu"));
	      }

        if (!m_dbIsSetDirectTpSdu)
        {
	        long otherId = directTpSdu.dbGetId();

	        PreparedStatement query =
	            accessor.getPreparedStatement("FlexRayTpConnection_dbSetDirectTpSdu");

	        try
	        {
	          if (query == null)
	          {
	            query =
	                accessor.createPreparedStatement("FlexRayTpConnection_dbSetDirectTpSdu",
	                    accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                        new String[] {"FlexRayTpConnection_DirectTpSdu_ID"}));
	          }

	          // Parameter 1 is the IPdu ID and parameter 2 this row's ID; a failure leaves the
	          // flag false for a later retry.
	          query.setLong(1, otherId);
	          query.setLong(2, m_dbId);

	          dbExecuteUpdate(query);

	          m_dbIsSetDirectTpSdu = true;
	        }
	        catch (SQLException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
	        catch (TresosDBException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
        }
      }
    }
  }

  private void dbUnsetDirectTpSdu(IIPdu directTpSdu)
  {
    if (dbIsPersistent() && m_dbIsSetDirectTpSdu)
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbSetDirectTpSdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbSetDirectTpSdu",
	                  accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                      new String[] {"FlexRayTpConnection_DirectTpSdu_ID"}));
	        }

	        // Clearing binds SQL NULL and reuses the setting statement's name.
	        query.setNull(1, Types.INTEGER);
	        query.setLong(2, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetDirectTpSdu = false;
  }

  protected void dbLoadDirectTpSdu(boolean recurse)
  {
  	if (!dbIsPersistent())
  		return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor)
    {
      // Uses slot 5. It shares the IPdu column list and loader with slot 3 but joins on
      // FlexRayTpConnection_DirectTpSdu_ID.
      if (recurse || !cache.isLoaded(dbGetType(), 5))
      {
        List<String> dbLoadAttributesDirectTpSdu =
            Arrays.asList("shortName", "category", "uuid", "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", "cddType");

	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbLoadDirectTpSdu");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement(
	                  "FlexRayTpConnection_dbLoadDirectTpSdu",
	                  accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type",
	                      "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_DirectTpSdu_ID",
	                      dbLoadAttributesDirectTpSdu
	                          .toArray(new String[dbLoadAttributesDirectTpSdu.size()])));
	        }

	        List<Pair<Long,IIPdu>> referencedIds = new ArrayList<Pair<Long,IIPdu>>();

	        AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesDirectTpSdu, recurse, referencedIds);

	        // Reset before wiring, so this connection keeps no direct SDU if no row names it.
	        m_directTpSdu = null;

	        boolean isDbClassLoadFlexRayTpConnection = false;

	        for (Pair<Long,IIPdu> referencedId : referencedIds)
	        {
	          long id = referencedId.getFirst(); 

	          IFlexRayTpConnection other =
	            (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	          if (other == null)
	          {
	          	if (isDbClassLoadFlexRayTpConnection)
	          		continue;

            	dbClassLoadFlexRayTpConnection(m_tresosDB, false);
	            other =  (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	            isDbClassLoadFlexRayTpConnection = true;
	          }

					if (other instanceof FlexRayTpConnection)
					{
        		((FlexRayTpConnection)other).m_directTpSdu = referencedId.getLast();
        		((FlexRayTpConnection)other).m_dbIsSetDirectTpSdu = true;
					}
	        }

	        cache.setLoaded(dbGetType(), 5);
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
	            e.getMessage()));
	      }
      }
    }
  }

  /**
   * Writes the reference only while the flag says the column does not hold it yet.
   */
  protected void dbSaveDirectTpSdu(int ref) throws TresosDBException
  {
  	if (dbIsPersistent() && m_directTpSdu != null)
  	{
      dbSetDirectTpSdu(m_directTpSdu, ref);
  	}
  }
  //-- association:DirectTpSdu

  //++ association:Source
	protected void setSource_(IFlexrayTpNode source) {
		setSource(source);
	}

	/**
	 * Casts to FlexrayTpNode after loading slot 6 and dropping a stale reference.
	 */
	protected FlexrayTpNode getSource_() {
		dbLoadSource(false);
		checkSource();
  	return (FlexrayTpNode)m_source;
	}

	@Override
	public void setSource(IFlexrayTpNode source) throws TresosDBException
  {
  	// Load, compare, check the database, clear the old FlexRayTpConnection_Source_ID, then write
  	// the new one.
  	dbLoadSource(false);

  	if (m_source == source)
  		return;

		checkSetSource(source);

		if (m_source != null)
		{
			dbUnsetSource(m_source);
		}

		m_source = source;

		if (m_source != null)
		{
	    dbSetSource(m_source);
		}
  }

	private void checkSetSource(IFlexrayTpNode source)
			throws TresosDBException
	{
		if (source == null)
			return;

		// Rejects only a node attached to a different database than this attached connection.
		if (dbGetTresosDB() != null && source.dbGetTresosDB() != null &&
				dbGetTresosDB() != source.dbGetTresosDB())
		{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSource()
      throws TresosDBException
  {
  	setSource(null);
  }

    @Override
  public IFlexrayTpNode getSource() throws TresosDBException
  {
  	dbLoadSource(false);
	checkSource();
  	return m_source;
  }

  @Override
  public boolean isSourceValid() throws TresosDBException
  {
  	dbLoadSource(false);
	checkSource();
  	return (m_source != null);
  }

  @Override
  public boolean isSourceOptional()
  {
    // Reported as mandatory to model users.
    return false;
  }

	private void checkSource()
  	throws TresosDBException
  {
		// Clears a source node that is no longer stored while this connection is.
		if (dbIsPersistent() && m_source != null && !m_source.dbIsPersistent())
			setSource(null);
  }

  private void dbSetSource(IFlexrayTpNode source) throws TresosDBException
  {
  	dbSetSource(source, DB_SAVE_BOTH);
  }

  /**
   * Mirrors whether FlexRayTpConnection_Source_ID holds the current node's ID.
   */
  private boolean m_dbIsSetSource = false;

  private void dbSetSource(IFlexrayTpNode source, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) // only a persistent entity writes the relation to the database
    {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	    synchronized (accessor)
	    {
	      if (!source.dbIsPersistent())
	      {
	        throw new TresosDBException(
	            TresosDBException.CODE_STATE,
	            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "FlexRayTpConnection", "source", getNearestIdentifiableAsPath(), "IFlexrayTpNode"));
	      }

        if (!m_dbIsSetSource)
        {
	        long otherId = source.dbGetId();

	        PreparedStatement query =
	            accessor.getPreparedStatement("FlexRayTpConnection_dbSetSource");

	        try
	        {
	          if (query == null)
	          {
	            query =
	                accessor.createPreparedStatement("FlexRayTpConnection_dbSetSource",
	                    accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                        new String[] {"FlexRayTpConnection_Source_ID"}));
	          }

	          // Parameter 1 is the node ID and parameter 2 this row's ID; the flag is set only
	          // after success.
	          query.setLong(1, otherId);
	          query.setLong(2, m_dbId);

	          dbExecuteUpdate(query);

	          m_dbIsSetSource = true;
	        }
	        catch (SQLException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
	        catch (TresosDBException e)
	        {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	        }
        }
      }
    }
  }

  private void dbUnsetSource(IFlexrayTpNode source)
  {
    if (dbIsPersistent() && m_dbIsSetSource)
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

  		synchronized (accessor)
      {
	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbSetSource");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement("FlexRayTpConnection_dbSetSource",
	                  accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null,
	                      new String[] {"FlexRayTpConnection_Source_ID"}));
	        }

	        query.setNull(1, Types.INTEGER);
	        query.setLong(2, m_dbId);

	        dbExecuteUpdate(query);
	      }
	      catch (SQLException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	        e.getMessage()));
	      }
	    }
    }

    m_dbIsSetSource = false;
  }

  protected void dbLoadSource(boolean recurse)
  {
  	if (!dbIsPersistent())
  		return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor)
    {
      // Uses slot 6. It joins SYS_TpNode with SYS_FlexRayTpConnection on
      // FlexRayTpConnection_Source_ID, using the same short column list as the target loader.
      if (recurse || !cache.isLoaded(dbGetType(), 6))
      {
        List<String> dbLoadAttributesSource =
            Arrays.asList("shortName", "category", "uuid");

	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbLoadSource");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement(
	                  "FlexRayTpConnection_dbLoadSource",
	                  accessor.createSelectIdsFromJoin("SYS_TpNode", "ID", "TpNode_Type",
	                      "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_Source_ID",
	                      dbLoadAttributesSource
	                          .toArray(new String[dbLoadAttributesSource.size()])));
	        }

	        List<Pair<Long,IFlexrayTpNode>> referencedIds = new ArrayList<Pair<Long,IFlexrayTpNode>>();

	        FlexrayTpNode.dbClassLoadFlexrayTpNode(m_tresosDB, query, dbLoadAttributesSource, recurse, referencedIds);

	        // Reset before wiring, so this connection keeps no source if no row names it.
	        m_source = null;

	        boolean isDbClassLoadFlexRayTpConnection = false;

	        for (Pair<Long,IFlexrayTpNode> referencedId : referencedIds)
	        {
	          long id = referencedId.getFirst(); 

	          IFlexRayTpConnection other =
	            (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	          if (other == null)
	          {
	          	if (isDbClassLoadFlexRayTpConnection)
	          		continue;

            	dbClassLoadFlexRayTpConnection(m_tresosDB, false);
	            other =  (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	            isDbClassLoadFlexRayTpConnection = true;
	          }

					if (other instanceof FlexRayTpConnection)
					{
        		((FlexRayTpConnection)other).m_source = referencedId.getLast();
        		((FlexRayTpConnection)other).m_dbIsSetSource = true;
					}
	        }

	        cache.setLoaded(dbGetType(), 6);
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
	            e.getMessage()));
	      }
      }
    }
  }

  /**
   * Replays the source reference during dbSave when the flag says it has not been written.
   */
  protected void dbSaveSource(int ref) throws TresosDBException
  {
  	if (dbIsPersistent() && m_source != null)
  	{
      dbSetSource(m_source, ref);
  	}
  }
  //-- association:Source

  //++ association:FlexrayTpChannel
	protected void setFlexrayTpChannel_(IFlexrayTpChannel flexrayTpChannel) {
		setFlexrayTpChannel(flexrayTpChannel);
	}

	/**
	 * Unlike the other getters, there is no check for a stale reference; the channel is returned
	 * as loaded.
	 */
	protected FlexrayTpChannel getFlexrayTpChannel_() {
		dbLoadFlexrayTpChannel(false);
  	return (FlexrayTpChannel)m_flexrayTpChannel;
	}

	@Override
	public void setFlexrayTpChannel(IFlexrayTpChannel flexrayTpChannel) throws TresosDBException
  {
  	// The public setter validates first and then delegates. Calling
  	// nonRecursiveSetFlexrayTpChannel directly skips checkSetFlexrayTpChannel.
  	dbLoadFlexrayTpChannel(false);

  	if (m_flexrayTpChannel == flexrayTpChannel)
  		return;

		checkSetFlexrayTpChannel(flexrayTpChannel);
		
		nonRecursiveSetFlexrayTpChannel(flexrayTpChannel);
  }
	
  /**
   * Moves this connection between channels and keeps both sides in step. The old FlexrayTpChannel
   * drops it through nonRecursiveRemoveTpConnection and the new one gains it through
   * nonRecursiveAddTpConnection; channels of other classes get neither call. The connection then
   * takes the new channel's database.
   */
  public void nonRecursiveSetFlexrayTpChannel(IFlexrayTpChannel flexrayTpChannel) throws TresosDBException {
    dbLoadFlexrayTpChannel(false);

    if (m_flexrayTpChannel == flexrayTpChannel)
      return;

    IFlexrayTpChannel old = m_flexrayTpChannel;

    if (old instanceof FlexrayTpChannel) {
      ((FlexrayTpChannel) old).nonRecursiveRemoveTpConnection(this);
    }

    // Removing the parent deletes this connection through dbUnsetFlexrayTpChannel and then
    // detaches it. The field is nulled first, so the nested dbDelete, which clears the channel
    // again, finds nothing to change and returns from setFlexrayTpChannel early.
    if (flexrayTpChannel == null) {
      m_flexrayTpChannel = null;

      dbUnsetFlexrayTpChannel(old);
      dbSetTresosDB(null);
    }

    m_flexrayTpChannel = flexrayTpChannel;

    if (m_flexrayTpChannel != null) {
      if (m_flexrayTpChannel instanceof FlexrayTpChannel) {
        ((FlexrayTpChannel) m_flexrayTpChannel).nonRecursiveAddTpConnection(this);
      }
      
      // Passes the channel's database to dbSetTresosDB before the link is recorded.
      dbSetTresosDB(m_flexrayTpChannel.dbGetTresosDB());
      dbSetFlexrayTpChannel(m_flexrayTpChannel);
    }
	}

	private void checkSetFlexrayTpChannel(IFlexrayTpChannel flexrayTpChannel)
			throws TresosDBException
	{
		if (flexrayTpChannel == null)
			return;

		// An attached entity with no parent counts as a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");

		// A channel attached to a different database than this attached connection is rejected.
		if (dbGetTresosDB() != null && flexrayTpChannel.dbGetTresosDB() != null &&
				dbGetTresosDB() != flexrayTpChannel.dbGetTresosDB())
		{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllFlexrayTpChannel()
      throws TresosDBException
  {
  	setFlexrayTpChannel(null);
  }

    @Override
  public IFlexrayTpChannel getFlexrayTpChannel() throws TresosDBException
  {
  	dbLoadFlexrayTpChannel(false);
  	return m_flexrayTpChannel;
  }

  @Override
  public boolean isFlexrayTpChannelValid() throws TresosDBException
  {
  	return (getFlexrayTpChannel() != null);
  }

  @Override
  public boolean isFlexrayTpChannelOptional()
  {
    return false;
  }

  private void dbSetFlexrayTpChannel(IFlexrayTpChannel flexrayTpChannel) throws TresosDBException
  {
  	dbSetFlexrayTpChannel(flexrayTpChannel, DB_SAVE_BOTH);
  }

  private void dbSetFlexrayTpChannel(IFlexrayTpChannel flexrayTpChannel, int ref) throws TresosDBException
  {
  }

  /**
   * This is the one caller path on parent removal, and deleting here is what takes a parentless
   * connection out of the database.
   */
  private void dbUnsetFlexrayTpChannel(IFlexrayTpChannel flexrayTpChannel)
    throws TresosDBException
  {
    // losing the parent removes this entity from the database
    dbDelete();
  }

  protected void dbLoadFlexrayTpChannel(boolean recurse)
  {
  	if (!dbIsPersistent())
  		return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor)
    {
      // Uses slot 7. One join over SYS_TpChannel and SYS_FlexRayTpConnection fills the channel of
      // every cached connection through FlexrayTpChannel.dbClassLoadFlexrayTpChannel.
      if (recurse || !cache.isLoaded(dbGetType(), 7))
      {
        List<String> dbLoadAttributesFlexrayTpChannel =
            Arrays.asList("ackType", "extendedAddressing", "maxAr", "maxAs", "maxBs", "maxBufferRequest", "maxFrIf", "maximumMessageLength", "maxRetries", "minimumSeparationTime", "multicastSegmentation", "timeBr", "timeBuffer", "timeCs", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "transmitCancellation", "timeoutCr", "maxFcWait", "minimumMulticastSeparationTime");

	      PreparedStatement query =
	          accessor.getPreparedStatement("FlexRayTpConnection_dbLoadFlexrayTpChannel");

	      try
	      {
	        if (query == null)
	        {
	          query =
	              accessor.createPreparedStatement(
	                  "FlexRayTpConnection_dbLoadFlexrayTpChannel",
	                  accessor.createSelectIdsFromJoin("SYS_TpChannel", "ID", "TpChannel_Type",
	                      "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_FlexrayTpChannel_ID",
	                      dbLoadAttributesFlexrayTpChannel
	                          .toArray(new String[dbLoadAttributesFlexrayTpChannel.size()])));
	        }

	        List<Pair<Long,IFlexrayTpChannel>> referencedIds = new ArrayList<Pair<Long,IFlexrayTpChannel>>();

	        FlexrayTpChannel.dbClassLoadFlexrayTpChannel(m_tresosDB, query, dbLoadAttributesFlexrayTpChannel, recurse, referencedIds);

	        // Reset before wiring, so this connection has no parent if no row names it.
	        m_flexrayTpChannel = null;

	        boolean isDbClassLoadFlexRayTpConnection = false;

	        for (Pair<Long,IFlexrayTpChannel> referencedId : referencedIds)
	        {
	          long id = referencedId.getFirst(); 

	          IFlexRayTpConnection other =
	            (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	          if (other == null)
	          {
	          	if (isDbClassLoadFlexRayTpConnection)
	          		continue;

            	dbClassLoadFlexRayTpConnection(m_tresosDB, false);
	            other =  (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
	            isDbClassLoadFlexRayTpConnection = true;
	          }

					// Only the field is set, because this association keeps no written flag.
					if (other instanceof FlexRayTpConnection)
					{
        		((FlexRayTpConnection)other).m_flexrayTpChannel = referencedId.getLast();
					}
	        }

	        cache.setLoaded(dbGetType(), 7);
	      }
	      catch (TresosDBException e)
	      {
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
	            e.getMessage()));
	      }
      }
    }
  }

  protected void dbSaveFlexrayTpChannel(int ref) throws TresosDBException
  {
  	if (dbIsPersistent() && m_flexrayTpChannel != null)
  	{
      dbSetFlexrayTpChannel(m_flexrayTpChannel, ref);
  	}
  }
  //-- association:FlexrayTpChannel

	public static List<Class<? extends IEntity>> getParentTypes()
	{
    // Lists the interface types accepted as parents; modelGetParent itself only looks at the
    // channel.
    return Arrays.asList(
  	    IARPackage.class,
  	    IAUTOSAR.class,
  	    ICommunicationCluster.class,
  	    IFlexrayTpChannel.class,
  	    IPhysicalChannel.class);
	}

	/**
	 * {@inheritDoc}
	 */
  @Override
	public IClassEntity modelGetParent()
  {
		// Reading the parent loads slot 7 on first use. modelHasParent and the parent check in
		// dbSave both go through here.
		IClassEntity parent = (IClassEntity)getFlexrayTpChannel();
		if (parent != null)
			return parent;

    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  public IClassEntity newInstance()
  {
    // Returns a fresh detached instance; no state is copied from this one.
    return new FlexRayTpConnection();
  }

	/**
	 * {@inheritDoc}
	 */
  @Override
  public String modelGetName(IClassEntity entity)
  {
  	// No name is derived for any entity, so callers always get null.
  	return null;
  }

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	/**
   * {@inheritDoc}
   */
	@Override
	public List<String> modelGetChildNames()
	{
    return Collections.emptyList();
	}

	/**
   * {@inheritDoc}
   */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// This entity has no children, so the list is always empty.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
    return results;
	}

	/**
   * {@inheritDoc}
   */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
   * {@inheritDoc}
   */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// A String switch: a null name throws NullPointerException, and every other name throws
		// CODE_INVALID_TYPE, since there are no child roles.
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
   * {@inheritDoc}
   */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		// Every name is unknown here, because this entity has no child roles.
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
   * {@inheritDoc}
   */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// No child role exists, so every name throws.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
   * {@inheritDoc}
   */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * The comparator is never consulted; every name throws.
	 */
	public void modelSortOrderedChilds(String name, @SuppressWarnings("unused") Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * No child role exists, so no type can be returned.
	 */
	public Class<?> modelGetChildType(String name)
		{
		switch(name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on the first call and shared by all instances. The channel is left out because it
		// is exposed as the parent.
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
	    	"multicast",
	    	"flowControlPdu",
	    	"transmitPdu",
	    	"reversedTpSdu",
	    	"target",
	    	"directTpSdu",
	    	"source");

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences()
	{
		// Fixed order: multicast, flowControlPdu, transmit PDUs, reversedTpSdu, targets,
		// directTpSdu, source. Each single getter runs twice, and the second call finds its slot
		// already loaded.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
    if (getMulticast() != null)
    	results.add((IClassEntity)getMulticast());
    if (getFlowControlPdu() != null)
    	results.add((IClassEntity)getFlowControlPdu());

    // The double cast widens the unmodifiable view for addAll; every member is expected to
    // implement IClassEntity.
    results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getTransmitPdus());
    
    if (getReversedTpSdu() != null)
    	results.add((IClassEntity)getReversedTpSdu());

    results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getTargets());
    
    if (getDirectTpSdu() != null)
    	results.add((IClassEntity)getDirectTpSdu());
    if (getSource() != null)
    	results.add((IClassEntity)getSource());
    
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
  public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A null name throws NullPointerException from the String switch, and an unknown name
		// throws CODE_INVALID_TYPE.
		switch(name)
		{
		case "multicast":
			if (getMulticast() != null)
			{
				results.add((IClassEntity)getMulticast());
			}
			break;
		case "flowControlPdu":
			if (getFlowControlPdu() != null)
			{
				results.add((IClassEntity)getFlowControlPdu());
			}
			break;
		case "transmitPdu":
			results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getTransmitPdus());
			break;
		case "reversedTpSdu":
			if (getReversedTpSdu() != null)
			{
				results.add((IClassEntity)getReversedTpSdu());
			}
			break;
		case "target":
			results.addAll((Collection<? extends IClassEntity>)(Collection<?>)getTargets());
			break;
		case "directTpSdu":
			if (getDirectTpSdu() != null)
			{
				results.add((IClassEntity)getDirectTpSdu());
			}
			break;
		case "source":
			if (getSource() != null)
			{
				results.add((IClassEntity)getSource());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}

		return results;
  }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// Every known reference answers false.
		switch (name)
		{
		case "multicast":
			return false;
		case "flowControlPdu":
			return false;
		case "transmitPdu":
			return false;
		case "reversedTpSdu":
			return false;
		case "target":
			return false;
		case "directTpSdu":
			return false;
		case "source":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Every known reference answers true.
		switch (name)
		{
		case "multicast":
			return true;
		case "flowControlPdu":
			return true;
		case "transmitPdu":
			return true;
		case "reversedTpSdu":
			return true;
		case "target":
			return true;
		case "directTpSdu":
			return true;
		case "source":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// Every known reference answers false, so modelSortOrderedReferences refuses them all.
		switch (name)
		{
		case "multicast":
			return false;
		case "flowControlPdu":
			return false;
		case "transmitPdu":
			return false;
		case "reversedTpSdu":
			return false;
		case "target":
			return false;
		case "directTpSdu":
			return false;
		case "source":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, @SuppressWarnings("unused") Comparator<IClassEntity> comparator)
	{
		// Every known reference throws because none is ordered, and an unknown name throws its own
		// message.
		switch (name)
		{
		case "multicast":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "flowControlPdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "transmitPdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "reversedTpSdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "target":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "directTpSdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		case "source":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// Type-checks ref before dispatching. Single references replace the current value, and
		// multi references add to their set.
		switch (name)
		{
		case "multicast":
			if (!(ref instanceof ITpAddress))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ITpAddress.class.getSimpleName());
			setMulticast((ITpAddress)ref);
			break;
		case "flowControlPdu":
			if (!(ref instanceof INPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + INPdu.class.getSimpleName());
			setFlowControlPdu((INPdu)ref);
			break;
		case "transmitPdu":
			if (!(ref instanceof INPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + INPdu.class.getSimpleName());
			addTransmitPdu((INPdu)ref);
			break;
		case "reversedTpSdu":
			if (!(ref instanceof IIPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IIPdu.class.getSimpleName());
			setReversedTpSdu((IIPdu)ref);
			break;
		case "target":
			if (!(ref instanceof IFlexrayTpNode))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFlexrayTpNode.class.getSimpleName());
			addTarget((IFlexrayTpNode)ref);
			break;
		case "directTpSdu":
			if (!(ref instanceof IIPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IIPdu.class.getSimpleName());
			setDirectTpSdu((IIPdu)ref);
			break;
		case "source":
			if (!(ref instanceof IFlexrayTpNode))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFlexrayTpNode.class.getSimpleName());
			setSource((IFlexrayTpNode)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// For single references, ref is only type-checked and the current value is cleared
		// whatever it is. Multi references remove exactly that member.
		switch (name)
		{
		case "multicast":
			if (!(ref instanceof ITpAddress))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ITpAddress.class.getSimpleName());
			setMulticast(null);
			break;
		case "flowControlPdu":
			if (!(ref instanceof INPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + INPdu.class.getSimpleName());
			setFlowControlPdu(null);
			break;
		case "transmitPdu":
			if (!(ref instanceof INPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + INPdu.class.getSimpleName());
			removeTransmitPdu((INPdu)ref);
			break;
		case "reversedTpSdu":
			if (!(ref instanceof IIPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IIPdu.class.getSimpleName());
			setReversedTpSdu(null);
			break;
		case "target":
			if (!(ref instanceof IFlexrayTpNode))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFlexrayTpNode.class.getSimpleName());
			removeTarget((IFlexrayTpNode)ref);
			break;
		case "directTpSdu":
			if (!(ref instanceof IIPdu))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IIPdu.class.getSimpleName());
			setDirectTpSdu(null);
			break;
		case "source":
			if (!(ref instanceof IFlexrayTpNode))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IFlexrayTpNode.class.getSimpleName());
			setSource(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// Only transmitPdu and target are multi-valued.
		switch(name)
		{
		case "multicast":
			return true;
		case "flowControlPdu":
			return true;
		case "transmitPdu":
			return false;
		case "reversedTpSdu":
			return true;
		case "target":
			return false;
		case "directTpSdu":
			return true;
		case "source":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	/**
	 * Returns the interface type a reference accepts, matching the instanceof checks in
	 * modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
		case "multicast":
			return ITpAddress.class;
		case "flowControlPdu":
			return INPdu.class;
		case "transmitPdu":
			return INPdu.class;
		case "reversedTpSdu":
			return IIPdu.class;
		case "target":
			return IFlexrayTpNode.class;
		case "directTpSdu":
			return IIPdu.class;
		case "source":
			return IFlexrayTpNode.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

  /**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built once on first use and shared by all instances.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
	    	"connectionPrioPdus");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  public List<Object> modelGetAttribute(String name)
  {
		// An invalid attribute yields an empty list, and a valid one yields a single boxed Long.
		List<Object> results = new LinkedList<Object>();

    switch(name)
    {
    case "connectionPrioPdus":
      {
        if ( isConnectionPrioPdusValid() )
        {
          results.add( Long.valueOf( getConnectionPrioPdus() ) );
        }

        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

	public List<Object> modelGetAttributes()
	{
    // Holds at most one value, the attribute when it is valid.
    List<Object> results = new LinkedList<Object>();

    if ( isConnectionPrioPdusValid() )
    {
      results.add( Long.valueOf( getConnectionPrioPdus() ) );
    }

    return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
    case "connectionPrioPdus":
      {
        // The value is cast to Long and unboxed, so null throws NullPointerException and any other
        // type throws ClassCastException. The setter then marks the attribute valid and saves it.
        setConnectionPrioPdus( (Long)value );
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

	/**
	 * {@inheritDoc}
	 */
	@Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
    case "connectionPrioPdus":
      {
        // The value argument is ignored; removal only marks the attribute invalid, which saves as
        // SQL NULL.
        setConnectionPrioPdusInvalid();
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
		case "connectionPrioPdus":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
	  switch(name)
	  {
	  case "connectionPrioPdus":
	    // Reports the primitive long type, while values pass through the model API boxed as Long.
	    return long.class;
	  default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
	        "Unknown attribute " + name);
	  }
	}

	@Override
	public void verify(IVerifier verifier, @SuppressWarnings("unused") boolean recursive, APIOperationStatus status)
	{
		// Verification is not implemented for this type; the status records that, and a null
		// status makes the call do nothing.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexRayTpConnection"));
	}

	@Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions come from the registry, keyed by the factory's model type and this entity's type
    // name.
    return AttributeDefinitionRegistry
        .getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            "FlexRayTpConnection");
  }  

	@Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up a single definition under the same model type and entity name, by attribute name.
    return AttributeDefinitionRegistry
        .getAttributeDefinition(
            dbGetFactory().getModelType(),
            "FlexRayTpConnection",
            attributeName);
  }  
}
