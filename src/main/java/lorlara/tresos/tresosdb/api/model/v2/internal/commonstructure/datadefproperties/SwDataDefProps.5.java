package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent entity holding optional address method, calibration axis set, refresh timing and text
 * props children. Each child slot is loaded lazily per class, and the child's row stores the
 * foreign key back to its owner.
 */
public class SwDataDefProps 
            extends AbstractARObject	
implements IPersistentEntity,
           ISwDataDefProps,
           IConstants,
           IModelElementNames
{
   /**
    * All four children are optional, and null means absent. Accessors load from the database
    * before reading these fields.
    */
   private ISwAddrMethod m_swAddrMethod = null;
   private ISwCalprmAxisSet m_swCalprmAxisSet = null;
   private ITimeValue m_swRefreshTiming = null;
   private ISwTextProps m_swTextProps = null;
	
	protected void dbSaveSwAddrMethod(final int ref) throws TresosDBException
	{
		if (this.dbIsPersistent())
			if ( null != m_swAddrMethod )	// only save non null elements...
				dbSetSwAddrMethod(m_swAddrMethod, ref);
	}
	
   protected void setSwCalprmAxisSet_( ISwCalprmAxisSet p_swCalprmAxisSet)
   {
      setSwCalprmAxisSet( p_swCalprmAxisSet);
   }
	
   protected SwCalprmAxisSet getSwCalprmAxisSet_()
   {
      dbLoadSwCalprmAxisSet(false);
      return (SwCalprmAxisSet) m_swCalprmAxisSet;
   }
	
	/**
	 * Links the given child back to this entity; null detaches the current child.
	 */
   @Override
	public void setSwCalprmAxisSet( ISwCalprmAxisSet p_swCalprmAxisSet) throws TresosDBException
	{
		// The current value is loaded first, so the identity check below compares against the
		// stored child rather than an unloaded null.
		dbLoadSwCalprmAxisSet(false);
		// Also covers null replacing null, which keeps the cast on the current child below from
		// hitting a null reference.
		if (m_swCalprmAxisSet == p_swCalprmAxisSet)
			return;
		checkSetSwCalprmAxisSet(p_swCalprmAxisSet);
		// Linking goes through the child's side only; this method never assigns the field
		// directly. Detaching calls the current child with null.
		if( p_swCalprmAxisSet == null)
			((SwCalprmAxisSet) m_swCalprmAxisSet).nonRecursiveSetSwDataDefProps(null);
		else
			((SwCalprmAxisSet) p_swCalprmAxisSet).nonRecursiveSetSwDataDefProps(this);
	}
	
	public void nonRecursiveSetSwCalprmAxisSet( ISwCalprmAxisSet p_swCalprmAxisSet) throws TresosDBException
	{
		// Same load-then-compare rule as the public setter. Without it, an unloaded null field
		// would look different from every stored child.
		dbLoadSwCalprmAxisSet(false);
    	if (m_swCalprmAxisSet == p_swCalprmAxisSet)
    		return;
	 	m_swCalprmAxisSet = p_swCalprmAxisSet;
	 	// Setting null changes only the field. No database update is issued here for the detach.
	 	if( m_swCalprmAxisSet != null)
	 	{
	 		dbSetSwCalprmAxisSet(m_swCalprmAxisSet);
	 	}
	}
	
	private void checkSetSwCalprmAxisSet(ISwCalprmAxisSet p_swCalprmAxisSet) throws TresosDBException
	{
		if (p_swCalprmAxisSet == null)
			return;
		// A child that already belongs to a database but has no parent is a root entity and is
		// rejected.
		IClassEntity parent = ((IClassEntity) p_swCalprmAxisSet).modelGetParent();
		if (p_swCalprmAxisSet.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		// Both sides must share one database instance when both have one. An entity without a
		// database passes this check.
		if (this.dbGetTresosDB() != null && p_swCalprmAxisSet.dbGetTresosDB() != null && this.dbGetTresosDB() != p_swCalprmAxisSet.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSwCalprmAxisSet() throws TresosDBException
	{
		setSwCalprmAxisSet(null);
	}
	
   @Override
	public ISwCalprmAxisSet getSwCalprmAxisSet() throws TresosDBException
	{
      dbLoadSwCalprmAxisSet(false);
      return m_swCalprmAxisSet;
	}
		
   @Override
   public ISwCalprmAxisSet getValidSwCalprmAxisSet() throws TresosDBException
	{
		// Throws instead of returning null when the child is absent.
		if (!isSwCalprmAxisSetValid())
			throw newInvalidQueryException("SwCalprmAxisSet");

		return getSwCalprmAxisSet();
	}
	
   @Override
   public boolean isSwCalprmAxisSetValid() throws TresosDBException
	{
		dbLoadSwCalprmAxisSet(false);
		return m_swCalprmAxisSet != null;
	}
	
   @Override
   public boolean isSwCalprmAxisSetOptional()
	{
		// Always optional, so an absent child is a valid state.
		return true;
	}
	
	private void dbSetSwCalprmAxisSet(ISwCalprmAxisSet p_swCalprmAxisSet) throws TresosDBException
	{
		// Ref value 3 is the default used for ordinary link updates.
		dbSetSwCalprmAxisSet(p_swCalprmAxisSet, 3);
	}
	
	private void dbSetSwCalprmAxisSet(ISwCalprmAxisSet p_swCalprmAxisSet, final int ref) throws TresosDBException
	{
		// Transient owners write nothing. The link is written later by dbSaveSwCalprmAxisSet once
		// this entity is persistent.
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// The child needs a database id before the update can reference it. With ref 2 an
			// already persistent child is saved again as well.
			if (!p_swCalprmAxisSet.dbIsPersistent())
				((IPersistentEntity) p_swCalprmAxisSet).dbSave(m_tresosDB, ref);
			else if (ref == 2)
				((IPersistentEntity) p_swCalprmAxisSet).dbSave(m_tresosDB, ref);
			final long otherId = p_swCalprmAxisSet.dbGetId();
			// Statements are cached by name on the accessor and built on first use.
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwCalprmAxisSet");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbSetSwCalprmAxisSet",
						accessor.createUpdateRow("CMN2_SwCalprmAxisSet",
							"ID",
							null,
							new String[] { "SwCalprmAxisSet_SwDataDefProps_ID" }));

				// Parameter 1 is the new owner id written into the child's back-reference column.
				// Parameter 2 is the child's ID in the where clause.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			}
			catch (SQLException e)
			{
				// Failures are queued on the database rather than thrown, so callers see no
				// exception from the update.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbLoadSwCalprmAxisSet(boolean recurse)
	{
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Loading runs once per entity type and slot. Slot 3 is calibration axis set and slot
			// 4 is refresh timing, so the two must stay distinct. Passing recurse as true forces a
			// reload.
			if (!recurse && cache.isLoaded(this.dbGetType(), 3))
				return;

			// No extra columns are read for the axis set. Compare the two columns read for refresh
			// timing.
			List<String> dbLoadAttributesSwCalprmAxisSet = Arrays.asList(new String[]
				{
				});

			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwCalprmAxisSet");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbLoadSwCalprmAxisSet",
						accessor.createSelectRow("CMN2_SwCalprmAxisSet",
							"ID",
							null,
							"SwCalprmAxisSet_SwDataDefProps_ID",
							dbLoadAttributesSwCalprmAxisSet.toArray(new String[dbLoadAttributesSwCalprmAxisSet.size()])));

				List<Pair<Long, ISwCalprmAxisSet>> referencedIds = new ArrayList<>();
				SwCalprmAxisSet.dbClassLoadSwCalprmAxisSet(
						m_tresosDB,
						query,
						dbLoadAttributesSwCalprmAxisSet,
						recurse,
						referencedIds);

				// Cleared before the loop so an owner with no matching child row ends up null
				// instead of keeping a stale value.
				m_swCalprmAxisSet = null;

				boolean isDbClassLoadSwDataDefProps = false;
				ISwDataDefProps other;
				// One query fills the field for every cached owner of this type, not just this
				// one, which is why setLoaded can be keyed by type.
				for (final Pair<Long, ISwCalprmAxisSet> referencedId : referencedIds)
				{
					final long id = referencedId.getFirst();
					other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
					// An owner missing from the cache triggers one class-wide load of owners at
					// most. Later misses only retry the cache lookup.
					if (other == null && !isDbClassLoadSwDataDefProps)
					{
						dbClassLoadSwDataDefProps(m_tresosDB, false);
						isDbClassLoadSwDataDefProps = true;
						other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
					}

					// Ids whose owner still is not found, or is not this concrete class, are
					// skipped silently.
					if (other instanceof SwDataDefProps)
						((SwDataDefProps) other).m_swCalprmAxisSet = referencedId.getLast();
				}

				cache.setLoaded(this.dbGetType(), 3);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveSwCalprmAxisSet(final int ref) throws TresosDBException
	{
		// Only a present child is written. An absent one leaves existing rows untouched.
		if (this.dbIsPersistent())
			if ( null != m_swCalprmAxisSet )	// only save non null elements...
				dbSetSwCalprmAxisSet(m_swCalprmAxisSet, ref);
	}
	
   protected void setSwRefreshTiming_( ITimeValue p_swRefreshTiming)
   {
      setSwRefreshTiming( p_swRefreshTiming);
   }
	
   protected TimeValue getSwRefreshTiming_()
   {
      dbLoadSwRefreshTiming(false);
      return (TimeValue) m_swRefreshTiming;
   }
	
	/**
	 * Links the given child back to this entity; null detaches the current child.
	 */
   @Override
	public void setSwRefreshTiming( ITimeValue p_swRefreshTiming) throws TresosDBException
	{
		dbLoadSwRefreshTiming(false);
		// Same null-safe identity check as the axis set setter.
		if (m_swRefreshTiming == p_swRefreshTiming)
			return;
		checkSetSwRefreshTiming(p_swRefreshTiming);
		// Detaching goes through the current timing value, attaching through the new one.
		if( p_swRefreshTiming == null)
			((TimeValue) m_swRefreshTiming).nonRecursiveSetSwDataDefProps(null);
		else
			((TimeValue) p_swRefreshTiming).nonRecursiveSetSwDataDefProps(this);
	}
	
	public void nonRecursiveSetSwRefreshTiming( ITimeValue p_swRefreshTiming) throws TresosDBException
	{
		dbLoadSwRefreshTiming(false);
    	if (m_swRefreshTiming == p_swRefreshTiming)
    		return;
	 	m_swRefreshTiming = p_swRefreshTiming;
	 	// Null only clears the field here. The stored row keeps its owner id.
	 	if( m_swRefreshTiming != null)
	 	{
	 		dbSetSwRefreshTiming(m_swRefreshTiming);
	 	}
	}
	
	private void checkSetSwRefreshTiming(ITimeValue p_swRefreshTiming) throws TresosDBException
	{
		if (p_swRefreshTiming == null)
			return;
		IClassEntity parent = ((IClassEntity) p_swRefreshTiming).modelGetParent();
		// Rejects a root timing value that already belongs to a database.
		if (p_swRefreshTiming.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (this.dbGetTresosDB() != null && p_swRefreshTiming.dbGetTresosDB() != null && this.dbGetTresosDB() != p_swRefreshTiming.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSwRefreshTiming() throws TresosDBException
	{
		setSwRefreshTiming(null);
	}
	
   @Override
	public ITimeValue getSwRefreshTiming() throws TresosDBException
	{
      dbLoadSwRefreshTiming(false);
      return m_swRefreshTiming;
	}
		
   @Override
   public ITimeValue getValidSwRefreshTiming() throws TresosDBException
	{
		if (!isSwRefreshTimingValid())
			throw newInvalidQueryException("SwRefreshTiming");

		return getSwRefreshTiming();
	}
	
   @Override
   public boolean isSwRefreshTimingValid() throws TresosDBException
	{
		dbLoadSwRefreshTiming(false);
		return m_swRefreshTiming != null;
	}
	
   @Override
   public boolean isSwRefreshTimingOptional()
	{
		return true;
	}
	
	private void dbSetSwRefreshTiming(ITimeValue p_swRefreshTiming) throws TresosDBException
	{
		dbSetSwRefreshTiming(p_swRefreshTiming, 3);
	}
	
	private void dbSetSwRefreshTiming(ITimeValue p_swRefreshTiming, final int ref) throws TresosDBException
	{
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Saved first so dbGetId returns the child's database id.
			if (!p_swRefreshTiming.dbIsPersistent())
				((IPersistentEntity) p_swRefreshTiming).dbSave(m_tresosDB, ref);
			else if (ref == 2)
				((IPersistentEntity) p_swRefreshTiming).dbSave(m_tresosDB, ref);
			final long otherId = p_swRefreshTiming.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwRefreshTiming");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbSetSwRefreshTiming",
						accessor.createUpdateRow("CMN2_TimeValue",
							"ID",
							null,
							new String[] { "TimeValue_SwDataDefProps_ID" }));

				// Owner id first, child id second, matching the statement's set column and key
				// column.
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

	protected void dbLoadSwRefreshTiming(boolean recurse)
	{
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Slot 4 marks timing as loaded for the whole type.
			if (!recurse && cache.isLoaded(this.dbGetType(), 4))
				return;

			// Timing rows are read with these two columns in addition to the key.
			List<String> dbLoadAttributesSwRefreshTiming = Arrays.asList(new String[]
				{
					"cseCode",
					"cseCodeFactor",
				});

			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwRefreshTiming");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbLoadSwRefreshTiming",
						accessor.createSelectRow("CMN2_TimeValue",
							"ID",
							null,
							"TimeValue_SwDataDefProps_ID",
							dbLoadAttributesSwRefreshTiming.toArray(new String[dbLoadAttributesSwRefreshTiming.size()])));

				List<Pair<Long, ITimeValue>> referencedIds = new ArrayList<>();
				TimeValue.dbClassLoadTimeValue(
						m_tresosDB,
						query,
						dbLoadAttributesSwRefreshTiming,
						recurse,
						referencedIds);

				// Reset so an owner with no timing row reads as absent after the load.
				m_swRefreshTiming = null;

				boolean isDbClassLoadSwDataDefProps = false;
				ISwDataDefProps other;
				for (final Pair<Long, ITimeValue> referencedId : referencedIds)
				{
					final long id = referencedId.getFirst();
					other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
					// At most one class-wide owner load per call, however many ids miss the cache.
					if (other == null && !isDbClassLoadSwDataDefProps)
					{
						dbClassLoadSwDataDefProps(m_tresosDB, false);
						isDbClassLoadSwDataDefProps = true;
						other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
					}

					if (other instanceof SwDataDefProps)
						((SwDataDefProps) other).m_swRefreshTiming = referencedId.getLast();
				}

				cache.setLoaded(this.dbGetType(), 4);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveSwRefreshTiming(final int ref) throws TresosDBException
	{
		// Only a present timing value is saved.
		if (this.dbIsPersistent())
			if ( null != m_swRefreshTiming )	// only save non null elements...
				dbSetSwRefreshTiming(m_swRefreshTiming, ref);
	}
	
   protected void setSwTextProps_( ISwTextProps p_swTextProps)
   {
      setSwTextProps( p_swTextProps);
   }
	
   protected SwTextProps getSwTextProps_()
   {
      dbLoadSwTextProps(false);
      return (SwTextProps) m_swTextProps;
   }
	
	/**
	 * Links the given child back to this entity; null detaches the current child.
	 */
   @Override
	public void setSwTextProps( ISwTextProps p_swTextProps) throws TresosDBException
	{
		dbLoadSwTextProps(false);
		// Identity check after loading. Null replacing null returns here before any cast.
		if (m_swTextProps == p_swTextProps)
			return;
		checkSetSwTextProps(p_swTextProps);
		if( p_swTextProps == null)
			((SwTextProps) m_swTextProps).nonRecursiveSetSwDataDefProps(null);
		else
			((SwTextProps) p_swTextProps).nonRecursiveSetSwDataDefProps(this);
	}
	
	public void nonRecursiveSetSwTextProps( ISwTextProps p_swTextProps) throws TresosDBException
	{
		dbLoadSwTextProps(false);
    	if (m_swTextProps == p_swTextProps)
    		return;
	 	m_swTextProps = p_swTextProps;
	 	// Null clears only the field.
	 	if( m_swTextProps != null)
	 	{
	 		dbSetSwTextProps(m_swTextProps);
	 	}
	}
	
	private void checkSetSwTextProps(ISwTextProps p_swTextProps) throws TresosDBException
	{
		if (p_swTextProps == null)
			return;
		IClassEntity parent = ((IClassEntity) p_swTextProps).modelGetParent();
		// Rejects a root text props entity that already belongs to a database.
		if (p_swTextProps.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(3, "Cannot add root entity as child");
		if (this.dbGetTresosDB() != null && p_swTextProps.dbGetTresosDB() != null && this.dbGetTresosDB() != p_swTextProps.dbGetTresosDB())
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllSwTextProps() throws TresosDBException
	{
		setSwTextProps(null);
	}
	
   @Override
	public ISwTextProps getSwTextProps() throws TresosDBException
	{
      dbLoadSwTextProps(false);
      return m_swTextProps;
	}
		
   @Override
   public ISwTextProps getValidSwTextProps() throws TresosDBException
	{
		if (!isSwTextPropsValid())
			throw newInvalidQueryException("SwTextProps");

		return getSwTextProps();
	}
	
   @Override
   public boolean isSwTextPropsValid() throws TresosDBException
	{
		dbLoadSwTextProps(false);
		return m_swTextProps != null;
	}
	
   @Override
   public boolean isSwTextPropsOptional()
	{
		return true;
	}
	
	private void dbSetSwTextProps(ISwTextProps p_swTextProps) throws TresosDBException
	{
		dbSetSwTextProps(p_swTextProps, 3);
	}
	
	private void dbSetSwTextProps(ISwTextProps p_swTextProps, final int ref) throws TresosDBException
	{
		if (!this.dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// Child is saved first so its id exists for the update. With ref 2 it is always saved
			// again.
			if (!p_swTextProps.dbIsPersistent())
				((IPersistentEntity) p_swTextProps).dbSave(m_tresosDB, ref);
			else if (ref == 2)
				((IPersistentEntity) p_swTextProps).dbSave(m_tresosDB, ref);
			final long otherId = p_swTextProps.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwTextProps");
			try
			{
				if (query == null)
					query = accessor.createPreparedStatement(
						"SwDataDefProps_dbSetSwTextProps",
						accessor.createUpdateRow("CMN2_SwTextProps",
							"ID",
							null,
							new String[] { "SwTextProps_SwDataDefProps_ID" }));

				// Owner id goes into the child's back-reference column, and the child id selects
				// the row.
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
