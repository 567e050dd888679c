/*
 * Maps one bus mirror channel entity onto the SYS2_BusMirrorChannel table. Each entity holds one
 * scalar, busMirrorNetworkId, with a validity bit, and an outgoing reference to a physical channel
 * kept in a foreign-key column of its own row; source and target links from a bus mirror channel
 * mapping act as its parent. Static loaders run a prepared select, reuse instances from the
 * accessor's PersistentEntityCache when present, and otherwise build and cache new ones. Each
 * relation is loaded lazily for the whole class with one join query, and a per-class flag in the
 * cache (slots 0, 1 and 2) then suppresses further queries. On a persistent entity the setters
 * write through at once, dropping the owning mapping deletes the entity, and the model* methods
 * give name-based access to the same attribute and reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An instance is tied to a database row through the inherited m_tresosDB and m_dbId; dbDelete
 * resets them to null and -1, which turns the instance back into a detached one that can be saved
 * again.
 */
public class BusMirrorChannel extends AbstractARObject implements IPersistentEntity,IBusMirrorChannel,IConstants,IModelElementNames
{
	/**
	 * Bit 0x01 records whether busMirrorNetworkId holds a value; when the bit is clear the
	 * attribute counts as unset and is written to the database as SQL NULL.
	 */
	private long m_validMask = 0;

	/**
	 * Creates a detached entity with no database and no id; newInstance uses this constructor.
	 */
	public BusMirrorChannel()
	{
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface type, while dbGetType below reports the implementation
		// class.
		return IBusMirrorChannel.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		// The implementation class is the key under which PersistentEntityCache stores instances
		// and the per-relation loaded flags used by the dbLoad* methods.
		return BusMirrorChannel.class;
	}

	/**
	 * Reads the row for the given id at once through dbLoad's own query; dbLoad throws
	 * TresosDBException when the id is negative or the database is null.
	 */
	@Deprecated
	public BusMirrorChannel(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the attribute values from the row the caller's result set is already positioned on;
	 * attributes names the columns in select order and decides the column index of each value.
	 */
	@Deprecated
	public BusMirrorChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Identity comparison, so passing the same database again leaves the base-class state
		// untouched.
		if (m_tresosDB == tresosDB)
			return; // nothing to do
        
		super.dbSetTresosDB(tresosDB);

	}

	/**
	 * Loads every row of the table. The select-ids statement is kept in the accessor under a fixed
	 * name and only built on first use. Each id then goes through the per-row factory, which
	 * either reuses or creates the instance.
	 */
	public static LinkedHashSet<IBusMirrorChannel> dbClassLoadBusMirrorChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Load IDs
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_selectIds");
		if (ps == null)
			ps = accessor.createPreparedStatement("BusMirrorChannel_selectIds", accessor.createSelectIds("SYS2_BusMirrorChannel", "ID", null, null));

		return dbClassLoadBusMirrorChannel(tresosDB, ps, null, recurse);
	}

	/**
	 * Unlike the bulk loader, this builds its prepared statement on every call instead of looking
	 * one up by name first.
	 */
	public static IBusMirrorChannel dbClassLoadBusMirrorChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// Load ID
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement ps = accessor.createPreparedStatement("BusMirrorChannel_selectClassById", accessor.createSelectRowById("SYS2_BusMirrorChannel", "ID", null, null));
		try
		{
			// A failure to bind the id is queued as a select error and reported to the caller as
			// null, not as an exception.
			ps.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBusMirrorChannel> loadedClasses = dbClassLoadBusMirrorChannel(tresosDB, ps, null, recurse);
		// An empty set, meaning no row with that id or a failed query, yields null; otherwise the
		// first and only loaded entity is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IBusMirrorChannel> dbClassLoadBusMirrorChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Passing null for referingIds skips the column-count lookup and the pair collection in
		// the full loader.
		return dbClassLoadBusMirrorChannel(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader shared by the other overloads and by relation loaders. When referingIds is
	 * non-null, each row also adds a pair of the value in the result's last column and the entity;
	 * the relation loaders below treat that value as the id of the entity that refers to the row.
	 * Errors are queued on the database and never thrown, so a failed query returns whatever was
	 * collected so far, possibly an empty set.
	 */
	public static LinkedHashSet<IBusMirrorChannel> dbClassLoadBusMirrorChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBusMirrorChannel>> referingIds)
	{
		LinkedHashSet<IBusMirrorChannel> classes = new LinkedHashSet<IBusMirrorChannel>();

		try
		{

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the shared accessor keeps other threads from running statements on it while
			// this result set is being read.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued as an error and ends the load with an empty set.
					return classes;
				}
				if (result == null)
					return classes;
				// The column count is only needed to find the last column for referingIds; -1
				// marks that it is unused.
				int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
				while (result.next())
				{
					IBusMirrorChannel o = dbClassLoadCreateClassBusMirrorChannel(tresosDB, result, attributes);
					// The factory returns null after queuing an error when the row's id cannot be
					// read; that row is skipped and the rest are still loaded.
					if(o==null){
						// row could not be read
						continue;
					}
					// The set drops duplicates, so a cached instance met in two rows appears once,
					// while referingIds still receives one pair per row; for example rows (id 3,
					// referrer 10) and (id 3, referrer 11) give one entity but two pairs.
					classes.add(o);
					if(referingIds!=null)
						referingIds.add(new Pair<Long, IBusMirrorChannel>(new Long(result.getLong(columns)), o));
				}
				// The result is closed before the recursion below, so the nested queries run by
				// dbLoadReferenced never share this result set.
				result.close();
			}
				if (recurse)
				{

					// With recurse set, each loaded entity also loads its channel and both mapping
					// relations; those loaders pass false, so the recursion stops at one level.
					for (IBusMirrorChannel o : classes)
					{
						((IPersistentEntity) o).dbLoadReferenced();
					}
				}

		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Reads the id from column 1 and looks it up in the cache first. A cached instance is returned
	 * as it is, without re-reading the row's values. A new instance is built either with its own
	 * query, when attributes is null, or from the current row, and is added to the cache so later
	 * loads of the same id reuse it.
	 */
	private static IBusMirrorChannel dbClassLoadCreateClassBusMirrorChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IBusMirrorChannel o = (IBusMirrorChannel)accessor.getPersistentEntityCache().getEntity(BusMirrorChannel.class, id);
			if( o == null ){
				if (attributes == null)
					o = new BusMirrorChannel(tresosDB, id);
				else
					o = new BusMirrorChannel(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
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
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}
	
	/**
	 * Returns false when the row cannot be found or read, after queuing an error; it throws only
	 * when the id or the database is missing.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// All statement use and the attribute assignment below run under the accessor's lock,
		// matching the bulk loader.
		synchronized (accessor)
		{
			
			boolean ownQuery=false;
			// If either the result set or the attribute list is missing, both are replaced by a
			// private single-row query, because the index lookup below needs the two to match.
			if(result==null || attributes==null){
				ownQuery=true;
				// load self
				PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorChannel_selectClassSingleAttributes");
				String[] attrs = {"busMirrorNetworkId"};
				try
				{
					if(stmnt==null)
						stmnt = accessor.createPreparedStatement("BusMirrorChannel_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_BusMirrorChannel", "ID", null, attrs));
					// The list now matches the columns of the private query, so the index computed
					// below points at the selected attribute.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row is reported as false with no queued error, unlike a failing
					// statement.
					if(result==null || !result.next())
						return false;
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				}
			}
			
			// use current ResultSet
			try
			{
				// While m_dbLoop is set, dbSave returns at once, so the setter calls below change
				// only memory and do not write the freshly read value back to the row.
				m_dbLoop = true;
				// read single attributes
				int idx = attributes.indexOf("busMirrorNetworkId")+2;
				// The test reads the column type from the result's metadata; unless that type is
				// NULL the value is read as a long and marked valid, and otherwise the attribute
				// is marked unset.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setBusMirrorNetworkId(result.getLong(idx));
				else
					setBusMirrorNetworkIdInvalid();
				
				// Only a result set this method opened itself is closed; a caller-supplied one
				// stays open so the caller can advance it to the next row.
				if(ownQuery)
					result.close();
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
				return false;
			} finally
			{
				// The flag is cleared in finally so that a failed read does not leave dbSave
				// disabled for this entity.
				m_dbLoop = false;
			}
			// Custom attribute state held in the base class is cleared after every successful
			// load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads all three relations without recursion; each call only queries when its class-wide
		// loaded flag is not yet set.
		dbLoadChannel(false);
		dbLoadBusMirrorChannelMappingOfSourceChannel(false);
		dbLoadBusMirrorChannelMappingOfTargetChannel(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// A detached entity has no row to write, so attribute setters on such an entity only
		// change memory.
		if (m_tresosDB==null || m_dbId < 0)
			return; // dbSave() makes no sense. The object is not added to the DB
		// A null database means the entity's current database is kept, and DB_SAVE_BOTH with an
		// existing id leads to the update branch.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs is a bit set: DB_SAVE_ASSOCIATIONS alone rewrites only the references of a persisted
	 * entity, while other non-empty values insert the row when the entity has no id, or update the
	 * scalar column otherwise. An entity already saved to one database cannot be saved to another.
	 * Errors from statements are queued on the database, not thrown; parameter and state problems
	 * throw TresosDBException.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		
		// Saves triggered while dbLoad is assigning values are ignored.
		if(m_dbLoop) return;
		// check params
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");

		// A value with neither bit of DB_SAVE_BOTH is rejected before anything is touched.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		
		// don't do anything if there is nothing to do
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// set db reference if necessary
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// modelGetParent runs the mapping relation loaders, and the parent, if any, must live in
		// the same database as the one being saved to.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}

		// insert into db if needed
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined as it is; only a transaction begun here is committed or
		// rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// only relink the references
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// check id
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				
				dbSaveChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveBusMirrorChannelMappingOfSourceChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveBusMirrorChannelMappingOfTargetChannel(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// A negative id means the row does not exist yet, so it is inserted; otherwise the
				// scalar column of the existing row is updated.
				if (m_dbId < 0)
				{
					// add
					PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_insertSingleAttributes");
					try
					{
						if(ps==null)
							ps = accessor.createPreparedStatement("BusMirrorChannel_insertSingleAttributes", accessor.createInsertRow("SYS2_BusMirrorChannel", null, new String[] {"busMirrorNetworkId"}));
						// An unset attribute is stored as SQL NULL, which dbLoad turns back into
						// an unset attribute.
						if(isBusMirrorNetworkIdValid())
							ps.setLong(1, getBusMirrorNetworkId());
						else
							ps.setNull(1, java.sql.Types.INTEGER);
						 // Anything other than exactly one inserted row is queued as an error and
						 // the method returns early; the finally block then rolls back a
						 // transaction begun here, because the commit was not reached.
						 if (accessor.executeUpdate(ps) != 1)
						 {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						 }
						// The generated key becomes this entity's id, which the custom-attribute
						// save, the cache entry and the reference writes below all rely on.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					// Adding the entity to the cache lets later loads of the same id return this
					// instance instead of building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// save referenced children
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveBusMirrorChannelMappingOfSourceChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveBusMirrorChannelMappingOfTargetChannel(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// update
					PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_updateSingleAttributes");
					try
					{
						if(ps==null)
							ps = accessor.createPreparedStatement("BusMirrorChannel_updateSingleAttributes", accessor.createUpdateRow("SYS2_BusMirrorChannel", "ID", null, new String[] {"busMirrorNetworkId"}));
						
						if(isBusMirrorNetworkIdValid())
							ps.setLong(1,getBusMirrorNetworkId());
						else
							ps.setNull(1, java.sql.Types.INTEGER);
						// The second parameter is the row id used to select the row to update.
						ps.setLong(2, m_dbId);
						if (accessor.executeUpdate(ps) != 1)
						{
							// A count other than one, for example zero when the row was removed
							// elsewhere, is queued as an error and the own transaction is rolled
							// back in finally.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BusMirrorChannel"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					

				}
			}

			// The commit happens only when this method began the transaction; under an outer
			// transaction the caller decides.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// A transaction begun here that is still open means the commit was skipped by an early
			// return or an exception, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Order matters: references and parent links are released first, then custom attributes, then
	 * the row, and finally the cache entry and the database link.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a detached entity does nothing.
		if (!dbIsPersistent())
			return;

		// release all references and childs
		unsetAllChannel();
		unsetAllBusMirrorChannelMappingOfSourceChannel();
		unsetAllBusMirrorChannelMappingOfTargetChannel();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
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
				PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_removeSingleAttributes");
				if(ps==null)
					ps = accessor.createPreparedStatement("BusMirrorChannel_removeSingleAttributes", accessor.deleteRowById("SYS2_BusMirrorChannel", "ID"));
				ps.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row that is already gone does
				// not produce an error.
				accessor.executeUpdate(ps);
			} catch (TresosDBException e)
			{
				// A failing delete statement is queued as an error, and the transaction begun here
				// is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		
		
		// The entity is removed from the cache and detached even when the delete statement failed,
		// so from here on it behaves as a new detached entity.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory singleton, whose model type selects the custom
		// attribute definitions below.
		return TresosDBFactory.getInstance();
	}

	// attribute members

	protected long m_busMirrorNetworkId;
		
	/**
	 * The referenced physical channel, mirrored in the BusMirrorChannel_Channel_ID column of this
	 * entity's row; it is filled lazily by dbLoadChannel and may hold a channel that is not yet
	 * persistent while this entity is detached.
	 */
	private IPhysicalChannel m_channel = null;

	/**
	 * The mapping that uses this channel as its source and also serves as the parent found by
	 * modelGetParent; this class writes nothing for this link and only reads it through a join.
	 */
	private IBusMirrorChannelMapping m_busMirrorChannelMappingOfSourceChannel = null;

	/**
	 * The mapping that uses this channel as its target; it is the fallback parent when no source
	 * mapping is set, and like the source link it is only read, never written, from this side.
	 */
	private IBusMirrorChannelMapping m_busMirrorChannelMappingOfTargetChannel = null;

	// single attribute methods

	@Override
	public synchronized void setBusMirrorNetworkId(long busMirrorNetworkId) throws TresosDBException {
		// Setting a value marks it valid and saves at once; dbSave makes this a memory-only change
		// when the entity is detached or is being loaded.
		m_busMirrorNetworkId = busMirrorNetworkId;
		m_validMask |= 0x01;
		dbSave();
	}

	@Override
	public synchronized long getBusMirrorNetworkId() {
		// Returns the stored field even when the valid bit is clear, so after
		// setBusMirrorNetworkIdInvalid it still yields the last value set, or 0 if none was ever
		// set.
		return m_busMirrorNetworkId;
	}

	@Override
	public synchronized long getValidBusMirrorNetworkId() throws TresosDBException {
		// Throws instead of returning a value that has been marked unset.
		if(!isBusMirrorNetworkIdValid())
			throw newInvalidQueryException("BusMirrorNetworkId");
		return getBusMirrorNetworkId();
	}
	
	@Override
	public synchronized boolean isBusMirrorNetworkIdValid() {
		// Masking with 0x01 yields 1 only when bit 0 is set, so other bits in the mask do not
		// affect the result.
		return (m_validMask&0x01)==1;
	}
	
	@Override
	public synchronized boolean isBusMirrorNetworkIdOptional(){
		// The attribute is declared mandatory, although an unset value can still be saved as NULL.
		return false;
	}
	
	@Override
	public synchronized void setBusMirrorNetworkIdInvalid()  throws TresosDBException {
		// Only the valid bit is cleared; the old value remains in the field but is saved as SQL
		// NULL.
		m_validMask&=~0x01;
		dbSave();
	}


	// do NOT synchronize read getters for non single attributes
	protected void setChannel_(IPhysicalChannel channel){
		setChannel(channel);
	}
	
	/**
	 * Loads and checks the relation like getChannel, then hands the channel out as the internal
	 * class type.
	 */
	protected AbstractPhysicalChannel getChannel_(){
		dbLoadChannel(false);
		checkChannel();
		return (AbstractPhysicalChannel)m_channel;
	}
	
	@Override
	public void setChannel(IPhysicalChannel channel) throws TresosDBException {
		dbLoadChannel(false);
		if (m_channel == channel)
			return; // nothing to do
		checkSetChannel(channel);
		// Clearing the column also resets m_dbIsSetChannel, so the write for the new channel below
		// is not skipped.
		if(m_channel!=null)
			dbUnsetChannel(m_channel);
		
		m_channel = channel;
		
		if(m_channel!=null){
			dbSetChannel(m_channel);
		}
	}
			
	/**
	 * Null is always accepted, and so is a channel or an owner that has no database yet; only two
	 * different non-null databases are rejected.
	 */
	private void checkSetChannel(IPhysicalChannel channel) throws TresosDBException
	{
		if( channel == null )
			return; // always ok
		
		if(dbGetTresosDB()!=null && channel.dbGetTresosDB()!=null && dbGetTresosDB()!=channel.dbGetTresosDB() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllChannel() throws TresosDBException{
		// Setting null clears the field and writes NULL to the foreign-key column of a persistent
		// entity.
		setChannel(null);
	}
		
	@Override
	public IPhysicalChannel getChannel() throws TresosDBException{
		// The load runs before the check so that a reference to a channel deleted in the meantime
		// is dropped before being returned.
		dbLoadChannel(false);
		checkChannel();
		return m_channel;
	}
	
	@Override
	public IPhysicalChannel getValidChannel() throws TresosDBException{
		// isChannelValid already loads and checks the relation, so the getChannel call that
		// follows finds it loaded.
		if(!isChannelValid())
			throw newInvalidQueryException("Channel");
		return getChannel();
	}

	@Override
	public boolean isChannelValid() throws TresosDBException{
		// Validity means a channel is present after stale references have been dropped by
		// checkChannel.
		dbLoadChannel(false);
			checkChannel();
		return m_channel!=null;
	}
				
	@Override
	public boolean isChannelOptional(){
		// An entity without a channel is allowed.
		return true;
	}
	
	/**
	 * drops the reference if the referenced channel is no longer persistent
	 * @throws TresosDBException
	 */
	private void checkChannel() throws TresosDBException{
		// The check only runs for a persistent owner; setChannel(null) then also clears the
		// foreign-key column.
		if( dbIsPersistent() && m_channel != null && !m_channel.dbIsPersistent()){
			setChannel(null);
		}
	}
	

	private void dbSetChannel(IPhysicalChannel channel) throws TresosDBException  {
		// DB_SAVE_BOTH is only passed through; the two-argument form does not read its ref
		// argument.
		dbSetChannel(channel,DB_SAVE_BOTH);
	}
	
	/**
	 * True once the foreign-key column holds the current channel's id, whether written by
	 * dbSetChannel or found by dbLoadChannel; it stops repeated writes of the same value, and
	 * dbUnsetChannel resets it.
	 */
	private boolean m_dbIsSetChannel = false;
	
	/**
	 * Nothing is written while this entity is detached. A persistent owner may only refer to a
	 * persistent channel, and anything else throws CODE_STATE with a localized message naming the
	 * owner's path. Statement failures are queued, not thrown, and leave the flag false so that
	 * the next save retries the write.
	 */
	private void dbSetChannel(IPhysicalChannel channel, int ref) throws TresosDBException {
		// store the reference in the own row
		// cardinality is 0..1
		if( dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				if(!channel.dbIsPersistent()){
					throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BusMirrorChannel", "channel", getNearestIdentifiableAsPath(), "IPhysicalChannel"));
				}
				// The flag prevents a second identical update, for example when dbSave after an
				// insert reaches dbSaveChannel for a channel that setChannel already wrote.
				if(!m_dbIsSetChannel){
					long otherId = channel.dbGetId();
					PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_dbSetChannel");
					try
					{
						if(ps==null)
							ps=accessor.createPreparedStatement("BusMirrorChannel_dbSetChannel", accessor.createUpdateRow("SYS2_BusMirrorChannel", "ID" , null, new String[] {"BusMirrorChannel_Channel_ID"}));
						// Parameter 1 is the new foreign-key value and parameter 2 the id of this
						// entity's row.
						ps.setLong(1, otherId);
						ps.setLong(2, m_dbId);
						dbExecuteUpdate(ps);
						m_dbIsSetChannel=true;
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			}
		}
	}
		
	/**
	 * Clearing is needed only when a key was actually written; it reuses the statement name of
	 * dbSetChannel with a NULL value, and the flag is reset afterwards even when the entity is
	 * detached.
	 */
	private void dbUnsetChannel(IPhysicalChannel channel)  {
		// clear the reference in the own row
		// cardinality is 0..1
		if(dbIsPersistent() && m_dbIsSetChannel){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_dbSetChannel");
				try
				{
					if(ps==null)
						ps=accessor.createPreparedStatement("BusMirrorChannel_dbSetChannel", accessor.createUpdateRow("SYS2_BusMirrorChannel", "ID" , null, new String[] {"BusMirrorChannel_Channel_ID"}));
					ps.setNull(1, java.sql.Types.INTEGER);
					ps.setLong(2, m_dbId);
					dbExecuteUpdate(ps);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetChannel=false;
	}
		
	/**
	 * One join query reads the channel references of every BusMirrorChannel row, so cache slot 0
	 * marks this relation loaded for the whole class and later calls on any instance skip the
	 * query unless recurse is set. Failures are queued and leave the flag unset, so the next
	 * access tries again.
	 */
	protected void dbLoadChannel(boolean recurse) {
		// cardinality is 0..1
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					// These columns are selected for each joined physical channel row and are read
					// into the channel entities by the physical channel loader.
					List<String> dbLoadAttributesChannel = Arrays.asList(new String[]{"category","uuid","shortName","channelName","busIdleTimeoutPeriod"});
					PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_dbLoadChannel");
					try
					{
						if(ps==null)
							ps = accessor.createPreparedStatement("BusMirrorChannel_dbLoadChannel",accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS2_BusMirrorChannel", "ID", "BusMirrorChannel_Channel_ID",dbLoadAttributesChannel.toArray(new String[dbLoadAttributesChannel.size()])));

						List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
						// The channel loader creates or reuses channel entities and fills
						// referencedIds with pairs of referring BusMirrorChannel id and channel.
						AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(m_tresosDB, ps, dbLoadAttributesChannel, recurse, referencedIds );

						// handle referenced ids
						m_channel = null;
						boolean isDbClassLoadBusMirrorChannel = false;
						for( Pair<Long, IPhysicalChannel> referencedId : referencedIds){
							long id = referencedId.getFirst();
							IBusMirrorChannel other = (IBusMirrorChannel)cache.getEntity( dbGetType(), id);
							// The first referring id missing from the cache triggers a single full
							// load of all BusMirrorChannel rows, and later misses are not retried;
							// for example with pairs for ids 5 and 7 where only 5 is cached, id 7
							// causes one class load, and after the retry 7 is found.
							if(other == null && !isDbClassLoadBusMirrorChannel){
								dbClassLoadBusMirrorChannel(m_tresosDB, false);	// load all channels once
								isDbClassLoadBusMirrorChannel = true;
								other = (IBusMirrorChannel)cache.getEntity( dbGetType(), id); // retry loading
							}
							// The fields of the other instance are set directly, bypassing
							// setChannel, so no update is issued; the flag is set because the
							// column already holds this value.
							if(other instanceof BusMirrorChannel) {
								((BusMirrorChannel)other).m_channel = referencedId.getLast();
								((BusMirrorChannel)other).m_dbIsSetChannel = true;
							}
						}
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Writes the foreign key for a channel that was set while this entity was detached; dbSave
	 * calls this after inserting the row.
	 */
	protected void dbSaveChannel(int ref) throws TresosDBException 
	{
		// cardinality is 0..1
		if( dbIsPersistent() && m_channel!=null ){
			dbSetChannel(m_channel,ref);
		}	
	}
	
	// do NOT synchronize read getters for non single attributes
	protected void setBusMirrorChannelMappingOfSourceChannel_(IBusMirrorChannelMapping busMirrorChannelMappingOfSourceChannel){
		// Delegates to the public setter, which applies the same checks.
		setBusMirrorChannelMappingOfSourceChannel(busMirrorChannelMappingOfSourceChannel);
	}
	
	/**
	 * Loads the relation and returns the mapping cast to the internal class type.
	 */
	protected AbstractBusMirrorChannelMapping getBusMirrorChannelMappingOfSourceChannel_(){
		dbLoadBusMirrorChannelMappingOfSourceChannel(false);
		return (AbstractBusMirrorChannelMapping)m_busMirrorChannelMappingOfSourceChannel;
	}
	
	/**
	 * Loads the relation, skips the work when the mapping is unchanged, validates the new mapping,
	 * then hands over to the non-recursive setter that rewires both sides.
	 */
	@Override
	public void setBusMirrorChannelMappingOfSourceChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfSourceChannel) throws TresosDBException {
		dbLoadBusMirrorChannelMappingOfSourceChannel(false);
		if (m_busMirrorChannelMappingOfSourceChannel == busMirrorChannelMappingOfSourceChannel)
			return; // nothing to do
		checkSetBusMirrorChannelMappingOfSourceChannel(busMirrorChannelMappingOfSourceChannel);
		nonRecursiveSetBusMirrorChannelMappingOfSourceChannel(busMirrorChannelMappingOfSourceChannel);
	}
			
	/**
	 * Public so that the mapping side can call it without a call loop. Setting null releases the
	 * old mapping and deletes this entity. Setting a mapping first detaches any other channel that
	 * mapping used as source, which deletes that channel, then points the mapping's source at this
	 * entity and moves this entity into the mapping's database.
	 */
	public void nonRecursiveSetBusMirrorChannelMappingOfSourceChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfSourceChannel) throws TresosDBException
	{
		dbLoadBusMirrorChannelMappingOfSourceChannel(false);
		if (m_busMirrorChannelMappingOfSourceChannel == busMirrorChannelMappingOfSourceChannel)
			return; // nothing to do

		// remove old
		IBusMirrorChannelMapping old = m_busMirrorChannelMappingOfSourceChannel;
		// The old mapping's back link is cleared through its own non-recursive setter, so it does
		// not call back into this method.
		if(old instanceof AbstractBusMirrorChannelMapping)
			((AbstractBusMirrorChannelMapping)old).nonRecursiveSetSourceChannel(null);

		if(busMirrorChannelMappingOfSourceChannel==null){
			m_busMirrorChannelMappingOfSourceChannel = null;
			// The field is nulled before the delete, so the unset that dbDelete performs finds it
			// already null and returns without coming back here.
			dbUnsetBusMirrorChannelMappingOfSourceChannel(old);
			// remove table reference
			dbSetTresosDB(null);
		}
		m_busMirrorChannelMappingOfSourceChannel = busMirrorChannelMappingOfSourceChannel;
		if( m_busMirrorChannelMappingOfSourceChannel!=null){
			// A mapping holds one source channel, so a different channel still attached to it is
			// detached before this entity takes its place.
			if(m_busMirrorChannelMappingOfSourceChannel.getSourceChannel() instanceof BusMirrorChannel) {	//check back reference if 0..1-1
				((BusMirrorChannel)m_busMirrorChannelMappingOfSourceChannel.getSourceChannel()).nonRecursiveSetBusMirrorChannelMappingOfSourceChannel(null);
			}

			if(m_busMirrorChannelMappingOfSourceChannel instanceof AbstractBusMirrorChannelMapping)
				((AbstractBusMirrorChannelMapping)m_busMirrorChannelMappingOfSourceChannel).nonRecursiveSetSourceChannel(this);
			// set table reference
			dbSetTresosDB(m_busMirrorChannelMappingOfSourceChannel.dbGetTresosDB());
			// Calls the two-argument form, which writes nothing from this side.
			dbSetBusMirrorChannelMappingOfSourceChannel(m_busMirrorChannelMappingOfSourceChannel);
		}
	}
	
	/**
	 * Null is accepted because it means removal. A persisted entity that has no parent yet is
	 * refused a mapping, and so is a mapping in a different database.
	 */
	private void checkSetBusMirrorChannelMappingOfSourceChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfSourceChannel) throws TresosDBException
	{
		if( busMirrorChannelMappingOfSourceChannel == null )
			return; // always ok
		
		if(dbGetTresosDB()!=null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
			
		if(dbGetTresosDB()!=null && busMirrorChannelMappingOfSourceChannel.dbGetTresosDB()!=null && dbGetTresosDB()!=busMirrorChannelMappingOfSourceChannel.dbGetTresosDB() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllBusMirrorChannelMappingOfSourceChannel() throws TresosDBException{
		// Passes through the public setter, so a present mapping triggers deletion of this entity.
		setBusMirrorChannelMappingOfSourceChannel(null);
	}
		
	@Override
	public IBusMirrorChannelMapping getBusMirrorChannelMappingOfSourceChannel() throws TresosDBException{
		// Loads the relation before returning the field.
		dbLoadBusMirrorChannelMappingOfSourceChannel(false);
		return m_busMirrorChannelMappingOfSourceChannel;
	}
	
	@Override
	public IBusMirrorChannelMapping getValidBusMirrorChannelMappingOfSourceChannel() throws TresosDBException{
		// isBusMirrorChannelMappingOfSourceChannelValid already loads the relation, so the getter
		// that follows does not query again.
		if(!isBusMirrorChannelMappingOfSourceChannelValid())
			throw newInvalidQueryException("BusMirrorChannelMappingOfSourceChannel");
		return getBusMirrorChannelMappingOfSourceChannel();
	}

	@Override
	public boolean isBusMirrorChannelMappingOfSourceChannelValid() throws TresosDBException{
		dbLoadBusMirrorChannelMappingOfSourceChannel(false);
		// Valid simply means a source mapping is present after loading.
		return m_busMirrorChannelMappingOfSourceChannel!=null;
	}
				
	@Override
	public boolean isBusMirrorChannelMappingOfSourceChannelOptional(){
		// No source mapping is required.
		return true;
	}
	
	private void dbSetBusMirrorChannelMappingOfSourceChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfSourceChannel) throws TresosDBException  {
		// DB_SAVE_BOTH is passed through unchanged.
		dbSetBusMirrorChannelMappingOfSourceChannel(busMirrorChannelMappingOfSourceChannel,DB_SAVE_BOTH);
	}
	
	@SuppressWarnings("unused")
	private void dbSetBusMirrorChannelMappingOfSourceChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfSourceChannel, int ref) throws TresosDBException {
		// nothing is stored on this side of the reference
	}
	
	/**
	 * The argument is not used; the delete acts on this entity.
	 */
	private void dbUnsetBusMirrorChannelMappingOfSourceChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfSourceChannel)  {
		// the channel is owned by the mapping, so losing the mapping deletes it
		dbDelete();
	}
		
	/**
	 * Same pattern as dbLoadChannel, for the source mapping, with cache slot 1 as the class-wide
	 * loaded flag; failures are queued and leave the flag unset for a later retry.
	 */
	protected void dbLoadBusMirrorChannelMappingOfSourceChannel(boolean recurse) throws TresosDBException {
		// cardinality is 0..1-1
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					// The selected attribute names are handed to the mapping loader, which reads
					// them from each joined mapping row.
					List<String> dbLoadAttributesBusMirrorChannelMappingOfSourceChannel = Arrays.asList(new String[]{"category","uuid","shortName","mirrorSourceLinToCanRangeBaseId","mirrorStatusCanId","transmissionDeadline","transmissionDeadline","transmissionDeadline"});
					PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_dbLoadBusMirrorChannelMappingOfSourceChannel");
					try
					{
						if(ps==null)
							ps = accessor.createPreparedStatement("BusMirrorChannel_dbLoadBusMirrorChannelMappingOfSourceChannel",accessor.createSelectIdsFromJoin("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", "SYS2_BusMirrorChannel", "ID", "BusMirrorChannel_BusMirrorChannelMappingOfSourceChannel_ID",dbLoadAttributesBusMirrorChannelMappingOfSourceChannel.toArray(new String[dbLoadAttributesBusMirrorChannelMappingOfSourceChannel.size()])));

						List<Pair<Long, IBusMirrorChannelMapping>> referencedIds = new ArrayList<Pair<Long, IBusMirrorChannelMapping>>();
						AbstractBusMirrorChannelMapping.dbClassLoadAbstractBusMirrorChannelMapping(m_tresosDB, ps, dbLoadAttributesBusMirrorChannelMappingOfSourceChannel, recurse, referencedIds );

						// handle referenced ids
						m_busMirrorChannelMappingOfSourceChannel = null;
						boolean isDbClassLoadBusMirrorChannel = false;

						for( Pair<Long, IBusMirrorChannelMapping> referencedId : referencedIds){
							long id = referencedId.getFirst();
							IBusMirrorChannel other = (IBusMirrorChannel)cache.getEntity( dbGetType(), id);
							// As in dbLoadChannel, one full class load at most is run to resolve
							// ids that are not yet cached.
							if(other == null && !isDbClassLoadBusMirrorChannel){
								dbClassLoadBusMirrorChannel(m_tresosDB, false);	// load all channels once
								isDbClassLoadBusMirrorChannel = true;
								other = (IBusMirrorChannel)cache.getEntity( dbGetType(), id); // retry loading
							}
							// Only this side's field is assigned; the mapping's own source link is
							// left to its own loader.
							if(other instanceof BusMirrorChannel) {
								((BusMirrorChannel)other).m_busMirrorChannelMappingOfSourceChannel = referencedId.getLast();
							}
						}
						// Marked loaded for the whole class only after every pair has been
						// applied.
						cache.setLoaded(dbGetType(), 1);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}	
	}
	
	/**
	 * Called from dbSave after an insert; it reaches a method that stores nothing on this side.
	 */
	protected void dbSaveBusMirrorChannelMappingOfSourceChannel(int ref) throws TresosDBException 
	{
		// cardinality is 0..1-1
		if( dbIsPersistent() && m_busMirrorChannelMappingOfSourceChannel!=null ){
			dbSetBusMirrorChannelMappingOfSourceChannel(m_busMirrorChannelMappingOfSourceChannel,ref);
		}	
	}
	
	// do NOT synchronize read getters for non single attributes
	protected void setBusMirrorChannelMappingOfTargetChannel_(IBusMirrorChannelMapping busMirrorChannelMappingOfTargetChannel){
		// Delegates to the public setter, which applies the same checks.
		setBusMirrorChannelMappingOfTargetChannel(busMirrorChannelMappingOfTargetChannel);
	}
	
	/**
	 * Loads the relation and returns the target mapping cast to the internal class type.
	 */
	protected AbstractBusMirrorChannelMapping getBusMirrorChannelMappingOfTargetChannel_(){
		dbLoadBusMirrorChannelMappingOfTargetChannel(false);
		return (AbstractBusMirrorChannelMapping)m_busMirrorChannelMappingOfTargetChannel;
	}
	
	@Override
	public void setBusMirrorChannelMappingOfTargetChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfTargetChannel) throws TresosDBException {
		dbLoadBusMirrorChannelMappingOfTargetChannel(false);
		if (m_busMirrorChannelMappingOfTargetChannel == busMirrorChannelMappingOfTargetChannel)
			return; // nothing to do
		checkSetBusMirrorChannelMappingOfTargetChannel(busMirrorChannelMappingOfTargetChannel);
		nonRecursiveSetBusMirrorChannelMappingOfTargetChannel(busMirrorChannelMappingOfTargetChannel);
	}
			
	/**
	 * Same steps as the source-side variant applied to the target link: releasing the mapping
	 * deletes this entity, and setting one detaches and deletes the channel that mapping held as
	 * target before linking this one and adopting the mapping's database.
	 */
	public void nonRecursiveSetBusMirrorChannelMappingOfTargetChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfTargetChannel) throws TresosDBException
	{
		dbLoadBusMirrorChannelMappingOfTargetChannel(false);
		if (m_busMirrorChannelMappingOfTargetChannel == busMirrorChannelMappingOfTargetChannel)
			return; // nothing to do

		// remove old
		IBusMirrorChannelMapping old = m_busMirrorChannelMappingOfTargetChannel;
		// The old mapping's target link is cleared without calling back into this method.
		if(old instanceof AbstractBusMirrorChannelMapping)
			((AbstractBusMirrorChannelMapping)old).nonRecursiveSetTargetChannel(null);

		if(busMirrorChannelMappingOfTargetChannel==null){
			m_busMirrorChannelMappingOfTargetChannel = null;
			// The field is nulled before the delete, so the unset inside dbDelete finds nothing to
			// do.
			dbUnsetBusMirrorChannelMappingOfTargetChannel(old);
			// remove table reference
			dbSetTresosDB(null);
		}
		m_busMirrorChannelMappingOfTargetChannel = busMirrorChannelMappingOfTargetChannel;
		if( m_busMirrorChannelMappingOfTargetChannel!=null){
			// A mapping holds one target channel, so a different channel still attached to it is
			// detached first.
			if(m_busMirrorChannelMappingOfTargetChannel.getTargetChannel() instanceof BusMirrorChannel) {	//check back reference if 0..1-1
				((BusMirrorChannel)m_busMirrorChannelMappingOfTargetChannel.getTargetChannel()).nonRecursiveSetBusMirrorChannelMappingOfTargetChannel(null);
			}

			if(m_busMirrorChannelMappingOfTargetChannel instanceof AbstractBusMirrorChannelMapping)
				((AbstractBusMirrorChannelMapping)m_busMirrorChannelMappingOfTargetChannel).nonRecursiveSetTargetChannel(this);
			// set table reference
			dbSetTresosDB(m_busMirrorChannelMappingOfTargetChannel.dbGetTresosDB());
			dbSetBusMirrorChannelMappingOfTargetChannel(m_busMirrorChannelMappingOfTargetChannel);
		}
	}
	
	/**
	 * Same rules as on the source side: null is allowed, a persisted root entity cannot gain a
	 * parent, and the databases must not differ.
	 */
	private void checkSetBusMirrorChannelMappingOfTargetChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfTargetChannel) throws TresosDBException
	{
		if( busMirrorChannelMappingOfTargetChannel == null )
			return; // always ok
		
		if(dbGetTresosDB()!=null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
			
		if(dbGetTresosDB()!=null && busMirrorChannelMappingOfTargetChannel.dbGetTresosDB()!=null && dbGetTresosDB()!=busMirrorChannelMappingOfTargetChannel.dbGetTresosDB() )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllBusMirrorChannelMappingOfTargetChannel() throws TresosDBException{
		// Passes through the public setter, so a present target mapping triggers deletion of this
		// entity.
		setBusMirrorChannelMappingOfTargetChannel(null);
	}
		
	@Override
	public IBusMirrorChannelMapping getBusMirrorChannelMappingOfTargetChannel() throws TresosDBException{
		// Loads the target relation before returning the field.
		dbLoadBusMirrorChannelMappingOfTargetChannel(false);
		return m_busMirrorChannelMappingOfTargetChannel;
	}
	
	@Override
	public IBusMirrorChannelMapping getValidBusMirrorChannelMappingOfTargetChannel() throws TresosDBException{
		// The validity check loads the relation, so the getter that follows does not query again.
		if(!isBusMirrorChannelMappingOfTargetChannelValid())
			throw newInvalidQueryException("BusMirrorChannelMappingOfTargetChannel");
		return getBusMirrorChannelMappingOfTargetChannel();
	}

	@Override
	public boolean isBusMirrorChannelMappingOfTargetChannelValid() throws TresosDBException{
		dbLoadBusMirrorChannelMappingOfTargetChannel(false);
		// Valid simply means a target mapping is present after loading.
		return m_busMirrorChannelMappingOfTargetChannel!=null;
	}
				
	@Override
	public boolean isBusMirrorChannelMappingOfTargetChannelOptional(){
		// No target mapping is required.
		return true;
	}
	
	private void dbSetBusMirrorChannelMappingOfTargetChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfTargetChannel) throws TresosDBException  {
		// DB_SAVE_BOTH is passed through unchanged.
		dbSetBusMirrorChannelMappingOfTargetChannel(busMirrorChannelMappingOfTargetChannel,DB_SAVE_BOTH);
	}
	
	@SuppressWarnings("unused")
	private void dbSetBusMirrorChannelMappingOfTargetChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfTargetChannel, int ref) throws TresosDBException {
		// nothing is stored on this side of the reference
	}
	
	/**
	 * The argument is not used; the delete acts on this entity.
	 */
	private void dbUnsetBusMirrorChannelMappingOfTargetChannel(IBusMirrorChannelMapping busMirrorChannelMappingOfTargetChannel)  {
		// the channel is owned by the mapping, so losing the mapping deletes it
		dbDelete();
	}
		
	/**
	 * Same pattern as the source-side loader, using cache slot 2 as the class-wide loaded flag for
	 * the target relation.
	 */
	protected void dbLoadBusMirrorChannelMappingOfTargetChannel(boolean recurse) throws TresosDBException {
		// cardinality is 0..1-1
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (recurse || !cache.isLoaded(dbGetType(), 2))
				{
					// The selected mapping attributes match those of the source-side loader.
					List<String> dbLoadAttributesBusMirrorChannelMappingOfTargetChannel = Arrays.asList(new String[]{"category","uuid","shortName","mirrorSourceLinToCanRangeBaseId","mirrorStatusCanId","transmissionDeadline","transmissionDeadline","transmissionDeadline"});
					PreparedStatement ps = accessor.getPreparedStatement("BusMirrorChannel_dbLoadBusMirrorChannelMappingOfTargetChannel");
					try
					{
						if(ps==null)
							ps = accessor.createPreparedStatement("BusMirrorChannel_dbLoadBusMirrorChannelMappingOfTargetChannel",accessor.createSelectIdsFromJoin("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", "SYS2_BusMirrorChannel", "ID", "BusMirrorChannel_BusMirrorChannelMappingOfTargetChannel_ID",dbLoadAttributesBusMirrorChannelMappingOfTargetChannel.toArray(new String[dbLoadAttributesBusMirrorChannelMappingOfTargetChannel.size()])));

						List<Pair<Long, IBusMirrorChannelMapping>> referencedIds = new ArrayList<Pair<Long, IBusMirrorChannelMapping>>();
						AbstractBusMirrorChannelMapping.dbClassLoadAbstractBusMirrorChannelMapping(m_tresosDB, ps, dbLoadAttributesBusMirrorChannelMappingOfTargetChannel, recurse, referencedIds );

						// handle referenced ids
						m_busMirrorChannelMappingOfTargetChannel = null;
						boolean isDbClassLoadBusMirrorChannel = false;

						for( Pair<Long, IBusMirrorChannelMapping> referencedId : referencedIds){
							long id = referencedId.getFirst();
							IBusMirrorChannel other = (IBusMirrorChannel)cache.getEntity( dbGetType(), id);
							// At most one full class load runs to resolve referring ids that are
							// not yet cached.
							if(other == null && !isDbClassLoadBusMirrorChannel){
								dbClassLoadBusMirrorChannel(m_tresosDB, false);	// load all channels once
								isDbClassLoadBusMirrorChannel = true;
								other = (IBusMirrorChannel)cache.getEntity( dbGetType(), id); // retry loading
							}
							// Only this side's field is set, without any database write.
							if(other instanceof BusMirrorChannel) {
								((BusMirrorChannel)other).m_busMirrorChannelMappingOfTargetChannel = referencedId.getLast();
							}
						}
						// The flag is set only after every pair has been applied.
						cache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}	
	}
	
	/**
	 * Called from dbSave after an insert; it reaches a method that stores nothing on this side.
	 */
	protected void dbSaveBusMirrorChannelMappingOfTargetChannel(int ref) throws TresosDBException 
	{
		// cardinality is 0..1-1
		if( dbIsPersistent() && m_busMirrorChannelMappingOfTargetChannel!=null ){
			dbSetBusMirrorChannelMappingOfTargetChannel(m_busMirrorChannelMappingOfTargetChannel,ref);
		}	
	}
	
	/**
	 * list of parent types
	 * @return list of parent types
	 */
	public static List<Class<? extends IEntity> > getParentTypes()
	{
	   // Lists the entity types that may act as parent of this entity.
	   return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IBusMirrorChannelMapping.class});
	}	
	/**
	 * Checks the source mapping first and the target mapping second, so with both set the source
	 * mapping is reported; each getter may run its relation query on first use, and the result is
	 * null when neither mapping is set.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity)getBusMirrorChannelMappingOfSourceChannel();
		if(parent!=null)
			return parent;
		parent = (IClassEntity)getBusMirrorChannelMappingOfTargetChannel();
		if(parent!=null)
			return parent;
		
		return null;		
	}
	
	/**
	 * returns true if model element has a parent set.
	 * @return true if parent is set
	 */
	public boolean modelHasParent()
	{
		// The check methods use this to refuse a mapping on a persisted entity that has no parent.
		return modelGetParent()!=null;
	}
	@Override
	public IClassEntity newInstance(){
		// The new instance is detached and shares no state with this one.
		return new BusMirrorChannel();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for any entity passed in.
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// The entity has no child roles, which matches the empty child lists below.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
		// An immutable empty list, since there are no child roles.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A fresh empty list on each call, so callers may add to it without affecting other
		// callers.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		// A fresh empty list whatever the name.
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Every non-null name reaches the throw because the switch has only a default branch; a null
	 * name makes the switch itself throw NullPointerException.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		String childName = name;
		
		switch(childName)
		{
		default:
			break;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);		
	}
	
	/**
	 * The switch is empty, so any non-null name ends in the CODE_INVALID_TYPE exception.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		String childName = name;
		
		switch(childName)
		{

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
	}
	
	/**
	 * No child role exists, so any non-null name throws.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name)
		{			
			
				
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
	}
	
	/**
	 * No child role exists, so any non-null name throws.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name)
		{
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
	}
	
	/**
	 * No child role exists, so any non-null name throws.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name)
		{
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
	}
	/**
	 * Built lazily on first use by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	/**
	 * No child role exists, so any non-null name throws.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch(name)
		{
		
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first call and then reused; the list is unmodifiable, so callers cannot alter
		// the shared copy.
		if(s_modelReferenceNames==null){
			List<String> modelReferenceNames = Arrays.asList(new String[]{"channel"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;		
	}
	
	/**
	 * Holds at most the channel; getChannel runs dbLoadChannel and checkChannel before each read,
	 * so a reference to a channel that is no longer persistent is dropped and not returned.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// single values
		if(getChannel()!=null)
			results.add((IClassEntity)getChannel());

		return results;		
	}
	/**
	 * "channel" is the only reference name; it yields a list with zero or one element, and any
	 * other non-null name throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name)
		{
			case "channel": 
				if(getChannel()!=null)
					results.add((IClassEntity)getChannel());
				return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// Only "channel" is known, and it is reported as not splitable.
		switch(name)
		{
			case "channel":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);		
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Only "channel" is known, and it is reported as true.
		switch(name)
		{
			case "channel":
				return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);		
	}
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// A single-valued reference has no order, so "channel" reports false.
		switch(name)
		{
			case "channel":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}
	/**
	 * Adding replaces any existing channel, because the reference holds one value.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "channel": 
				// The type check runs before setChannel, so a wrong type changes nothing.
				if(!( ref instanceof IPhysicalChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IPhysicalChannel.class.getSimpleName());
				setChannel((IPhysicalChannel)ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}
	
	/**
	 * The passed reference is only type-checked; the current channel is cleared whether or not it
	 * is the same object.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			case "channel": 
				if(!( ref instanceof IPhysicalChannel))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IPhysicalChannel.class.getSimpleName());
				setChannel(null);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}
		
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// "channel" is single-valued; other names throw.
		switch(name)
		{
			case "channel":
				return true;	
				
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}
	
	/**
	 * Built lazily on first use by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	/**
	 * Only "channel" is known, and its type is the physical channel interface.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			case "channel":
				return IPhysicalChannel.class;	
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on first call and then reused as an unmodifiable list.
		if(s_modelAttributeNames==null){
			List<String> modelAttributeNames = Arrays.asList(new String[]{"busMirrorNetworkId"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;				
	}
	
	/**
	 * For "busMirrorNetworkId" the list is empty when the value is unset and holds one Long
	 * otherwise; other names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name)
		{
			case "busMirrorNetworkId":
					if(isBusMirrorNetworkIdValid())
						results.add((Long)getBusMirrorNetworkId());
				return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);		
	}
	
	/**
	 * Same content as modelGetAttribute for the single attribute: empty when unset, one Long
	 * otherwise.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		
		if(isBusMirrorNetworkIdValid())
			results.add((Long)getBusMirrorNetworkId());

		return results;		
	}
	
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "busMirrorNetworkId":
				// The value must be a Long; any other type fails the cast, and a null value fails
				// on unboxing. The setter then saves at once.
				setBusMirrorNetworkId(((Long)value).longValue());
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);		
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
			case "busMirrorNetworkId": 
				// The value is ignored; the attribute is marked unset and saved as NULL.
				setBusMirrorNetworkIdInvalid();
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name)
		{
		
			case "busMirrorNetworkId":
				return true;
		
				
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "busMirrorNetworkId":
					// Reports the primitive long type, although modelGetAttribute hands the value
					// out boxed as Long.
					return long.class;
				
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}
	
	/**
	 * Dispatches to the verifier's BusMirrorChannel check when it is an AbstractVerifier;
	 * otherwise a missing or incompatible verifier is recorded on status, and nothing is recorded
	 * when status is null. The recursive flag is not read.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if( verifier instanceof AbstractVerifier)
			((AbstractVerifier)verifier).verifyBusMirrorChannel(this, status);
		else 
			if (verifier==null)
			{
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannel"));
			}
			else
			{
				if(status!=null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannel"));
			}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with the entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"BusMirrorChannel");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		// Same lookup key as above, narrowed to a single attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"BusMirrorChannel", attributeName);
	}

}
