/*
 * Persists physical channels and holds them in memory. Each channel owns three short-name-keyed
 * maps of triggerings, belongs to at most one communication cluster, and references connectors and
 * other channels. Reads are lazy: every getter and mutator first calls a dbLoad method. That
 * method runs one query for the relation across all channels of this base type, hands each row to
 * its owning channel found in the PersistentEntityCache, and marks the relation loaded. Writes go
 * straight to SQL through cached prepared statements. The public add, remove and set methods keep
 * both sides consistent, while the nonRecursive variants change only this side.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base for all channel kinds. The concrete class of each loaded channel is picked from
 * the PhysicalChannel_Type column through the factory.
 * dbClassLoadCreateClassAbstractPhysicalChannel then instantiates it by reflection, so each
 * concrete subclass needs public constructors taking (TresosDB, long) and (TresosDB, long,
 * ResultSet, List).
 */
public abstract class AbstractPhysicalChannel extends AbstractIdentifiable
                                              implements IPersistentEntity, IIdentifiableClassEntity, IPhysicalChannel,
                                                         IConstants, IModelElementNames
{
  /**
   * Returns this base class for every subclass. The cache lookups and the per-relation loaded
   * flags 1 to 6 used below are therefore shared by all channel kinds, and a channel of any
   * subclass is found again under this one key.
   */
  @Override
  public Class<?>
  	dbGetType()
  {
    return AbstractPhysicalChannel.class;
  }

	/**
	 * Moves this channel and the triggerings it owns to another TresosDB, or to none. Only the
	 * three owned triggering maps are walked; connectors, managed channels and the cluster are
	 * referenced, not owned, and keep their own database.
	 */
	@Override
  public void dbSetTresosDB( TresosDB tresosDB)
	{
		// The identity comparison stops early when the database is unchanged, so repeated calls do
		// not walk the children again.
		if (this.m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);

		// A null map means the relation was never loaded into this instance, so there are no
		// in-memory children to update.
		if (this.m_iSignalTriggerings != null)
		{
      for (IISignalTriggering child : this.m_iSignalTriggerings.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}
		if (this.m_frameTriggerings != null)
		{
      for (IFrameTriggering child : this.m_frameTriggerings.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}
		if (this.m_pduTriggerings != null)
		{
      for (IPduTriggering child : this.m_pduTriggerings.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
		}
	}

  /**
   * Loads every row of SYS2_PhysicalChannel. The select is built once and kept in the accessor
   * under a fixed key, and later calls reuse it. The dbLoad methods call this as a fallback when a
   * referring channel ID is not yet in the cache, so one call fills the cache for all channels.
   */
  public static LinkedHashSet<IPhysicalChannel>
  	dbClassLoadAbstractPhysicalChannel( TresosDB tresosDB, boolean recurse)
	  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement( "AbstractPhysicalChannel_selectIds");
    if ( selectIds == null)
    {
      // The discriminator column PhysicalChannel_Type is selected along with ID because the row
      // factory reads column 2 to pick the subclass.
      selectIds = accessor.createPreparedStatement(
          "AbstractPhysicalChannel_selectIds",
          accessor.createSelectIds( "SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type",
              (String) null));
    }
    // Passing null attributes makes each new instance use the two-argument constructor, so only ID
    // and type come from this query.
    return dbClassLoadAbstractPhysicalChannel( tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single channel by database ID. A statement is created on every call and bound to id; a
   * bind failure is queued and the method returns null.
   */
  public static IPhysicalChannel
  	dbClassLoadAbstractPhysicalChannel( TresosDB tresosDB, long id, boolean recurse)
	  throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
          "AbstractPhysicalChannel_selectClassById",
          accessor.createSelectRowById( "SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type",
              (String[]) null));
    try
    {
      selectClassById.setLong( 1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return null;
    }
    LinkedHashSet<IPhysicalChannel> loadedClasses =
    dbClassLoadAbstractPhysicalChannel( tresosDB, selectClassById, null, recurse);
    // The set keeps insertion order, so the first element is the row for id. An empty set gives
    // null; this covers no such row, an unmapped discriminator, or a queued query error.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that does not collect owner IDs.
   */
  public static LinkedHashSet<IPhysicalChannel>
  	dbClassLoadAbstractPhysicalChannel( TresosDB tresosDB, PreparedStatement statement,
                                        List<String> attributes,
                                        boolean recurse)
  {
    return dbClassLoadAbstractPhysicalChannel( tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core row loader. It runs statement, turns each row into a channel (reusing cached instances)
   * and returns the channels in row order. When referingIds is given, each row's last column is
   * paired with its channel; the dbLoad methods read that value as the owner's ID to attach
   * results. Errors are queued on tresosDB, and whatever was collected so far is returned; the
   * result is never null.
   */
  public static LinkedHashSet<IPhysicalChannel>
  	dbClassLoadAbstractPhysicalChannel( TresosDB tresosDB, PreparedStatement statement,
                                        List<String> attributes,
                                        boolean recurse,
                                        List<Pair<Long,IPhysicalChannel>> referingIds)
  {
    LinkedHashSet<IPhysicalChannel> classes = new LinkedHashSet<IPhysicalChannel>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor monitor while the query runs and the rows are read; every dbLoad, dbSet
      // and dbUnset method in this class locks the same monitor.
      synchronized( accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery( statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return classes;
        }
        // A null result is treated like an empty one.
        if ( result == null)
          return classes;

        // The owner ID is taken from the last column. Without referingIds the metadata lookup is
        // skipped, and the -1 is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next())
        {
          IPhysicalChannel o = dbClassLoadCreateClassAbstractPhysicalChannel( tresosDB, result, attributes);
          // Rows whose discriminator does not map to a channel class are skipped and add no pair.
          if ( o == null)
            continue;

          classes.add( o);

          // Example from dbLoadManagedPhysicalChannel: a row for channel 12 whose last column
          // holds 5 yields the pair (5, channel 12), which that method reads as channel 5
          // referencing channel 12.
          if ( referingIds != null)
            referingIds.add( new Pair<Long,IPhysicalChannel>( new Long( result.getLong( columns)), o));
        }
        result.close();
      }

      // Referenced relations load only after the lock is released and the result set is closed, so
      // the nested queries in dbLoadReferenced run with their own result sets.
      if ( recurse)
      {
        for (IPhysicalChannel o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
      }
      return classes;
    }
    catch( SQLException e)
    {
      // Covers failures while reading metadata or moving the cursor; rows already collected are
      // still returned.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return classes;
    }
  }

  /**
   * Short-name-keyed variant without owner collection.
   */
  public static LinkedHashMap<String,IPhysicalChannel>
  	dbClassLoadIdentifiableAbstractPhysicalChannel( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
  			boolean recurse)
	{
    return dbClassLoadIdentifiableAbstractPhysicalChannel( tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set-returning loader, but keys the result by short name. If two rows share a short
   * name, the later instance replaces the earlier one and keeps the earlier key's position, as
   * LinkedHashMap does on re-insert.
   */
  public static LinkedHashMap<String,IPhysicalChannel>
		  dbClassLoadIdentifiableAbstractPhysicalChannel( TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
          boolean recurse, List<Pair<Long,IPhysicalChannel>> referingIds)

	{
    LinkedHashMap<String,IPhysicalChannel> classes = new LinkedHashMap<String,IPhysicalChannel>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery( statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return classes;
        }
        if ( result == null)
          return classes;

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next())
        {
          IPhysicalChannel o = dbClassLoadCreateClassAbstractPhysicalChannel( tresosDB, result, attributes);
          if ( o == null)
            continue;

          classes.put( o.getShortName(), o);

          if ( referingIds != null)
            referingIds.add( new Pair<Long,IPhysicalChannel>( new Long( result.getLong( columns)), o));
        }
        result.close();
      }

      if ( recurse)
      {
        for (IPhysicalChannel o : classes.values())
          ((IPersistentEntity) o).dbLoadReferenced();
      }
      return classes;
    }
    catch( SQLException e)
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return classes;
    }
	}

  /**
   * Builds or reuses the channel for the current row. Column 1 is the ID and column 2 the
   * discriminator string, which the factory maps to a class. An unknown discriminator, or a class
   * that is not an IPhysicalChannel, yields null, and callers skip it. A cached entity for the ID
   * is returned unchanged, so the attribute columns of this row are not applied to it.
   */
  private static IPhysicalChannel
    dbClassLoadCreateClassAbstractPhysicalChannel( TresosDB tresosDB, ResultSet result,
                                                   List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong( 1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString( 2);

      Class<?> type = tresosDB.getFactory().getClass( discriminator);
      if ( type == null || !IPhysicalChannel.class.isAssignableFrom( type))
        return null;

      IPhysicalChannel o =
        (IPhysicalChannel) accessor.getPersistentEntityCache().getEntity( AbstractPhysicalChannel.class, id);
      if ( o == null)
      {
        try
        {
          // Without attribute names only the ID is passed, through the two-argument constructor.
          // With them, the four-argument constructor receives the current row of result together
          // with the attribute list.
          if ( attributes == null)
          {
            Constructor<?> c = type.getConstructor( TresosDB.class, long.class);
            o = (IPhysicalChannel) c.newInstance( tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IPhysicalChannel) c.newInstance( tresosDB, id, result, attributes);
          }
          // The new instance enters the cache at once, so a second row with the same ID in the
          // same query returns this object instead of building another.
          accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection failure is rethrown unchecked with the class name instead of being
          // queued; this includes a missing constructor, an abstract class, or an exception inside
          // the constructor.
          throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch( SQLException e)
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return null;
    }
  }

  /**
   * Forces all six relations of this channel to load, without recursion. Each relation's query
   * covers all channels at once, and the loaded flags in the cache make later calls for other
   * channels return early.
   */
  @Override
  public void
    dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadISignalTriggering( false);
    dbLoadCommunicationCluster( false);
    dbLoadCommConnector( false);
    dbLoadFrameTriggering( false);
    dbLoadPduTriggering( false);
    dbLoadManagedPhysicalChannel( false);
  }

  /**
   * Removes this channel from the database. Owned triggerings are detached first and their foreign
   * keys set to NULL. Reference rows for connectors and managed channels are deleted, and the
   * cluster link is cleared last. Only then is the SYS2_PhysicalChannel row deleted, inside the
   * caller's transaction if one is open and in a local one otherwise. Finally the instance leaves
   * the cache and loses its TresosDB and ID.
   */
  @Override
  public void
    dbDelete()
    throws TresosDBException
  {
    if ( !dbIsPersistent())
      return;

    unsetAllISignalTriggering();
    unsetAllFrameTriggering();
    unsetAllPduTriggering();
    unsetAllCommConnector();
    unsetAllManagedPhysicalChannel();
    // Clearing a non-null cluster goes through nonRecursiveSetCommunicationCluster, which calls
    // dbUnsetCommunicationCluster and so re-enters dbDelete. That inner call finds the cluster
    // field already null, deletes the row and resets m_tresosDB and m_dbId.
    unsetAllCommunicationCluster();
    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent())
      return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Records whether a transaction was already open, so this method begins, commits or rolls back
    // only a transaction it started itself.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if ( !hasTransaction)
        accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "AbstractPhysicalChannel_removeSingleAttributes");
        if ( removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement(
            "AbstractPhysicalChannel_removeSingleAttributes",
            accessor.deleteRowById( "SYS2_PhysicalChannel", "ID"));
        }
        // Binds the channel's own ID before the fields are reset at the end of the method.
        removeSingleAttributes.setLong( 1, m_dbId);
        accessor.executeUpdate( removeSingleAttributes);

      }
      catch (TresosDBException e)
      {
        // A failed delete is queued rather than rethrown, and the local transaction is still
        // committed.
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
      }
	    if ( !hasTransaction)
	      accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
    }
	  finally
    {
      // A transaction is still open here only when the commit did not happen, for example after a
      // SQLException from binding or committing. The local transaction is then rolled back.
      if ( !hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
	  }

    // Runs whether or not the delete succeeded, so the in-memory entity is detached from the cache
    // and its database afterwards.
    accessor.getPersistentEntityCache().removeEntity( this);
    m_tresosDB = null;
    m_dbId     = -1;
  }

  /**
   * Owned ISignalTriggerings keyed by short name in insertion order. Null until
   * dbLoadISignalTriggering or a save creates the map.
   */
  private LinkedHashMap<String,IISignalTriggering>
  	m_iSignalTriggerings = null;
  /**
   * The owning cluster; modelGetParent reports no other parent.
   */
  private ICommunicationCluster
  	m_communicationCluster = null;
  /**
   * Referenced connectors, stored as rows in REF2_PhysicalChannel_commConnector rather than as a
   * foreign key.
   */
  private LinkedHashSet<ICommunicationConnector>
  	m_commConnectors = null;
  /**
   * Owned frame triggerings keyed by short name.
   */
  private LinkedHashMap<String,IFrameTriggering>
  	m_frameTriggerings = null;
  /**
   * Owned PDU triggerings keyed by short name.
   */
  private LinkedHashMap<String,IPduTriggering>
  	m_pduTriggerings = null;
  /**
   * Other channels referenced by this one, stored in REF2_PhysicalChannel_managedPhysicalChannel.
   */
  private LinkedHashSet<IPhysicalChannel>
  	m_managedPhysicalChannels = null;
	@Override
  public ITresosDBFactory
    dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Replaces the whole set of ISignalTriggerings. Each current child goes through
   * removeISignalTriggering and each given one through addISignalTriggering, so both sides and the
   * database are updated entry by entry. A null argument just empties the relation.
   */
  protected void setISignalTriggerings_( Map<String, IISignalTriggering> iSignalTriggerings)
  {
    Map<String, ? extends IISignalTriggering> entities = getISignalTriggerings();
    if ( entities != null)
    {
      // The getter returns an unmodifiable view of the live map, so the values are copied first;
      // removing entries while iterating that view would fail.
      for (IISignalTriggering entity : new ArrayList<IISignalTriggering>(entities.values()))
        removeISignalTriggering( entity);
    }
    if ( iSignalTriggerings != null)
    {
      for (IISignalTriggering entity : iSignalTriggerings.values())
        addISignalTriggering( entity);
    }
  }

	/**
	 * Internal access to the live map, not a copy, viewed with the concrete ISignalTriggering
	 * value type.
	 */
	protected LinkedHashMap<String, ISignalTriggering>
  	getISignalTriggerings_()
	{
    dbLoadISignalTriggering( false);
    return this.m_iSignalTriggerings == null ? null : (LinkedHashMap) this.m_iSignalTriggerings;
	}

  /**
   * Adds a triggering as a child. Adding the same instance twice does nothing. A different
   * instance under an existing short name is rejected with CODE_DUPLICATE_ENTRY, naming the path
   * of the one already there. The insertion itself goes through nonRecursiveSetPhysicalChannel on
   * the child; this method never writes m_iSignalTriggerings.
   */
  @Override
  public void
		addISignalTriggering( IISignalTriggering iSignalTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "iSignalTriggering", iSignalTriggering);
  	// An empty short name is rejected because the short name is the map key.
  	Assert.assertNotEmpty( "iSignalTriggering.getShortName()", iSignalTriggering.getShortName());
  	dbLoadISignalTriggering( false);
  	if ( this.m_iSignalTriggerings.containsKey( iSignalTriggering.getShortName()))
  	{
  		if ( this.m_iSignalTriggerings.get( iSignalTriggering.getShortName()) == iSignalTriggering)
        return;
  		IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) this.m_iSignalTriggerings.get( iSignalTriggering.getShortName());
  		throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,
  						"A child with the short name " + iSignalTriggering.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
  	}

    // Validation runs before any state changes. The argument must be the ISignalTriggering
    // implementation, or the cast on the next line throws ClassCastException after the checks have
    // passed.
    checkAddISignalTriggering( iSignalTriggering);
    ((ISignalTriggering) iSignalTriggering).nonRecursiveSetPhysicalChannel( this);
  }

  /**
   * Inserts into the map and writes the foreign key, without validation and without calling into
   * the child. It suits callers that have already updated the child side. An entry with the same
   * name is overwritten.
   */
  public void
    nonRecursiveAddISignalTriggering( IISignalTriggering iSignalTriggering)
	  throws TresosDBException
  {
    dbLoadISignalTriggering( false);
  	this.m_iSignalTriggerings.put( iSignalTriggering.getShortName(), iSignalTriggering);
  	dbSetISignalTriggering( iSignalTriggering);
  	clearShortNameCache();
  }

  /**
   * Rejects, in order: a child that has a database but no parent (a root), a child from a
   * different TresosDB, and anything checkAddNewShortNameChild refuses. Null passes silently,
   * though the public caller has already asserted non-null.
   */
  private void
    checkAddISignalTriggering( IISignalTriggering iSignalTriggering)
	  throws TresosDBException
  {
  	if ( iSignalTriggering == null)
  		return;

    IClassEntity parent = ((IClassEntity) iSignalTriggering).modelGetParent();
  	// A child with a database but no parent counts as a root entity.
  	if ( iSignalTriggering.dbGetTresosDB() != null && parent == null)
  		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
  						"Cannot add root entity as child");
  	// Only two non-null, different databases conflict; a detached entity on either side is
  	// allowed.
  	if ( dbGetTresosDB() != null && iSignalTriggering.dbGetTresosDB() != null && dbGetTresosDB() != iSignalTriggering.dbGetTresosDB())
  		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
  						"Cannot add reference to entity in another TresosDB");
  	if ( iSignalTriggering instanceof IIdentifiableClassEntity)
  	{
  		checkAddNewShortNameChild( (IIdentifiableClassEntity) iSignalTriggering);
  	}
  }

  /**
   * Detaches a child. Membership is decided by short name, so whatever is stored under that name
   * is removed, and an unknown name does nothing. setPhysicalChannel(null) is called on the
   * argument after the map entry is gone, and then its foreign key is set to NULL.
   */
  @Override
  public void
    removeISignalTriggering( IISignalTriggering iSignalTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "iSignalTriggering", iSignalTriggering);
  	Assert.assertNotEmpty( "iSignalTriggering.getShortName()", iSignalTriggering.getShortName());
  	dbLoadISignalTriggering( false);
  	if ( !this.m_iSignalTriggerings.containsKey( iSignalTriggering.getShortName()))
  		return;

  	this.m_iSignalTriggerings.remove( iSignalTriggering.getShortName());
    // The entry is already removed, so if the child calls back into
    // nonRecursiveRemoveISignalTriggering, that call finds the name gone and returns early.
    iSignalTriggering.setPhysicalChannel( null);
  	dbUnsetISignalTriggering( iSignalTriggering);
  	clearShortNameCache();
  }

  /**
   * Removes the entry and clears the stored foreign key without touching the child, for callers
   * that update the child side themselves.
   */
  public void
    nonRecursiveRemoveISignalTriggering( IISignalTriggering iSignalTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "iSignalTriggering", iSignalTriggering);
  	Assert.assertNotEmpty( "iSignalTriggering.getShortName()", iSignalTriggering.getShortName());
  	dbLoadISignalTriggering( false);
  	if ( !this.m_iSignalTriggerings.containsKey( iSignalTriggering.getShortName()))
  		return;

  	this.m_iSignalTriggerings.remove( iSignalTriggering.getShortName());
  	dbUnsetISignalTriggering( iSignalTriggering);
  	clearShortNameCache();
  }

  /**
   * Re-keys an existing child under newShortName. The child must be stored under its current short
   * name and the new name must be free; otherwise CODE_MODEL or CODE_DUPLICATE_ENTRY is thrown.
   * Only the map key changes; the child's own short name is not set here.
   */
  @Internal
  @Deprecated
  public void
    renameISignalTriggering( IISignalTriggering iSignalTriggering, String newShortName)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "iSignalTriggering", iSignalTriggering);
  	Assert.assertNotEmpty( "newShortName", newShortName);
  	dbLoadISignalTriggering( false);
  	if ( this.m_iSignalTriggerings.get( iSignalTriggering.getShortName()) != iSignalTriggering)
  		throw new TresosDBException( TresosDBException.CODE_MODEL,
  						"unknown child");

  	if ( this.m_iSignalTriggerings.containsKey( newShortName))
  		throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,
  						"A child with this short name already exists");

  	// The map is rebuilt, instead of a remove and a put, to keep the child's position. Renaming B
  	// to X in {A, B, C} gives {A, X, C}, whereas remove and put would give {A, C, X}.
  	LinkedHashMap<String,IISignalTriggering> newISignalTriggerings =
  		new LinkedHashMap<String,IISignalTriggering>( this.m_iSignalTriggerings.size());
    for (IISignalTriggering child : this.m_iSignalTriggerings.values())
  	{
  		String shortname = child == iSignalTriggering ? newShortName : child.getShortName();
  		newISignalTriggerings.put( shortname, child);
  	}
  	this.m_iSignalTriggerings = newISignalTriggerings;
  	clearShortNameCache();
  }

  /**
   * Detaches every owned ISignalTriggering; dbDelete uses this. Each child gets
   * setPhysicalChannel(null) and its foreign key cleared, then the map is emptied in one step.
   */
  protected void
  	unsetAllISignalTriggering()
	  throws TresosDBException
  {
  	dbLoadISignalTriggering( false);
  	if ( this.m_iSignalTriggerings == null)
  		return;

    // Iterates over a copy, so changes the child callbacks make to the map cannot disturb the
    // loop.
    for (IISignalTriggering iSignalTriggering : new ArrayList<IISignalTriggering>( this.m_iSignalTriggerings.values()))
  	{
      iSignalTriggering.setPhysicalChannel( null);
  		dbUnsetISignalTriggering( iSignalTriggering);
  	}
  	this.m_iSignalTriggerings.clear();
  	clearShortNameCache();
  }

  /**
   * Read-only view of the live map, so it reflects later additions and removals.
   * dbLoadISignalTriggering leaves the map non-null, so the view can be built.
   */
  @Override
  public Map<String, ? extends IISignalTriggering>
  	getISignalTriggerings()
	  throws TresosDBException
  {
  	dbLoadISignalTriggering( false);
  	return (Map<String, ? extends IISignalTriggering>) Collections.unmodifiableMap( this.m_iSignalTriggerings);
  }

  @Override
  public boolean
  	isISignalTriggeringOptional()
  {
    return true;
  }
	/**
	 * Default save mode for links created by the add operations.
	 */
	private void
		dbSetISignalTriggering( IISignalTriggering iSignalTriggering)
	  throws TresosDBException
	{
	  dbSetISignalTriggering( iSignalTriggering, DB_SAVE_BOTH);
	}

	// This set allows to not issue sql-update commands if the entry is already set.
  private HashSet<IISignalTriggering>
  	m_dbIsSetISignalTriggerings = new HashSet<IISignalTriggering>( 4);

	/**
	 * Writes the link for one child when this channel is persistent; a transient channel does
	 * nothing. The child is saved first if it is not yet persistent, or saved again when ref is
	 * DB_SAVE_ASSOCIATIONS. Then, unless m_dbIsSetISignalTriggerings already records the link, the
	 * child's PhysicalChannel_ISignalTriggering_ID is set to this channel's ID.
	 */
	private void
		dbSetISignalTriggering( IISignalTriggering iSignalTriggering, int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        // The child needs an ID before its row can be updated, so the save comes first.
        if ( !iSignalTriggering.dbIsPersistent())
        {
          ((IPersistentEntity) iSignalTriggering).dbSave( this.m_tresosDB, ref);
        }
        else if ( ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) iSignalTriggering).dbSave( this.m_tresosDB, ref);
        }
  	    if ( !this.m_dbIsSetISignalTriggerings.contains( iSignalTriggering))
          {
            long otherId = iSignalTriggering.dbGetId();
            PreparedStatement query =
              accessor.getPreparedStatement( "AbstractPhysicalChannel_dbSetISignalTriggering");
            try
  	        {
              if ( query == null)
              {
                query = accessor.createPreparedStatement(
                    "AbstractPhysicalChannel_dbSetISignalTriggering",
                    accessor.createUpdateRow( "SYS2_ISignalTriggering",
                                              "ID", null,
                                              new String[] {"PhysicalChannel_ISignalTriggering_ID"}));
              }
              // Parameter 1 is the new foreign-key value and parameter 2 the child's ID for the
              // WHERE clause. dbUnsetISignalTriggering reuses the same cached statement with NULL
              // in slot 1.
              query.setLong( 1, this.m_dbId);
              query.setLong( 2, otherId);
              dbExecuteUpdate( query);
  	          // The link is recorded only after a successful update, so a queued failure leaves it
  	          // unrecorded and the next call tries again.
  	          this.m_dbIsSetISignalTriggerings.add( iSignalTriggering);
  	        }
  	        catch (SQLException e)
  	        {
  	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
  	        }
  	        catch (TresosDBException e)
  	        {
  	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
  	        }
          }
      }
	  }
	}

	/**
	 * Clears the child's foreign key when both sides are persistent and the link is recorded as
	 * written. The record is dropped in every case, so a later dbSetISignalTriggering issues a
	 * fresh update.
	 */
	private void
		dbUnsetISignalTriggering( IISignalTriggering iSignalTriggering)
	{
	  if ( dbIsPersistent() && iSignalTriggering.dbIsPersistent()
	       && this.m_dbIsSetISignalTriggerings.contains( iSignalTriggering))
	  {
	    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
          long otherId = iSignalTriggering.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement( "AbstractPhysicalChannel_dbSetISignalTriggering");
          try
	        {
            if ( query == null)
            {
              query = accessor.createPreparedStatement(
                  "AbstractPhysicalChannel_dbSetISignalTriggering",
                  accessor.createUpdateRow( "SYS2_ISignalTriggering",
                                            "ID", null,
                                            new String[] {"PhysicalChannel_ISignalTriggering_ID"}));
            }
            // NULL is bound as an INTEGER parameter; this detaches the child without deleting its
            // row.
            query.setNull( 1, java.sql.Types.INTEGER);
            query.setLong( 2, otherId);
            dbExecuteUpdate( query);
	        }
	        catch (SQLException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
	        catch (TresosDBException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
      }
	  }
    this.m_dbIsSetISignalTriggerings.remove( iSignalTriggering);
	}

	/**
	 * Loads the owned ISignalTriggerings of every channel at once. If loaded flag 1 is already set
	 * for this type, the call only makes sure the map exists, unless recurse asks for a reload.
	 * Otherwise one statement, with no per-channel parameter bound, selects triggering rows
	 * together with their owning channel ID, and each row goes into its owner's map and link
	 * record. Errors are queued, and the map is non-null on return.
	 */
	protected void
		dbLoadISignalTriggering( boolean recurse)
	{
    if ( dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor)
      {
        if ( cache.isLoaded( dbGetType(), 1))
        {
          // With recurse, the existing map is discarded so the query runs again and the children
          // are loaded with recursion too.
          if ( recurse)
          {
            this.m_iSignalTriggerings = null;
          }
          else
          {
            if ( this.m_iSignalTriggerings == null)
            	this.m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
            return;
          }
        }

        // The same list builds the cached statement and is handed to the row loader, so both agree
        // on the columns read.
        List<String> dbLoadAttributesISignalTriggering =
            Arrays.asList( new String[] {
          "category", "uuid", "shortName"});
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbLoadISignalTriggering");
    		try
    		{
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbLoadISignalTriggering",
                accessor.createSelectRow( "SYS2_ISignalTriggering", "ID", null,
                                          "PhysicalChannel_ISignalTriggering_ID",
                                          dbLoadAttributesISignalTriggering.toArray(new String[dbLoadAttributesISignalTriggering.size()])));
          }
          List<Pair<Long,IISignalTriggering>> referencedIds = new ArrayList<Pair<Long,IISignalTriggering>>();
          // Fills referencedIds with pairs of (owner channel ID, triggering); the owner ID comes
          // from the last selected column.
          ISignalTriggering.dbClassLoadIdentifiableISignalTriggering(m_tresosDB, query, dbLoadAttributesISignalTriggering, recurse, referencedIds);
          boolean isDbClassLoadAbstractPhysicalChannel = false;
          for (Pair<Long,IISignalTriggering> entry : referencedIds)
    			{
            long id = (Long) entry.getFirst();
            // Example: with this channel's ID 7, pairs (7, T1) and (9, T2) put T1 here. T2 goes to
            // channel 9, found in the cache or, if missing, after one bulk load of all channels.
            // Flag 1 is set afterwards, so channel 9 does not query again.
            if ( id == this.m_dbId)
            {
    					if ( this.m_iSignalTriggerings == null)
    						this.m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
              this.m_iSignalTriggerings.put( entry.getLast().getShortName(), entry.getLast());
              this.m_dbIsSetISignalTriggerings.add( entry.getLast());
            }
            else
            {
              IPhysicalChannel other =
              (IPhysicalChannel) cache.getEntity( dbGetType(), id);
              if ( other == null)
              {
              	// The bulk channel load runs at most once per call. An owner still missing from
              	// the cache, or not an AbstractPhysicalChannel, is skipped.
              	if ( !isDbClassLoadAbstractPhysicalChannel)
              	{
              	  dbClassLoadAbstractPhysicalChannel(this.m_tresosDB, false);
                  isDbClassLoadAbstractPhysicalChannel = true;
                  other = (IPhysicalChannel) cache.getEntity( dbGetType(), id);
              	}
              }
              if (other instanceof AbstractPhysicalChannel)
              {
              	if ( ((AbstractPhysicalChannel)other).m_iSignalTriggerings == null)
              		((AbstractPhysicalChannel)other).m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
                ((AbstractPhysicalChannel)other).m_iSignalTriggerings.put( entry.getLast().getShortName(), entry.getLast());
                ((AbstractPhysicalChannel)other).m_dbIsSetISignalTriggerings.add( entry.getLast());
              }
            }
    			}
          // The flag is set for the type, not the instance, so it marks the relation loaded for
          // every channel, including those that had no rows.
          cache.setLoaded( dbGetType(), 1);
          clearShortNameCache();
    		}
    		catch (TresosDBException e)
    		{
    		  this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
    		}
      }
    }
    // Guarantees a non-null map even when this channel is transient or the load failed, so callers
    // can dereference it directly.
    synchronized( this)
	  {
  		if ( this.m_iSignalTriggerings == null)
  		{
  			this.m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
  		}
	  }
	}

	/**
	 * Writes the link for every child already in memory, using the given save mode; a transient
	 * channel does nothing. A null map is replaced by an empty one, so nothing is written and
	 * later calls see an initialized relation.
	 */
	protected void
		dbSaveISignalTriggering( int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      if ( this.m_iSignalTriggerings != null)
      {
        for (IISignalTriggering o : this.m_iSignalTriggerings.values())
          dbSetISignalTriggering( o, ref);
      }
      else
      {
        this.m_iSignalTriggerings = new LinkedHashMap<String, IISignalTriggering>();
      }
	  }
	}

  /**
   * Wrapper over the public setter that keeps its checks.
   */
  protected void setCommunicationCluster_( ICommunicationCluster communicationCluster)
  {
    setCommunicationCluster( communicationCluster);
  }

	/**
	 * Loads the cluster and returns it cast to AbstractCommunicationCluster.
	 */
	protected AbstractCommunicationCluster
  	getCommunicationCluster_()
	{
    dbLoadCommunicationCluster( false);
    return (AbstractCommunicationCluster) this.m_communicationCluster;
	}

  /**
   * Sets the owning cluster with validation. An unchanged value returns before any check. The
   * bookkeeping on both sides happens in nonRecursiveSetCommunicationCluster.
   */
  @Override
  public void
		setCommunicationCluster( ICommunicationCluster communicationCluster)
	  throws TresosDBException
  {
    dbLoadCommunicationCluster( false);
    if ( this.m_communicationCluster == communicationCluster)
      return;

    checkSetCommunicationCluster( communicationCluster);
    nonRecursiveSetCommunicationCluster( communicationCluster);
  }

  /**
   * Moves this channel between clusters. It is first removed from the old cluster's side. It is
   * then either deleted (when the new value is null) or added to the new cluster's side and given
   * that cluster's TresosDB. Passing null for a persistent channel therefore deletes it from the
   * database along with its child links.
   */
  public void
    nonRecursiveSetCommunicationCluster( ICommunicationCluster communicationCluster)
	  throws TresosDBException
  {
    dbLoadCommunicationCluster( false);
    if ( this.m_communicationCluster == communicationCluster)
      return;

    ICommunicationCluster old = this.m_communicationCluster;
    if ( old instanceof AbstractCommunicationCluster)
      ((AbstractCommunicationCluster) old).nonRecursiveRemovePhysicalChannel( this);

    // Detaching from the cluster is treated as deletion. The field is cleared before
    // dbUnsetCommunicationCluster, so the nested dbDelete finds it already null and does not come
    // back here. The database reference is dropped afterwards.
    if ( communicationCluster == null)
    {
      this.m_communicationCluster = null;
      dbUnsetCommunicationCluster( old);
      dbSetTresosDB( null);
    }
    this.m_communicationCluster = communicationCluster;
    if (this.m_communicationCluster != null)
    {
      if ( this.m_communicationCluster instanceof AbstractCommunicationCluster)
        ((AbstractCommunicationCluster) this.m_communicationCluster).nonRecursiveAddPhysicalChannel( this);
      // Adopting the cluster's TresosDB also pushes it to the owned triggerings through
      // dbSetTresosDB.
      dbSetTresosDB( this.m_communicationCluster.dbGetTresosDB());
      // This call reaches a method with no body, so the cluster link issues no SQL from this side.
      dbSetCommunicationCluster( this.m_communicationCluster);
    }
  }

  /**
   * Rejects a cluster for a root channel, meaning one with a database but no parent, and a cluster
   * from another TresosDB. Null always passes.
   */
  private void
    checkSetCommunicationCluster( ICommunicationCluster communicationCluster)
	  throws TresosDBException
  {
    if ( communicationCluster == null)
      return;
    if ( this.dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot set parent of root entity");
    if ( this.dbGetTresosDB() != null && communicationCluster.dbGetTresosDB() != null && this.dbGetTresosDB() != communicationCluster.dbGetTresosDB())
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
  }

	/**
	 * dbDelete uses this; clearing the cluster runs the deletion path in
	 * nonRecursiveSetCommunicationCluster.
	 */
	protected void
  	unsetAllCommunicationCluster()
	  throws TresosDBException
  {
    setCommunicationCluster( null);
  }

  @Override
  public ICommunicationCluster
  	getCommunicationCluster()
	  throws TresosDBException
  {
  	dbLoadCommunicationCluster( false);
  	return this.m_communicationCluster;
  }

	  /**
	   * Like getCommunicationCluster, but throws the exception built by newInvalidQueryException
	   * when no cluster is set.
	   */
	  @Override
	  public ICommunicationCluster
	    getValidCommunicationCluster()
		  throws TresosDBException
	  {
	    if ( !isCommunicationClusterValid())
	      throw newInvalidQueryException( "CommunicationCluster");

	    return getCommunicationCluster();
	  }

	  /**
	   * True exactly when a cluster is set, after loading it.
	   */
	  @Override
	  public boolean
	    isCommunicationClusterValid()
		  throws TresosDBException
	  {
	    return getCommunicationCluster() != null;
	  }

  @Override
  public boolean
  	isCommunicationClusterOptional()
  {
    return true;
  }
	private void
		dbSetCommunicationCluster( ICommunicationCluster communicationCluster)
	  throws TresosDBException
	{
	  dbSetCommunicationCluster( communicationCluster, DB_SAVE_BOTH);
	}

	/**
	 * Has no body, so setting or saving the cluster writes nothing from this class.
	 * dbLoadCommunicationCluster reads the link through the
	 * CommunicationCluster_PhysicalChannel_ID column of its join.
	 */
	private void
		dbSetCommunicationCluster( ICommunicationCluster communicationCluster, int ref)
	  throws TresosDBException
	{
	}

	/**
	 * Ignores its argument and deletes this channel. Its only caller is
	 * nonRecursiveSetCommunicationCluster, when the cluster becomes null.
	 */
	private void
		dbUnsetCommunicationCluster( ICommunicationCluster communicationCluster)
	{
		dbDelete();
	}

	/**
	 * Loads the owning cluster of every channel with one join query, under loaded flag 2. Unlike
	 * the collection loads, a set flag is skipped only when recurse is false, and no empty default
	 * is created. This channel's cluster is reset to null before the rows are applied, so it stays
	 * null when no row names it.
	 */
	protected void
		dbLoadCommunicationCluster( boolean recurse)
	{
    if ( dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor)
      {
        if ( !recurse && cache.isLoaded( dbGetType(), 2))
          return;

        List<String> dbLoadAttributesCommunicationCluster =
            Arrays.asList( new String[] {
          "category", "uuid", "shortName",
             "protocolName", "protocolVersion", "speed", "baudrate", "canFdBaudrate", "canXlBaudrate", "networkId", "usesAddressArbitration", "request2Support",
             "cycle", "minislotActionPointOffset", "macrotickDuration", "sampleClockPeriod", "networkManagementVectorLength", "dynamicSlotIdlePhase", "staticSlotDuration", "symbolWindow", "maxWithoutClockCorrectionFatal", "transmissionStartSequenceDuration", "minislotDuration", "networkIdleTime", "listenNoise", "casRxLowMax", "macroPerCycle", "numberOfStaticSlots", "coldStartAttempts",
      "payloadLengthStatic", "numberOfMinislots", "maxWithoutClockCorrectionPassive", "actionPointOffset", "bit", "wakeupRxIdle", "ignoreAfterTx", "wakeupTxIdle", "detectNitError", "safetyMargin", "wakeupTxActive",
      "offsetCorrectionStart", "wakeupRxLow", "symbolWindowActionPointOffset", "cycleCountMax", "syncFrameIdCountMax", "wakeupRxWindow", "tranceiverStandbyDelay", "basicCycleLength", "ntu", "operationMode",
      "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime"});
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbLoadCommunicationCluster");
    		try
    		{
          if ( query == null)
          {
            // Each cluster row is typed by CommunicationCluster_Type; the owner IDs in the pairs
            // come from the last column of this statement.
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbLoadCommunicationCluster",
                accessor.createSelectIdsFromJoin( "SYS2_CommunicationCluster", "ID",
                                                  "CommunicationCluster_Type",
                                                  "SYS2_PhysicalChannel", "ID",
                                                  "CommunicationCluster_PhysicalChannel_ID",
                                                  dbLoadAttributesCommunicationCluster.toArray(new String[dbLoadAttributesCommunicationCluster.size()])));
          }
          List<Pair<Long,ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long,ICommunicationCluster>>();
          AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster(m_tresosDB, query, dbLoadAttributesCommunicationCluster, recurse, referencedIds);
          this.m_communicationCluster = null;
          boolean isDbClassLoadAbstractPhysicalChannel = false;
          for (Pair<Long,ICommunicationCluster> entry : referencedIds)
          {
            long id = (Long) entry.getFirst();
            IPhysicalChannel other =
            (IPhysicalChannel) cache.getEntity( dbGetType(), id);
            if ( other == null)
            {
            	if ( !isDbClassLoadAbstractPhysicalChannel)
	            {
	              dbClassLoadAbstractPhysicalChannel(this.m_tresosDB, false);
	              isDbClassLoadAbstractPhysicalChannel = true;
	              other = (IPhysicalChannel) cache.getEntity( dbGetType(), id);
	            }
            }
            // Each owner found gets the cluster written straight into its field, bypassing
            // setCommunicationCluster and its updates on the cluster side.
            if (other instanceof AbstractPhysicalChannel)
            {
            	((AbstractPhysicalChannel)other).m_communicationCluster = entry.getLast();
            }
          }
          // Marks cluster loading done for all channels of this base type.
          cache.setLoaded( dbGetType(), 2);
          clearShortNameCache();
    		}
    		catch (TresosDBException e)
    		{
    		  this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
    		}
      }
    }
	}

	/**
	 * Delegates to the bodiless dbSetCommunicationCluster, so saving the cluster writes nothing
	 * here.
	 */
	protected void
		dbSaveCommunicationCluster( int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      if ( this.m_communicationCluster != null)
        dbSetCommunicationCluster( this.m_communicationCluster, ref);
	  }
	}

  /**
   * Replaces all connector references. Each current connector is removed and each given one added
   * through the public methods, so every change reaches the reference table. Null empties the
   * relation.
   */
  protected void setCommConnectors_( Set<ICommunicationConnector> commConnectors)
  {
    Set<? extends ICommunicationConnector> entities = getCommConnectors();
    if ( entities != null)
    {
      for (ICommunicationConnector entity : new ArrayList<ICommunicationConnector>(entities))
        removeCommConnector( entity);
    }
    if ( commConnectors != null)
    {
      for (ICommunicationConnector entity : commConnectors)
        addCommConnector( entity);
    }
  }

	/**
	 * Loads the set, drops connectors that are no longer persistent, and returns the live set
	 * viewed with the concrete connector type.
	 */
	protected LinkedHashSet<AbstractCommunicationConnector>
  	getCommConnectors_()
	{
    dbLoadCommConnector( false);
    checkCommConnector();
    return this.m_commConnectors == null ? null : (LinkedHashSet) this.m_commConnectors;
	}

  /**
   * Adds a reference to a connector; a connector already in the set is ignored. Only a
   * cross-database reference is rejected, and nothing is done on the connector's side. When this
   * channel is persistent, the connector must be persistent too, or dbSetCommConnector throws
   * CODE_STATE.
   */
  @Override
  public void
		addCommConnector( ICommunicationConnector commConnector)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "commConnector", commConnector);
  	dbLoadCommConnector( false);
    if ( this.m_commConnectors.contains( commConnector))
      return;

    checkAddCommConnector( commConnector);
    this.m_commConnectors.add( commConnector);
    dbSetCommConnector( commConnector);
  }

  /**
   * A detached connector or a detached channel passes; only two different non-null databases
   * conflict.
   */
  private void
    checkAddCommConnector( ICommunicationConnector commConnector)
	  throws TresosDBException
  {
    if ( dbGetTresosDB() != null && commConnector.dbGetTresosDB() != null && dbGetTresosDB() != commConnector.dbGetTresosDB())
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removes a connector reference, matched by equality in the set. An absent connector does
   * nothing.
   */
  @Override
  public void
    removeCommConnector( ICommunicationConnector commConnector)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "commConnector", commConnector);
    dbLoadCommConnector( false);
    if ( !this.m_commConnectors.contains( commConnector))
      return;

    this.m_commConnectors.remove( commConnector);
    dbUnsetCommConnector( commConnector);
  }

	/**
	 * Drops every connector reference at once. The field is set to null first, then one statement
	 * deletes all link rows of this channel, and the removed connectors are dropped from the link
	 * record.
	 */
	protected void
  	unsetAllCommConnector()
	  throws TresosDBException
  {
    Set<? extends ICommunicationConnector> commConnectors = this.m_commConnectors;
    // With the field null, a later dbLoadCommConnector either recreates an empty set (flag 3
    // already set) or reloads, and by then the table has no rows for this channel.
    this.m_commConnectors = null;
    dbUnsetCommConnector( commConnectors);
  }

  /**
   * Read-only live view of the set, taken after dangling connectors are pruned.
   */
  @Override
  public Set<? extends ICommunicationConnector>
  	getCommConnectors()
	  throws TresosDBException
  {
  	dbLoadCommConnector( false);
  	checkCommConnector();
  	return (Set<? extends ICommunicationConnector>) Collections.unmodifiableSet( this.m_commConnectors);
  }

  /**
   * Prunes connectors that are no longer persistent from the set and deletes their link rows. This
   * runs only when this channel is persistent; a transient channel keeps whatever it holds.
   */
  private void
    checkCommConnector()
	  throws TresosDBException
  {
    if ( dbIsPersistent())
    {
      Set<ICommunicationConnector> dangling = null;
      // Dangling entries are collected first and removed afterwards, because removing while
      // iterating the set would fail.
      for (ICommunicationConnector commConnector : this.m_commConnectors)
      {
        if ( !commConnector.dbIsPersistent())
        {
          if ( dangling == null)
            dangling = new HashSet<ICommunicationConnector>();
          dangling.add( commConnector);
        }
      }
      if ( dangling != null)
      {
        this.m_commConnectors.removeAll( dangling);
        dbUnsetCommConnectors_Dangling( dangling);

      }
    }
  }

  @Override
  public boolean
  	isCommConnectorOptional()
  {
    return true;
  }
	/**
	 * Default save mode for references created by addCommConnector.
	 */
	private void
		dbSetCommConnector( ICommunicationConnector commConnector)
	  throws TresosDBException
	{
	  dbSetCommConnector( commConnector, DB_SAVE_BOTH);
	}

	// This set allows to not issue sql-update commands if the entry is already set.
  private HashSet<ICommunicationConnector>
  	m_dbIsSetCommConnectors = new HashSet<ICommunicationConnector>( 4);

	/**
	 * Inserts the row (this channel's ID, connector ID) into REF2_PhysicalChannel_commConnector
	 * unless the pair is already recorded. The connector is never saved from here; a transient
	 * connector is an error thrown at once, not queued.
	 */
	private void
		dbSetCommConnector( ICommunicationConnector commConnector, int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        if ( !commConnector.dbIsPersistent())
        {
          throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                        "AbstractPhysicalChannel",
                                                        "commConnector",
                                                        getNearestIdentifiableAsPath(),
                                                        "ICommunicationConnector"));
        }
  	    if ( !this.m_dbIsSetCommConnectors.contains( commConnector))
  	    {
          long otherId = commConnector.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement( "AbstractPhysicalChannel_dbSetCommConnector");
          try
	        {
            if ( query == null)
            {
              query = accessor.createPreparedStatement(
                  "AbstractPhysicalChannel_dbSetCommConnector",
                  accessor.createInsertRow( "REF2_PhysicalChannel_commConnector",
                                            (String) null,
                                            new String[] {
                                              "ID", "PhysicalChannel_CommConnector_ID"}));
            }
            query.setLong( 1, this.m_dbId);
            query.setLong( 2, otherId);
            dbExecuteUpdate( query);
	          // Recorded only after the insert succeeds, so a failed insert is tried again on the
	          // next save.
	          this.m_dbIsSetCommConnectors.add( commConnector);
	        }
	        catch (SQLException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
	        catch (TresosDBException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
  	    }
      }
	  }
	}

	/**
	 * Deletes the single link row identified by both IDs, when both sides are persistent and the
	 * link is recorded. The record is dropped in every case.
	 */
	private void
		dbUnsetCommConnector( ICommunicationConnector commConnector)
	{
	  if ( dbIsPersistent() && commConnector.dbIsPersistent()
	       && this.m_dbIsSetCommConnectors.contains( commConnector))
	  {
	    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbUnSetCommConnector");
        try
	      {
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbUnSetCommConnector",
                accessor.deleteRowById2( "REF2_PhysicalChannel_commConnector",
                                         "ID",
                                         "PhysicalChannel_CommConnector_ID"));
          }
          query.setLong( 1, this.m_dbId);
          query.setLong( 2, commConnector.dbGetId());
          dbExecuteUpdate( query);
	      }
	      catch (SQLException e)
	      {
	        this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	      }
	      catch (TresosDBException e)
	      {
	        this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	      }
      }
	  }
    this.m_dbIsSetCommConnectors.remove( commConnector);
	}

	/**
	 * Deletes link rows for dangling connectors. Only this channel's ID is bound, and the
	 * statement is built against SYS2_CommunicationConnector, so SQL decides which rows go. The
	 * dangling set only updates m_dbIsSetCommConnectors.
	 */
	private void
		dbUnsetCommConnectors_Dangling( Set<ICommunicationConnector> dangling)
	{
	  if ( dbIsPersistent())
	  {
	    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbUnSetCommConnectors_Dangling");
        try
	      {
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbUnSetCommConnectors_Dangling",
                accessor.deleteRowByExclusionSelect( "REF2_PhysicalChannel_commConnector",
                                                     "ID",
                                                     "PhysicalChannel_CommConnector_ID",
                                                     "SYS2_CommunicationConnector",
                                                     "ID"));
          }
          query.setLong( 1, this.m_dbId);
          dbExecuteUpdate( query);
	      }
	      catch (SQLException e)
	      {
	        this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	      }
	      catch (TresosDBException e)
	      {
	        this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	      }
      }
	  }
    this.m_dbIsSetCommConnectors.removeAll( dangling);
	}

	/**
	 * Deletes every row of this channel in the reference table, then forgets the given connectors
	 * in the link record; a null set skips that step.
	 */
	private void
	  dbUnsetCommConnector( Set<? extends ICommunicationConnector> commConnectors)
  {
    if ( dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbUnSetAllCommConnector");
        try
        {
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbUnSetAllCommConnector",
                accessor.deleteRowById( "REF2_PhysicalChannel_commConnector", "ID"));
          }
          query.setLong( 1, this.m_dbId);
          dbExecuteUpdate( query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
        }
      }
    }
    if ( commConnectors != null)
    {
    	for (ICommunicationConnector commConnector : commConnectors)
    	  this.m_dbIsSetCommConnectors.remove( commConnector);
    }
  }

	/**
	 * Loads connector references for all channels under loaded flag 3, with the same load-once
	 * scheme as dbLoadISignalTriggering. Connectors come through a join with the reference table,
	 * and each pair's first value is the referring channel's ID.
	 */
	protected void
		dbLoadCommConnector( boolean recurse)
	{
    if ( dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor)
      {
        if ( cache.isLoaded( dbGetType(), 3))
        {
          if ( recurse)
          {
            this.m_commConnectors = null;
          }
          else
          {
            if ( this.m_commConnectors == null)
              this.m_commConnectors = new LinkedHashSet<ICommunicationConnector>();
            return;
          }
        }

        List<String> dbLoadAttributesCommConnector =
            Arrays.asList( new String[] {
          "category", "uuid", "shortName", "pncGatewayType", "createEcuWakeupSource",
          "dynamicPncToChannelMappingEnabled", "pncWakeupCanId", "pncWakeupCanIdMask", "pncWakeupDataMask", "pncWakeupDlc", "pncWakeupCanIdExtended",
          "wakeUpChannel", "nmReadySleepTime", "pncFilterDataMask", "initialNad", "scheduleChangeNextTimeBase", "ipV6PathMtuEnabled", "ipV6PathMtuTimeout",
          "maximumTransmissionUnit", "pncFilterDataMask", "neighborCacheSize", "pathMtuEnabled", "pathMtuTimeout"});
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbLoadCommConnector");
        try
        {
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbLoadCommConnector",
                accessor.createSelectIdsFromJoin( "SYS2_CommunicationConnector", "ID",
                                                  "CommunicationConnector_Type",
                                                  "REF2_PhysicalChannel_commConnector", "ID",
                                                  "PhysicalChannel_CommConnector_ID",
                                                  dbLoadAttributesCommConnector.toArray(new String[dbLoadAttributesCommConnector.size()])));
          }
          List<Pair<Long,ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long,ICommunicationConnector>>();
          AbstractCommunicationConnector.dbClassLoadAbstractCommunicationConnector(m_tresosDB, query, dbLoadAttributesCommConnector, recurse, referencedIds);
          boolean isDbClassLoadAbstractPhysicalChannel = false;
          for (Pair<Long,ICommunicationConnector> entry : referencedIds)
          {
            long id = (Long) entry.getFirst();
            IPhysicalChannel other =
            (IPhysicalChannel) cache.getEntity( dbGetType(), id);
            if ( other == null)
            {
            	if ( !isDbClassLoadAbstractPhysicalChannel)
	            {
	              dbClassLoadAbstractPhysicalChannel(this.m_tresosDB, false);
	              isDbClassLoadAbstractPhysicalChannel = true;
	              other = (IPhysicalChannel) cache.getEntity( dbGetType(), id);
	            }
            }
            // A non-null owner is cast to AbstractPhysicalChannel without an instanceof check.
            // There is no separate branch for this channel; it receives its rows through the same
            // cache lookup as every other owner.
            if ( other != null)
            {
              if ( ((AbstractPhysicalChannel)other).m_commConnectors == null)
                ((AbstractPhysicalChannel)other).m_commConnectors = new LinkedHashSet<ICommunicationConnector>();
              ((AbstractPhysicalChannel)other).m_commConnectors.add( entry.getLast());
              ((AbstractPhysicalChannel)other).m_dbIsSetCommConnectors.add( entry.getLast());
            }
          }
          // Unlike the triggering loads, no clearShortNameCache call follows.
          cache.setLoaded( dbGetType(), 3);
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
        }
      }
    }
    // Ensures a non-null set on every exit path.
    if ( this.m_commConnectors == null)
    {
      this.m_commConnectors = new LinkedHashSet<ICommunicationConnector>();
    }
  }

	/**
	 * Writes every in-memory connector reference. Each connector must already be persistent, or
	 * dbSetCommConnector throws.
	 */
	protected void
		dbSaveCommConnector( int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      if ( this.m_commConnectors != null)
      {
        for (ICommunicationConnector o : this.m_commConnectors)
          dbSetCommConnector( o, ref);
      }
      else
      {
        this.m_commConnectors = new LinkedHashSet<ICommunicationConnector>();
      }
	  }
	}

  /**
   * Same replace-all pattern as setISignalTriggerings_, for frame triggerings.
   */
  protected void setFrameTriggerings_( Map<String, IFrameTriggering> frameTriggerings)
  {
    Map<String, ? extends IFrameTriggering> entities = getFrameTriggerings();
    if ( entities != null)
    {
      for (IFrameTriggering entity : new ArrayList<IFrameTriggering>(entities.values()))
        removeFrameTriggering( entity);
    }
    if ( frameTriggerings != null)
    {
      for (IFrameTriggering entity : frameTriggerings.values())
        addFrameTriggering( entity);
    }
  }

	/**
	 * Live frame-triggering map viewed with the concrete AbstractFrameTriggering value type.
	 */
	protected LinkedHashMap<String, AbstractFrameTriggering>
  	getFrameTriggerings_()
	{
    dbLoadFrameTriggering( false);
    return this.m_frameTriggerings == null ? null : (LinkedHashMap) this.m_frameTriggerings;
	}

  /**
   * Same rules as addISignalTriggering. Duplicates by instance are ignored and duplicates by name
   * rejected. Insertion is delegated to the child, which must be an AbstractFrameTriggering for
   * the cast to succeed.
   */
  @Override
  public void
		addFrameTriggering( IFrameTriggering frameTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "frameTriggering", frameTriggering);
  	Assert.assertNotEmpty( "frameTriggering.getShortName()", frameTriggering.getShortName());
  	dbLoadFrameTriggering( false);
  	if ( this.m_frameTriggerings.containsKey( frameTriggering.getShortName()))
  	{
  		if ( this.m_frameTriggerings.get( frameTriggering.getShortName()) == frameTriggering)
        return;
  		IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) this.m_frameTriggerings.get( frameTriggering.getShortName());
  		throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,
  						"A child with the short name " + frameTriggering.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
  	}

    checkAddFrameTriggering( frameTriggering);
    ((AbstractFrameTriggering) frameTriggering).nonRecursiveSetPhysicalChannel( this);
  }

  /**
   * Insert without checks plus foreign-key write, mirroring nonRecursiveAddISignalTriggering.
   */
  public void
    nonRecursiveAddFrameTriggering( IFrameTriggering frameTriggering)
	  throws TresosDBException
  {
    dbLoadFrameTriggering( false);
  	this.m_frameTriggerings.put( frameTriggering.getShortName(), frameTriggering);
  	dbSetFrameTriggering( frameTriggering);
  	clearShortNameCache();
  }

  /**
   * Same three checks as checkAddISignalTriggering.
   */
  private void
    checkAddFrameTriggering( IFrameTriggering frameTriggering)
	  throws TresosDBException
  {
  	if ( frameTriggering == null)
  		return;

    IClassEntity parent = ((IClassEntity) frameTriggering).modelGetParent();
  	if ( frameTriggering.dbGetTresosDB() != null && parent == null)
  		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
  						"Cannot add root entity as child");
  	if ( dbGetTresosDB() != null && frameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != frameTriggering.dbGetTresosDB())
  		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
  						"Cannot add reference to entity in another TresosDB");
  	if ( frameTriggering instanceof IIdentifiableClassEntity)
  	{
  		checkAddNewShortNameChild( (IIdentifiableClassEntity) frameTriggering);
  	}
  }

  /**
   * Removal by short name with the child callback, as in removeISignalTriggering.
   */
  @Override
  public void
    removeFrameTriggering( IFrameTriggering frameTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "frameTriggering", frameTriggering);
  	Assert.assertNotEmpty( "frameTriggering.getShortName()", frameTriggering.getShortName());
  	dbLoadFrameTriggering( false);
  	if ( !this.m_frameTriggerings.containsKey( frameTriggering.getShortName()))
  		return;

  	this.m_frameTriggerings.remove( frameTriggering.getShortName());
    frameTriggering.setPhysicalChannel( null);
  	dbUnsetFrameTriggering( frameTriggering);
  	clearShortNameCache();
  }

  /**
   * Removal without the child callback.
   */
  public void
    nonRecursiveRemoveFrameTriggering( IFrameTriggering frameTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "frameTriggering", frameTriggering);
  	Assert.assertNotEmpty( "frameTriggering.getShortName()", frameTriggering.getShortName());
  	dbLoadFrameTriggering( false);
  	if ( !this.m_frameTriggerings.containsKey( frameTriggering.getShortName()))
  		return;

  	this.m_frameTriggerings.remove( frameTriggering.getShortName());
  	dbUnsetFrameTriggering( frameTriggering);
  	clearShortNameCache();
  }

  /**
   * Re-keys a frame triggering and keeps its position, as renameISignalTriggering does. The
   * triggering's own short name is not changed here.
   */
  @Internal
  @Deprecated
  public void
    renameFrameTriggering( IFrameTriggering frameTriggering, String newShortName)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "frameTriggering", frameTriggering);
  	Assert.assertNotEmpty( "newShortName", newShortName);
  	dbLoadFrameTriggering( false);
  	if ( this.m_frameTriggerings.get( frameTriggering.getShortName()) != frameTriggering)
  		throw new TresosDBException( TresosDBException.CODE_MODEL,
  						"unknown child");

  	if ( this.m_frameTriggerings.containsKey( newShortName))
  		throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,
  						"A child with this short name already exists");

  	LinkedHashMap<String,IFrameTriggering> newFrameTriggerings =
  		new LinkedHashMap<String,IFrameTriggering>( this.m_frameTriggerings.size());
    for (IFrameTriggering child : this.m_frameTriggerings.values())
  	{
  		String shortname = child == frameTriggering ? newShortName : child.getShortName();
  		newFrameTriggerings.put( shortname, child);
  	}
  	this.m_frameTriggerings = newFrameTriggerings;
  	clearShortNameCache();
  }

  /**
   * Detaches all frame triggerings for dbDelete, iterating over a copy of the values.
   */
  protected void
  	unsetAllFrameTriggering()
	  throws TresosDBException
  {
  	dbLoadFrameTriggering( false);
  	if ( this.m_frameTriggerings == null)
  		return;

    for (IFrameTriggering frameTriggering : new ArrayList<IFrameTriggering>( this.m_frameTriggerings.values()))
  	{
      frameTriggering.setPhysicalChannel( null);
  		dbUnsetFrameTriggering( frameTriggering);
  	}
  	this.m_frameTriggerings.clear();
  	clearShortNameCache();
  }

  /**
   * Read-only live view, non-null after loading.
   */
  @Override
  public Map<String, ? extends IFrameTriggering>
  	getFrameTriggerings()
	  throws TresosDBException
  {
  	dbLoadFrameTriggering( false);
  	return (Map<String, ? extends IFrameTriggering>) Collections.unmodifiableMap( this.m_frameTriggerings);
  }

  @Override
  public boolean
  	isFrameTriggeringOptional()
  {
    return true;
  }
	private void
		dbSetFrameTriggering( IFrameTriggering frameTriggering)
	  throws TresosDBException
	{
	  dbSetFrameTriggering( frameTriggering, DB_SAVE_BOTH);
	}

	// This set allows to not issue sql-update commands if the entry is already set.
  private HashSet<IFrameTriggering>
  	m_dbIsSetFrameTriggerings = new HashSet<IFrameTriggering>( 4);

	/**
	 * Saves the triggering when it is transient or when ref is DB_SAVE_ASSOCIATIONS. Then, unless
	 * the link is already recorded, it sets the triggering's PhysicalChannel_FrameTriggering_ID to
	 * this channel's ID.
	 */
	private void
		dbSetFrameTriggering( IFrameTriggering frameTriggering, int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        if ( !frameTriggering.dbIsPersistent())
        {
          ((IPersistentEntity) frameTriggering).dbSave( this.m_tresosDB, ref);
        }
        else if ( ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) frameTriggering).dbSave( this.m_tresosDB, ref);
        }
  	    if ( !this.m_dbIsSetFrameTriggerings.contains( frameTriggering))
          {
            long otherId = frameTriggering.dbGetId();
            PreparedStatement query =
              accessor.getPreparedStatement( "AbstractPhysicalChannel_dbSetFrameTriggering");
            try
  	        {
              if ( query == null)
              {
                query = accessor.createPreparedStatement(
                    "AbstractPhysicalChannel_dbSetFrameTriggering",
                    accessor.createUpdateRow( "SYS2_FrameTriggering",
                                              "ID", null,
                                              new String[] {"PhysicalChannel_FrameTriggering_ID"}));
              }
              query.setLong( 1, this.m_dbId);
              query.setLong( 2, otherId);
              dbExecuteUpdate( query);
  	          this.m_dbIsSetFrameTriggerings.add( frameTriggering);
  	        }
  	        catch (SQLException e)
  	        {
  	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
  	        }
  	        catch (TresosDBException e)
  	        {
  	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
  	        }
          }
      }
	  }
	}

	/**
	 * Clears the frame triggering's foreign key through the same cached statement, with NULL in
	 * slot 1.
	 */
	private void
		dbUnsetFrameTriggering( IFrameTriggering frameTriggering)
	{
	  if ( dbIsPersistent() && frameTriggering.dbIsPersistent()
	       && this.m_dbIsSetFrameTriggerings.contains( frameTriggering))
	  {
	    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
          long otherId = frameTriggering.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement( "AbstractPhysicalChannel_dbSetFrameTriggering");
          try
	        {
            if ( query == null)
            {
              query = accessor.createPreparedStatement(
                  "AbstractPhysicalChannel_dbSetFrameTriggering",
                  accessor.createUpdateRow( "SYS2_FrameTriggering",
                                            "ID", null,
                                            new String[] {"PhysicalChannel_FrameTriggering_ID"}));
            }
            query.setNull( 1, java.sql.Types.INTEGER);
            query.setLong( 2, otherId);
            dbExecuteUpdate( query);
	        }
	        catch (SQLException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
	        catch (TresosDBException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
      }
	  }
    this.m_dbIsSetFrameTriggerings.remove( frameTriggering);
	}

	/**
	 * Loads frame triggerings for all channels under loaded flag 4. Unlike the ISignalTriggering
	 * load, it passes the FrameTriggering_Type discriminator column, so each row can become a
	 * different frame-triggering class, and it requests a longer attribute list.
	 */
	protected void
		dbLoadFrameTriggering( boolean recurse)
	{
    if ( dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor)
      {
        if ( cache.isLoaded( dbGetType(), 4))
        {
          if ( recurse)
          {
            this.m_frameTriggerings = null;
          }
          else
          {
            if ( this.m_frameTriggerings == null)
            	this.m_frameTriggerings = new LinkedHashMap<String, IFrameTriggering>();
            return;
          }
        }

        List<String> dbLoadAttributesFrameTriggering =
            Arrays.asList( new String[] {
          "category", "uuid", "shortName",
             "identifier", "canAddressingMode", "rxMask", "txMask", "canFdFrameSupport", "canFrameRxBehavior", "canFrameTxBehavior", "j1939requestable", "payloadPreambleIndicator",
            "messageId", "allowDynamicLSduLength",
            "identifier", "linChecksum"});
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbLoadFrameTriggering");
    		try
    		{
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbLoadFrameTriggering",
                accessor.createSelectRow( "SYS2_FrameTriggering", "ID", "FrameTriggering_Type",
                                          "PhysicalChannel_FrameTriggering_ID",
                                          dbLoadAttributesFrameTriggering.toArray(new String[dbLoadAttributesFrameTriggering.size()])));
          }
          List<Pair<Long,IFrameTriggering>> referencedIds = new ArrayList<Pair<Long,IFrameTriggering>>();
          // Yields (owning channel ID, frame triggering) pairs, distributed below exactly as for
          // ISignalTriggerings.
          AbstractFrameTriggering.dbClassLoadIdentifiableAbstractFrameTriggering(m_tresosDB, query, dbLoadAttributesFrameTriggering, recurse, referencedIds);
          boolean isDbClassLoadAbstractPhysicalChannel = false;
          for (Pair<Long,IFrameTriggering> entry : referencedIds)
    			{
            long id = (Long) entry.getFirst();
            if ( id == this.m_dbId)
            {
    					if ( this.m_frameTriggerings == null)
    						this.m_frameTriggerings = new LinkedHashMap<String, IFrameTriggering>();
              this.m_frameTriggerings.put( entry.getLast().getShortName(), entry.getLast());
              this.m_dbIsSetFrameTriggerings.add( entry.getLast());
            }
            else
            {
              IPhysicalChannel other =
              (IPhysicalChannel) cache.getEntity( dbGetType(), id);
              if ( other == null)
              {
              	if ( !isDbClassLoadAbstractPhysicalChannel)
              	{
              	  dbClassLoadAbstractPhysicalChannel(this.m_tresosDB, false);
                  isDbClassLoadAbstractPhysicalChannel = true;
                  other = (IPhysicalChannel) cache.getEntity( dbGetType(), id);
              	}
              }
              if (other instanceof AbstractPhysicalChannel)
              {
              	if ( ((AbstractPhysicalChannel)other).m_frameTriggerings == null)
              		((AbstractPhysicalChannel)other).m_frameTriggerings = new LinkedHashMap<String, IFrameTriggering>();
                ((AbstractPhysicalChannel)other).m_frameTriggerings.put( entry.getLast().getShortName(), entry.getLast());
                ((AbstractPhysicalChannel)other).m_dbIsSetFrameTriggerings.add( entry.getLast());
              }
            }
    			}
          // Flag 4 now covers every channel of this base type.
          cache.setLoaded( dbGetType(), 4);
          clearShortNameCache();
    		}
    		catch (TresosDBException e)
    		{
    		  this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
    		}
      }
    }
    synchronized( this)
	  {
  		if ( this.m_frameTriggerings == null)
  		{
  			this.m_frameTriggerings = new LinkedHashMap<String, IFrameTriggering>();
  		}
	  }
	}

	/**
	 * Bulk write of in-memory frame-triggering links; a null map becomes empty.
	 */
	protected void
		dbSaveFrameTriggering( int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      if ( this.m_frameTriggerings != null)
      {
        for (IFrameTriggering o : this.m_frameTriggerings.values())
          dbSetFrameTriggering( o, ref);
      }
      else
      {
        this.m_frameTriggerings = new LinkedHashMap<String, IFrameTriggering>();
      }
	  }
	}

  /**
   * Replace-all for PDU triggerings through the public remove and add methods.
   */
  protected void setPduTriggerings_( Map<String, IPduTriggering> pduTriggerings)
  {
    Map<String, ? extends IPduTriggering> entities = getPduTriggerings();
    if ( entities != null)
    {
      for (IPduTriggering entity : new ArrayList<IPduTriggering>(entities.values()))
        removePduTriggering( entity);
    }
    if ( pduTriggerings != null)
    {
      for (IPduTriggering entity : pduTriggerings.values())
        addPduTriggering( entity);
    }
  }

	/**
	 * Live PDU-triggering map viewed with the concrete PduTriggering value type.
	 */
	protected LinkedHashMap<String, PduTriggering>
  	getPduTriggerings_()
	{
    dbLoadPduTriggering( false);
    return this.m_pduTriggerings == null ? null : (LinkedHashMap) this.m_pduTriggerings;
	}

  /**
   * Adds a PDU triggering under the same rules as the other triggering kinds. The argument must be
   * a PduTriggering for the delegating cast.
   */
  @Override
  public void
		addPduTriggering( IPduTriggering pduTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "pduTriggering", pduTriggering);
  	Assert.assertNotEmpty( "pduTriggering.getShortName()", pduTriggering.getShortName());
  	dbLoadPduTriggering( false);
  	if ( this.m_pduTriggerings.containsKey( pduTriggering.getShortName()))
  	{
  		if ( this.m_pduTriggerings.get( pduTriggering.getShortName()) == pduTriggering)
        return;
  		IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) this.m_pduTriggerings.get( pduTriggering.getShortName());
  		throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,
  						"A child with the short name " + pduTriggering.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
  	}

    checkAddPduTriggering( pduTriggering);
    ((PduTriggering) pduTriggering).nonRecursiveSetPhysicalChannel( this);
  }

  /**
   * Insert without checks plus foreign-key write, for callers that have already updated the child.
   */
  public void
    nonRecursiveAddPduTriggering( IPduTriggering pduTriggering)
	  throws TresosDBException
  {
    dbLoadPduTriggering( false);
  	this.m_pduTriggerings.put( pduTriggering.getShortName(), pduTriggering);
  	dbSetPduTriggering( pduTriggering);
  	clearShortNameCache();
  }

  /**
   * Root, cross-database and short-name checks, as for the other triggering kinds.
   */
  private void
    checkAddPduTriggering( IPduTriggering pduTriggering)
	  throws TresosDBException
  {
  	if ( pduTriggering == null)
  		return;

    IClassEntity parent = ((IClassEntity) pduTriggering).modelGetParent();
  	if ( pduTriggering.dbGetTresosDB() != null && parent == null)
  		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
  						"Cannot add root entity as child");
  	if ( dbGetTresosDB() != null && pduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != pduTriggering.dbGetTresosDB())
  		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
  						"Cannot add reference to entity in another TresosDB");
  	if ( pduTriggering instanceof IIdentifiableClassEntity)
  	{
  		checkAddNewShortNameChild( (IIdentifiableClassEntity) pduTriggering);
  	}
  }

  /**
   * Removes by short name, calls setPhysicalChannel(null) on the argument, then clears its foreign
   * key.
   */
  @Override
  public void
    removePduTriggering( IPduTriggering pduTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "pduTriggering", pduTriggering);
  	Assert.assertNotEmpty( "pduTriggering.getShortName()", pduTriggering.getShortName());
  	dbLoadPduTriggering( false);
  	if ( !this.m_pduTriggerings.containsKey( pduTriggering.getShortName()))
  		return;

  	this.m_pduTriggerings.remove( pduTriggering.getShortName());
    pduTriggering.setPhysicalChannel( null);
  	dbUnsetPduTriggering( pduTriggering);
  	clearShortNameCache();
  }

  /**
   * Removal that leaves the child side alone.
   */
  public void
    nonRecursiveRemovePduTriggering( IPduTriggering pduTriggering)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "pduTriggering", pduTriggering);
  	Assert.assertNotEmpty( "pduTriggering.getShortName()", pduTriggering.getShortName());
  	dbLoadPduTriggering( false);
  	if ( !this.m_pduTriggerings.containsKey( pduTriggering.getShortName()))
  		return;

  	this.m_pduTriggerings.remove( pduTriggering.getShortName());
  	dbUnsetPduTriggering( pduTriggering);
  	clearShortNameCache();
  }

  /**
   * Rebuilds the PDU map to rename one key in place.
   */
  @Internal
  @Deprecated
  public void
    renamePduTriggering( IPduTriggering pduTriggering, String newShortName)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "pduTriggering", pduTriggering);
  	Assert.assertNotEmpty( "newShortName", newShortName);
  	dbLoadPduTriggering( false);
  	if ( this.m_pduTriggerings.get( pduTriggering.getShortName()) != pduTriggering)
  		throw new TresosDBException( TresosDBException.CODE_MODEL,
  						"unknown child");

  	if ( this.m_pduTriggerings.containsKey( newShortName))
  		throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY,
  						"A child with this short name already exists");

  	LinkedHashMap<String,IPduTriggering> newPduTriggerings =
  		new LinkedHashMap<String,IPduTriggering>( this.m_pduTriggerings.size());
    for (IPduTriggering child : this.m_pduTriggerings.values())
  	{
  		String shortname = child == pduTriggering ? newShortName : child.getShortName();
  		newPduTriggerings.put( shortname, child);
  	}
  	this.m_pduTriggerings = newPduTriggerings;
  	clearShortNameCache();
  }

  /**
   * Detaches all PDU triggerings during dbDelete.
   */
  protected void
  	unsetAllPduTriggering()
	  throws TresosDBException
  {
  	dbLoadPduTriggering( false);
  	if ( this.m_pduTriggerings == null)
  		return;

    for (IPduTriggering pduTriggering : new ArrayList<IPduTriggering>( this.m_pduTriggerings.values()))
  	{
      pduTriggering.setPhysicalChannel( null);
  		dbUnsetPduTriggering( pduTriggering);
  	}
  	this.m_pduTriggerings.clear();
  	clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IPduTriggering>
  	getPduTriggerings()
	  throws TresosDBException
  {
  	dbLoadPduTriggering( false);
  	return (Map<String, ? extends IPduTriggering>) Collections.unmodifiableMap( this.m_pduTriggerings);
  }

  @Override
  public boolean
  	isPduTriggeringOptional()
  {
    return true;
  }
	private void
		dbSetPduTriggering( IPduTriggering pduTriggering)
	  throws TresosDBException
	{
	  dbSetPduTriggering( pduTriggering, DB_SAVE_BOTH);
	}

	// This set allows to not issue sql-update commands if the entry is already set.
  private HashSet<IPduTriggering>
  	m_dbIsSetPduTriggerings = new HashSet<IPduTriggering>( 4);

	/**
	 * Saves the PDU triggering if needed, then writes PhysicalChannel_PduTriggering_ID, with the
	 * same recording rule as the other triggering links.
	 */
	private void
		dbSetPduTriggering( IPduTriggering pduTriggering, int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        if ( !pduTriggering.dbIsPersistent())
        {
          ((IPersistentEntity) pduTriggering).dbSave( this.m_tresosDB, ref);
        }
        else if ( ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) pduTriggering).dbSave( this.m_tresosDB, ref);
        }
  	    if ( !this.m_dbIsSetPduTriggerings.contains( pduTriggering))
          {
            long otherId = pduTriggering.dbGetId();
            PreparedStatement query =
              accessor.getPreparedStatement( "AbstractPhysicalChannel_dbSetPduTriggering");
            try
  	        {
              if ( query == null)
              {
                query = accessor.createPreparedStatement(
                    "AbstractPhysicalChannel_dbSetPduTriggering",
                    accessor.createUpdateRow( "SYS2_PduTriggering",
                                              "ID", null,
                                              new String[] {"PhysicalChannel_PduTriggering_ID"}));
              }
              query.setLong( 1, this.m_dbId);
              query.setLong( 2, otherId);
              dbExecuteUpdate( query);
  	          this.m_dbIsSetPduTriggerings.add( pduTriggering);
  	        }
  	        catch (SQLException e)
  	        {
  	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
  	        }
  	        catch (TresosDBException e)
  	        {
  	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
  	        }
          }
      }
	  }
	}

	/**
	 * Sets the PDU triggering's foreign key to NULL when the link is recorded.
	 */
	private void
		dbUnsetPduTriggering( IPduTriggering pduTriggering)
	{
	  if ( dbIsPersistent() && pduTriggering.dbIsPersistent()
	       && this.m_dbIsSetPduTriggerings.contains( pduTriggering))
	  {
	    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
          long otherId = pduTriggering.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement( "AbstractPhysicalChannel_dbSetPduTriggering");
          try
	        {
            if ( query == null)
            {
              query = accessor.createPreparedStatement(
                  "AbstractPhysicalChannel_dbSetPduTriggering",
                  accessor.createUpdateRow( "SYS2_PduTriggering",
                                            "ID", null,
                                            new String[] {"PhysicalChannel_PduTriggering_ID"}));
            }
            query.setNull( 1, java.sql.Types.INTEGER);
            query.setLong( 2, otherId);
            dbExecuteUpdate( query);
	        }
	        catch (SQLException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
	        catch (TresosDBException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
      }
	  }
    this.m_dbIsSetPduTriggerings.remove( pduTriggering);
	}

	/**
	 * Loads PDU triggerings for all channels under loaded flag 5. As for ISignalTriggerings, no
	 * discriminator column is given to createSelectRow.
	 */
	protected void
		dbLoadPduTriggering( boolean recurse)
	{
    if ( dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor)
      {
        if ( cache.isLoaded( dbGetType(), 5))
        {
          if ( recurse)
          {
            this.m_pduTriggerings = null;
          }
          else
          {
            if ( this.m_pduTriggerings == null)
            	this.m_pduTriggerings = new LinkedHashMap<String, IPduTriggering>();
            return;
          }
        }

        List<String> dbLoadAttributesPduTriggering =
            Arrays.asList( new String[] {
          "category", "uuid", "shortName"});
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbLoadPduTriggering");
    		try
    		{
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbLoadPduTriggering",
                accessor.createSelectRow( "SYS2_PduTriggering", "ID", null,
                                          "PhysicalChannel_PduTriggering_ID",
                                          dbLoadAttributesPduTriggering.toArray(new String[dbLoadAttributesPduTriggering.size()])));
          }
          List<Pair<Long,IPduTriggering>> referencedIds = new ArrayList<Pair<Long,IPduTriggering>>();
          PduTriggering.dbClassLoadIdentifiablePduTriggering(m_tresosDB, query, dbLoadAttributesPduTriggering, recurse, referencedIds);
          boolean isDbClassLoadAbstractPhysicalChannel = false;
          for (Pair<Long,IPduTriggering> entry : referencedIds)
    			{
            long id = (Long) entry.getFirst();
            // This channel's own rows fill its map and link record directly. Other owners are
            // reached through the cache, with at most one bulk channel load.
            if ( id == this.m_dbId)
            {
    					if ( this.m_pduTriggerings == null)
    						this.m_pduTriggerings = new LinkedHashMap<String, IPduTriggering>();
              this.m_pduTriggerings.put( entry.getLast().getShortName(), entry.getLast());
              this.m_dbIsSetPduTriggerings.add( entry.getLast());
            }
            else
            {
              IPhysicalChannel other =
              (IPhysicalChannel) cache.getEntity( dbGetType(), id);
              if ( other == null)
              {
              	if ( !isDbClassLoadAbstractPhysicalChannel)
              	{
              	  dbClassLoadAbstractPhysicalChannel(this.m_tresosDB, false);
                  isDbClassLoadAbstractPhysicalChannel = true;
                  other = (IPhysicalChannel) cache.getEntity( dbGetType(), id);
              	}
              }
              if (other instanceof AbstractPhysicalChannel)
              {
              	if ( ((AbstractPhysicalChannel)other).m_pduTriggerings == null)
              		((AbstractPhysicalChannel)other).m_pduTriggerings = new LinkedHashMap<String, IPduTriggering>();
                ((AbstractPhysicalChannel)other).m_pduTriggerings.put( entry.getLast().getShortName(), entry.getLast());
                ((AbstractPhysicalChannel)other).m_dbIsSetPduTriggerings.add( entry.getLast());
              }
            }
    			}
          cache.setLoaded( dbGetType(), 5);
          clearShortNameCache();
    		}
    		catch (TresosDBException e)
    		{
    		  this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
    		}
      }
    }
    synchronized( this)
	  {
  		if ( this.m_pduTriggerings == null)
  		{
  			this.m_pduTriggerings = new LinkedHashMap<String, IPduTriggering>();
  		}
	  }
	}

	/**
	 * Bulk write of in-memory PDU links; a null map becomes empty.
	 */
	protected void
		dbSavePduTriggering( int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      if ( this.m_pduTriggerings != null)
      {
        for (IPduTriggering o : this.m_pduTriggerings.values())
          dbSetPduTriggering( o, ref);
      }
      else
      {
        this.m_pduTriggerings = new LinkedHashMap<String, IPduTriggering>();
      }
	  }
	}

  /**
   * Replace-all for managed channel references.
   */
  protected void setManagedPhysicalChannels_( Set<IPhysicalChannel> managedPhysicalChannels)
  {
    Set<? extends IPhysicalChannel> entities = getManagedPhysicalChannels();
    if ( entities != null)
    {
      for (IPhysicalChannel entity : new ArrayList<IPhysicalChannel>(entities))
        removeManagedPhysicalChannel( entity);
    }
    if ( managedPhysicalChannels != null)
    {
      for (IPhysicalChannel entity : managedPhysicalChannels)
        addManagedPhysicalChannel( entity);
    }
  }

	/**
	 * Loads the set, prunes non-persistent entries, and returns the live set viewed as
	 * AbstractPhysicalChannel.
	 */
	protected LinkedHashSet<AbstractPhysicalChannel>
  	getManagedPhysicalChannels_()
	{
    dbLoadManagedPhysicalChannel( false);
    checkManagedPhysicalChannel();
    return this.m_managedPhysicalChannels == null ? null : (LinkedHashSet) this.m_managedPhysicalChannels;
	}

  /**
   * Adds a reference to another channel. Duplicates are ignored, and only a cross-database
   * reference is rejected.
   */
  @Override
  public void
		addManagedPhysicalChannel( IPhysicalChannel managedPhysicalChannel)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "managedPhysicalChannel", managedPhysicalChannel);
  	dbLoadManagedPhysicalChannel( false);
    if ( this.m_managedPhysicalChannels.contains( managedPhysicalChannel))
      return;

    checkAddManagedPhysicalChannel( managedPhysicalChannel);
    this.m_managedPhysicalChannels.add( managedPhysicalChannel);
    dbSetManagedPhysicalChannel( managedPhysicalChannel);
  }

  private void
    checkAddManagedPhysicalChannel( IPhysicalChannel managedPhysicalChannel)
	  throws TresosDBException
  {
    if ( dbGetTresosDB() != null && managedPhysicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != managedPhysicalChannel.dbGetTresosDB())
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removes a managed channel reference; absent entries are ignored.
   */
  @Override
  public void
    removeManagedPhysicalChannel( IPhysicalChannel managedPhysicalChannel)
	  throws TresosDBException
  {
  	Assert.assertNotNull( "managedPhysicalChannel", managedPhysicalChannel);
    dbLoadManagedPhysicalChannel( false);
    if ( !this.m_managedPhysicalChannels.contains( managedPhysicalChannel))
      return;

    this.m_managedPhysicalChannels.remove( managedPhysicalChannel);
    dbUnsetManagedPhysicalChannel( managedPhysicalChannel);
  }

	/**
	 * Sets the field to null and deletes all reference rows of this channel with one statement.
	 */
	protected void
  	unsetAllManagedPhysicalChannel()
	  throws TresosDBException
  {
    Set<? extends IPhysicalChannel> managedPhysicalChannels = this.m_managedPhysicalChannels;
    this.m_managedPhysicalChannels = null;
    dbUnsetManagedPhysicalChannel( managedPhysicalChannels);
  }

  /**
   * Read-only live view after pruning.
   */
  @Override
  public Set<? extends IPhysicalChannel>
  	getManagedPhysicalChannels()
	  throws TresosDBException
  {
  	dbLoadManagedPhysicalChannel( false);
  	checkManagedPhysicalChannel();
  	return (Set<? extends IPhysicalChannel>) Collections.unmodifiableSet( this.m_managedPhysicalChannels);
  }

  /**
   * Drops referenced channels that are no longer persistent and deletes their link rows; only a
   * persistent channel prunes.
   */
  private void
    checkManagedPhysicalChannel()
	  throws TresosDBException
  {
    if ( dbIsPersistent())
    {
      Set<IPhysicalChannel> dangling = null;
      for (IPhysicalChannel managedPhysicalChannel : this.m_managedPhysicalChannels)
      {
        if ( !managedPhysicalChannel.dbIsPersistent())
        {
          if ( dangling == null)
            dangling = new HashSet<IPhysicalChannel>();
          dangling.add( managedPhysicalChannel);
        }
      }
      if ( dangling != null)
      {
        this.m_managedPhysicalChannels.removeAll( dangling);
        dbUnsetManagedPhysicalChannels_Dangling( dangling);

      }
    }
  }

  @Override
  public boolean
  	isManagedPhysicalChannelOptional()
  {
    return true;
  }
	private void
		dbSetManagedPhysicalChannel( IPhysicalChannel managedPhysicalChannel)
	  throws TresosDBException
	{
	  dbSetManagedPhysicalChannel( managedPhysicalChannel, DB_SAVE_BOTH);
	}

	// This set allows to not issue sql-update commands if the entry is already set.
  private HashSet<IPhysicalChannel>
  	m_dbIsSetManagedPhysicalChannels = new HashSet<IPhysicalChannel>( 4);

	/**
	 * Inserts (this ID, managed channel ID) into REF2_PhysicalChannel_managedPhysicalChannel
	 * unless the pair is already recorded. The referenced channel must be persistent.
	 */
	private void
		dbSetManagedPhysicalChannel( IPhysicalChannel managedPhysicalChannel, int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        if ( !managedPhysicalChannel.dbIsPersistent())
        {
          throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                        "AbstractPhysicalChannel",
                                                        "managedPhysicalChannel",
                                                        getNearestIdentifiableAsPath(),
                                                        "IPhysicalChannel"));
        }
  	    if ( !this.m_dbIsSetManagedPhysicalChannels.contains( managedPhysicalChannel))
  	    {
          long otherId = managedPhysicalChannel.dbGetId();
          PreparedStatement query =
            accessor.getPreparedStatement( "AbstractPhysicalChannel_dbSetManagedPhysicalChannel");
          try
	        {
            if ( query == null)
            {
              query = accessor.createPreparedStatement(
                  "AbstractPhysicalChannel_dbSetManagedPhysicalChannel",
                  accessor.createInsertRow( "REF2_PhysicalChannel_managedPhysicalChannel",
                                            (String) null,
                                            new String[] {
                                              "ID", "PhysicalChannel_ManagedPhysicalChannel_ID"}));
            }
            query.setLong( 1, this.m_dbId);
            query.setLong( 2, otherId);
            dbExecuteUpdate( query);
	          this.m_dbIsSetManagedPhysicalChannels.add( managedPhysicalChannel);
	        }
	        catch (SQLException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
	        catch (TresosDBException e)
	        {
	          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	        }
  	    }
      }
	  }
	}

	/**
	 * Deletes the one reference row identified by both IDs.
	 */
	private void
		dbUnsetManagedPhysicalChannel( IPhysicalChannel managedPhysicalChannel)
	{
	  if ( dbIsPersistent() && managedPhysicalChannel.dbIsPersistent()
	       && this.m_dbIsSetManagedPhysicalChannels.contains( managedPhysicalChannel))
	  {
	    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbUnSetManagedPhysicalChannel");
        try
	      {
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbUnSetManagedPhysicalChannel",
                accessor.deleteRowById2( "REF2_PhysicalChannel_managedPhysicalChannel",
                                         "ID",
                                         "PhysicalChannel_ManagedPhysicalChannel_ID"));
          }
          query.setLong( 1, this.m_dbId);
          query.setLong( 2, managedPhysicalChannel.dbGetId());
          dbExecuteUpdate( query);
	      }
	      catch (SQLException e)
	      {
	        this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	      }
	      catch (TresosDBException e)
	      {
	        this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	      }
      }
	  }
    this.m_dbIsSetManagedPhysicalChannels.remove( managedPhysicalChannel);
	}

	/**
	 * Prunes rows for dangling managed channels. The statement is built against
	 * SYS2_PhysicalChannel and bound with this channel's ID only.
	 */
	private void
		dbUnsetManagedPhysicalChannels_Dangling( Set<IPhysicalChannel> dangling)
	{
	  if ( dbIsPersistent())
	  {
	    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbUnSetManagedPhysicalChannels_Dangling");
        try
	      {
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbUnSetManagedPhysicalChannels_Dangling",
                accessor.deleteRowByExclusionSelect( "REF2_PhysicalChannel_managedPhysicalChannel",
                                                     "ID",
                                                     "PhysicalChannel_ManagedPhysicalChannel_ID",
                                                     "SYS2_PhysicalChannel",
                                                     "ID"));
          }
          query.setLong( 1, this.m_dbId);
          dbExecuteUpdate( query);
	      }
	      catch (SQLException e)
	      {
	        this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	      }
	      catch (TresosDBException e)
	      {
	        this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
	      }
      }
	  }
    this.m_dbIsSetManagedPhysicalChannels.removeAll( dangling);
	}

	/**
	 * Deletes all managed-channel rows of this channel, then forgets the given channels in the
	 * link record.
	 */
	private void
	  dbUnsetManagedPhysicalChannel( Set<? extends IPhysicalChannel> managedPhysicalChannels)
  {
    if ( dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized( accessor)
      {
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbUnSetAllManagedPhysicalChannel");
        try
        {
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbUnSetAllManagedPhysicalChannel",
                accessor.deleteRowById( "REF2_PhysicalChannel_managedPhysicalChannel", "ID"));
          }
          query.setLong( 1, this.m_dbId);
          dbExecuteUpdate( query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
        }
      }
    }
    if ( managedPhysicalChannels != null)
    {
    	for (IPhysicalChannel managedPhysicalChannel : managedPhysicalChannels)
    	  this.m_dbIsSetManagedPhysicalChannels.remove( managedPhysicalChannel);
    }
  }

	/**
	 * Loads managed channel references for all channels under loaded flag 6. The referenced
	 * channels are loaded through this class's own row loader, with owner IDs taken from the
	 * join's last column.
	 */
	protected void
		dbLoadManagedPhysicalChannel( boolean recurse)
	{
    if ( dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor)
      {
        if ( cache.isLoaded( dbGetType(), 6))
        {
          if ( recurse)
          {
            this.m_managedPhysicalChannels = null;
          }
          else
          {
            if ( this.m_managedPhysicalChannels == null)
              this.m_managedPhysicalChannels = new LinkedHashSet<IPhysicalChannel>();
            return;
          }
        }

        List<String> dbLoadAttributesManagedPhysicalChannel =
            Arrays.asList( new String[] {
          "category", "uuid", "shortName", "channelName", "busIdleTimeoutPeriod"});
        PreparedStatement query =
          accessor.getPreparedStatement( "AbstractPhysicalChannel_dbLoadManagedPhysicalChannel");
        try
        {
          if ( query == null)
          {
            query = accessor.createPreparedStatement(
                "AbstractPhysicalChannel_dbLoadManagedPhysicalChannel",
                accessor.createSelectIdsFromJoin( "SYS2_PhysicalChannel", "ID",
                                                  "PhysicalChannel_Type",
                                                  "REF2_PhysicalChannel_managedPhysicalChannel", "ID",
                                                  "PhysicalChannel_ManagedPhysicalChannel_ID",
                                                  dbLoadAttributesManagedPhysicalChannel.toArray(new String[dbLoadAttributesManagedPhysicalChannel.size()])));
          }
          List<Pair<Long,IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long,IPhysicalChannel>>();
          // Both values of a pair are channels here: the first is the referring channel's ID, the
          // second the referenced channel.
          AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(m_tresosDB, query, dbLoadAttributesManagedPhysicalChannel, recurse, referencedIds);
          boolean isDbClassLoadAbstractPhysicalChannel = false;
          for (Pair<Long,IPhysicalChannel> entry : referencedIds)
          {
            long id = (Long) entry.getFirst();
            IPhysicalChannel other =
            (IPhysicalChannel) cache.getEntity( dbGetType(), id);
            if ( other == null)
            {
            	if ( !isDbClassLoadAbstractPhysicalChannel)
	            {
	              dbClassLoadAbstractPhysicalChannel(this.m_tresosDB, false);
	              isDbClassLoadAbstractPhysicalChannel = true;
	              other = (IPhysicalChannel) cache.getEntity( dbGetType(), id);
	            }
            }
            // Owners still missing after the single bulk load are skipped.
            if ( other != null)
            {
              if ( ((AbstractPhysicalChannel)other).m_managedPhysicalChannels == null)
                ((AbstractPhysicalChannel)other).m_managedPhysicalChannels = new LinkedHashSet<IPhysicalChannel>();
              ((AbstractPhysicalChannel)other).m_managedPhysicalChannels.add( entry.getLast());
              ((AbstractPhysicalChannel)other).m_dbIsSetManagedPhysicalChannels.add( entry.getLast());
            }
          }
          cache.setLoaded( dbGetType(), 6);
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage( )));
        }
      }
    }
    if ( this.m_managedPhysicalChannels == null)
    {
      this.m_managedPhysicalChannels = new LinkedHashSet<IPhysicalChannel>();
    }
  }

	/**
	 * Bulk write of in-memory managed references; each referenced channel must already be
	 * persistent.
	 */
	protected void
		dbSaveManagedPhysicalChannel( int ref)
	  throws TresosDBException
	{
	  if ( dbIsPersistent())
	  {
      if ( this.m_managedPhysicalChannels != null)
      {
        for (IPhysicalChannel o : this.m_managedPhysicalChannels)
          dbSetManagedPhysicalChannel( o, ref);
      }
      else
      {
        this.m_managedPhysicalChannels = new LinkedHashSet<IPhysicalChannel>();
      }
	  }
	}
  /**
   * Lists the entity types that can hold a channel; modelGetParent looks only at the cluster.
   */
  public static
  List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.<Class<? extends IEntity>>asList(
        IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class);
  }


  /**
   * Resolves the parent through getCommunicationCluster, which may run the cluster load first;
   * returns null when no cluster is set.
   */
  @Override
  public IClassEntity
    modelGetParent()
  {
    IClassEntity parent = null;
    parent = (IClassEntity) getCommunicationCluster();
    if ( parent != null)
      return parent;

    return null;
  }

	/**
	 * checkSetCommunicationCluster uses this to detect root channels.
	 */
	@Override
  public boolean
  	modelHasParent()
  {
    return modelGetParent() != null;
  }
	/**
	 * Runs the channel's own checks and, when recursive is set, those of every owned triggering.
	 * Connectors, managed channels and the cluster are not visited. A missing or incompatible
	 * verifier is reported to status when a status is given, and otherwise ignored.
	 */
	@Override
  public void
		verify( IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
  	if ( verifier instanceof AbstractVerifier)
    {
    	super.verify( verifier, recursive, status);
  		((AbstractVerifier) verifier).verifyPhysicalChannel( (IPhysicalChannel) this, status);
  		if ( recursive)
      {
        // Uses the internal getters, which load each map first and return it live.
        for ( IISignalTriggering child : getISignalTriggerings_().values())
  				child.verify( verifier, true, status);
        for ( IFrameTriggering child : getFrameTriggerings_().values())
  				child.verify( verifier, true, status);
        for ( IPduTriggering child : getPduTriggerings_().values())
  				child.verify( verifier, true, status);
      }
	  }
  	else if ( verifier == null)
  	{
  		if ( status != null)
  			status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER(
  					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel"));
  	}
  	else
  	{
  		if ( status != null)
  			status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass(
  						).getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel"));
  	}
	}

  /**
   * Renames the channel. An equal name, including both null, returns at once. When m_dbLoop is
   * false and a cluster is set, the cluster must be an AbstractCommunicationCluster. It re-keys
   * this channel first, under its lock, and only then is the field changed, so a throw from the
   * cluster's rename leaves the old name in place.
   */
  @Override
  public void
    setShortName( String shortName)
  	throws TresosDBException
  {
    if ( m_shortName == shortName || m_shortName != null && m_shortName.equals( shortName))
      return;

    if ( !m_dbLoop)
    {
      IEntity parent = getCommunicationCluster();
      if ( parent != null)
      {
        if ( !(parent instanceof AbstractCommunicationCluster))
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " +
            AbstractCommunicationCluster.class.getSimpleName());

        synchronized( parent)
        {
          ((AbstractCommunicationCluster) parent).renamePhysicalChannel( this, shortName);
          super.setShortName( shortName);
        }
        return;
      }
    }
    // Without a cluster, or when m_dbLoop is set, only the field is changed.
    super.setShortName( shortName);
  }
}
