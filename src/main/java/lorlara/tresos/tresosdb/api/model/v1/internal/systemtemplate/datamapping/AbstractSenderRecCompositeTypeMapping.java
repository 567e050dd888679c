/*
 * Persists and links composite type mappings, each of which may be attached to one array element
 * mapping, one sender-receiver-to-signal-group mapping and one record element mapping, with each
 * of those acting as its parent. Static loaders read rows of SYS_SenderRecCompositeTypeMapping,
 * pick the concrete class from the discriminator column, build it reflectively and register it in
 * the persistent entity cache keyed by this abstract class and the row ID. Each reference field is
 * filled lazily: the first access runs one join query that fills the field on every cached
 * composite, then marks that reference loaded for the whole type. Setters keep both sides of each
 * one-to-one link consistent, and clearing a set link deletes this entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for the concrete composite mapping classes that the factory resolves from the
 * discriminator; it holds the three optional parent links and the load, set and delete logic they
 * share.
 */
public abstract class AbstractSenderRecCompositeTypeMapping extends AbstractARObject implements IPersistentEntity, 
	ISenderRecCompositeTypeMapping, IConstants, IModelElementNames
{
	/**
	 * Returns the abstract class rather than getClass(), so every subclass instance shares one
	 * cache key space and one set of loaded flags; cache lookups in this file always pass this
	 * class together with the row ID.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return AbstractSenderRecCompositeTypeMapping.class;
	}

	/**
	 * Skips the inherited handling when the entity is already bound to the given TresosDB, which
	 * lets the reference setters call this on every change; passing null while already detached
	 * also returns here.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// check if currently in TresosDB
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the composite table and passes no attribute list, so each new entity is
	 * built with the (TresosDB, long) constructor.
	 */
	public static LinkedHashSet<ISenderRecCompositeTypeMapping> dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is stored on the accessor under this name, so only the first call builds
		// the SQL.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectIds");
		if(selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectIds", 
				accessor.createSelectIds("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", null));
		}
		return AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one composite by row ID and returns it, or null when the row is missing, its
	 * discriminator names no compatible class, or binding the ID fails (the error is then queued).
	 */
	public static ISenderRecCompositeTypeMapping dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the bulk loader, this creates the prepared statement on every call instead of
		// looking it up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_selectClassById", 
			accessor.createSelectRowById("SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISenderRecCompositeTypeMapping> loadedClasses = AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, selectClassById, null, recurse);
		// A single ID yields at most one entity, so the first element of the set is the result.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload for callers that do not need the referring IDs.
	 */
	public static LinkedHashSet<ISenderRecCompositeTypeMapping> dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadAbstractSenderRecCompositeTypeMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: runs the given statement, turns each row into a cached or newly built entity
	 * and, when referingIds is supplied, records for each row the value of its last column paired
	 * with the entity. Failures are queued on the TresosDB instead of thrown, and whatever was
	 * collected before a failure is returned.
	 */
	public static LinkedHashSet<ISenderRecCompositeTypeMapping> dbClassLoadAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISenderRecCompositeTypeMapping>> referingIds)
	{
		LinkedHashSet<ISenderRecCompositeTypeMapping> classes = new LinkedHashSet<ISenderRecCompositeTypeMapping>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row reading hold the accessor lock; Java monitors are reentrant,
			// so the reference loaders can reach this while already holding the same lock.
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
				}
				// A failed execution was queued above; callers then get an empty set rather than
				// an exception.
				if(result == null) return classes;
				// The column count is only needed to find the last column, so it is fetched only
				// when IDs are collected; the -1 is never used as an index because the column is
				// read only when referingIds is non-null.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next())
				{
					// Rows whose discriminator does not map to a compatible class give null and
					// are skipped without adding a pair to referingIds.
					ISenderRecCompositeTypeMapping o = dbClassLoadCreateClassAbstractSenderRecCompositeTypeMapping(tresosDB, result, attributes);
					if(o == null) continue;
					// The same ID yields the same cached instance, so duplicate rows collapse in
					// the set while still adding one pair each to referingIds.
					classes.add(o);
					if(referingIds != null)
					{
						referingIds.add(new Pair<Long, ISenderRecCompositeTypeMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced links are loaded after the lock block, only for entities actually
			// produced, each through its own dbLoadReferenced.
			if(recurse)
			{
				for (ISenderRecCompositeTypeMapping o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			// Covers metadata, next() and close() failures; entities read before the failure stay
			// in the returned set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity: column 1 is the row ID, column 2 the discriminator
	 * that the factory maps to a class. An entity already cached under this abstract class and ID
	 * is reused, so each ID has at most one instance per cache; otherwise the constructor is
	 * chosen by whether an attribute list was passed.
	 */
	private static ISenderRecCompositeTypeMapping dbClassLoadCreateClassAbstractSenderRecCompositeTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or one naming a type outside this interface, gives null
			// and the caller skips the row.
			if(type == null || !ISenderRecCompositeTypeMapping.class.isAssignableFrom(type)) return null;
			ISenderRecCompositeTypeMapping o = (ISenderRecCompositeTypeMapping) accessor.getPersistentEntityCache().getEntity(AbstractSenderRecCompositeTypeMapping.class, id);
			if(o == null)
			{
				try
				{
					// The loaders in this file pass null, so they use the (TresosDB, long)
					// constructor; any non-null list, even an empty one, selects the constructor
					// that also receives the ResultSet positioned on this row.
					if(attributes == null)
					{
						Constructor<?> c = type.getConstructor(new Class<?>[]
						{ TresosDB.class, long.class });
						o = (ISenderRecCompositeTypeMapping) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(new Class<?>[]
						{ TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISenderRecCompositeTypeMapping) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering before returning lets later rows and later lookups by ID get
					// this same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
				    // Any reflection failure, including a subclass lacking the expected public
				    // constructor, becomes an unchecked exception instead of a queued error.
				    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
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

	/**
	 * Loads all three parent links without forcing a reload; each call returns at once if that
	 * link was already loaded for this type.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSenderRecArrayElementMapping(false);
		dbLoadSenderReceiverToSignalGroupMapping(false);
		dbLoadSenderRecRecordElementMapping(false);
	}

	/**
	 * Deletes this entity: drops each parent link, then its custom attributes, then its table row,
	 * and finally removes it from the cache and clears m_tresosDB and m_dbId.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		// Clearing a set link reaches dbDelete again through the matching dbUnset method while
		// this entity is still persistent, and that nested call then completes the whole deletion.
		unsetAllSenderRecArrayElementMapping();
		unsetAllSenderReceiverToSignalGroupMapping();
		unsetAllSenderRecRecordElementMapping();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; only when none is active does this method
		// open, commit or roll back its own.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(!hasTransaction) accessor.beginTransaction();
			try
			{
				{
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_removeSingleAttributes");
					if(removeSingleAttributes == null)
					{
						removeSingleAttributes = accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_removeSingleAttributes", 
							accessor.deleteRowById("SYS_SenderRecCompositeTypeMapping", "ID"));
					}
					removeSingleAttributes.setLong(1, m_dbId);
					accessor.executeUpdate(removeSingleAttributes);
				}
			}
			catch (TresosDBException e)
			{
				// A failed row delete is queued, and the commit below still runs for a transaction
				// opened here.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Runs after an SQLException skipped the commit, and rolls back only a transaction
			// opened here; a caller's transaction is left alone.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// These steps run even when the row delete failed, so once this point is reached the
		// object is always detached from the cache and from its TresosDB.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1l;
	}

	/**
	 * Every instance reports the shared factory singleton, independent of the TresosDB it belongs
	 * to.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Each link is null when unset or not yet loaded; reads go through the matching dbLoad method
	 * first, so a null after loading means no parent of that kind. The loaders assign these fields
	 * directly on other instances, bypassing the setters.
	 */
	private ISenderRecArrayElementMapping m_senderRecArrayElementMapping = null;
	private ISenderReceiverToSignalGroupMapping m_senderReceiverToSignalGroupMapping = null;
	private ISenderRecRecordElementMapping m_senderRecRecordElementMapping = null;

	/**
	 * Delegates to the public setter, so the same validation and back-reference updates apply.
	 */
	protected void setSenderRecArrayElementMapping_(ISenderRecArrayElementMapping senderRecArrayElementMapping)
	{
		setSenderRecArrayElementMapping(senderRecArrayElementMapping);
	}

	/**
	 * Loads the link and returns it cast to the concrete element class.
	 */
	protected SenderRecArrayElementMapping getSenderRecArrayElementMapping_()
	{
		dbLoadSenderRecArrayElementMapping(false);
		return (SenderRecArrayElementMapping) m_senderRecArrayElementMapping;
	}

	/**
	 * Loads the current link so the identity check compares against stored state, validates the
	 * new value, then rewires both sides; setting the same instance again does nothing, and null
	 * always passes the check.
	 */
	@Override
	public void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
	{
		dbLoadSenderRecArrayElementMapping(false);
		if(m_senderRecArrayElementMapping == senderRecArrayElementMapping) return;
		checkSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
		nonRecursiveSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
	}

	/**
	 * Rewires the link without the public setter's validation, and is also called from the element
	 * side to detach or attach this composite. Order: clear the old element's back-reference,
	 * handle null by deleting this entity, then take the new element from any other composite and
	 * point its back-reference here.
	 */
	public void nonRecursiveSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
	{
		dbLoadSenderRecArrayElementMapping(false);
		if(m_senderRecArrayElementMapping == senderRecArrayElementMapping) return;
		ISenderRecArrayElementMapping old = m_senderRecArrayElementMapping;
		// The old element must stop pointing here before the field changes, or it would keep a
		// back-reference to a composite that no longer owns it.
		if(old instanceof SenderRecArrayElementMapping) ((SenderRecArrayElementMapping) old).nonRecursiveSetComplexTypeMapping(null);
		// Null means this composite loses its parent: the field is cleared before dbUnset so the
		// re-entrant dbDelete sees no link to undo. For a non-persistent entity dbDelete does
		// nothing and dbSetTresosDB(null) detaches it instead; after a real delete the binding is
		// already null and that call returns early.
		if(senderRecArrayElementMapping == null)
		{
			// disconnect
			m_senderRecArrayElementMapping = null;
			dbUnsetSenderRecArrayElementMapping(old);
			// check for and remove SenderRecArrayElementMapping as root
			dbSetTresosDB(null);
		}
		// set new reference
		m_senderRecArrayElementMapping = senderRecArrayElementMapping;
		if(m_senderRecArrayElementMapping != null)
		{
			// Links are one-to-one: if the new element already belongs to another composite, that
			// composite is disconnected first and, through its null path, deleted when persistent.
			// Example: element E on composite A, assigned to B, runs A.nonRecursiveSet(null),
			// which clears E's back-reference and deletes A before E is pointed at B.
			if(m_senderRecArrayElementMapping.getComplexTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping) ((AbstractSenderRecCompositeTypeMapping)m_senderRecArrayElementMapping.getComplexTypeMapping()).nonRecursiveSetSenderRecArrayElementMapping(null);
			if(m_senderRecArrayElementMapping instanceof SenderRecArrayElementMapping) ((SenderRecArrayElementMapping) m_senderRecArrayElementMapping).nonRecursiveSetComplexTypeMapping((ISenderRecCompositeTypeMapping)this);
			// Binds this composite to the new element's TresosDB; this returns early when it is
			// already bound there.
			dbSetTresosDB(m_senderRecArrayElementMapping.dbGetTresosDB());
			dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping);
		}
	}

	/**
	 * Rejects a non-null link when this composite is in a TresosDB but has no parent, or when both
	 * sides are in different TresosDB instances; an entity with no TresosDB passes both tests.
	 * modelHasParent loads all three links to decide.
	 */
	private void checkSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
	{
		if(senderRecArrayElementMapping == null) return;
		if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && senderRecArrayElementMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderRecArrayElementMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Used by dbDelete; goes through the public setter, so a set link triggers the re-entrant
	 * delete described there.
	 */
	protected void unsetAllSenderRecArrayElementMapping() throws TresosDBException
	{
		setSenderRecArrayElementMapping(null);
	}

	@Override
	public ISenderRecArrayElementMapping getSenderRecArrayElementMapping() throws TresosDBException
	{
		dbLoadSenderRecArrayElementMapping(false);
		return m_senderRecArrayElementMapping;
	}

	@Override
	public boolean isSenderRecArrayElementMappingValid() throws TresosDBException
	{
		dbLoadSenderRecArrayElementMapping(false);
		return m_senderRecArrayElementMapping != null;
	}

	@Override
	public boolean isSenderRecArrayElementMappingOptional()
	{
		return true;
	}

	private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
	{
		dbSetSenderRecArrayElementMapping(senderRecArrayElementMapping, DB_SAVE_BOTH);
	}

	private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, int ref) throws TresosDBException
	{
		// nothing is persisted for this reference here
	}

	/**
	 * Ignores its argument: dropping the link deletes this whole composite, not only the link.
	 */
	private void dbUnsetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
	{
		dbDelete();
	}

	/**
	 * Fills this link for every cached composite with one join query, then sets the type-wide
	 * loaded flag at index 0 so later calls return early until a recursive load forces a rerun.
	 * Non-persistent entities keep whatever was set in memory.
	 */
	protected void dbLoadSenderRecArrayElementMapping(boolean recurse) throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// The flag is keyed by the abstract type, not by instance, so one load by any
			// composite covers all of them; indices 1 and 2 guard the other two links.
			if(recurse == false && cache.isLoaded(dbGetType(), 0)) return;
			List<String> dbLoadAttributesSenderRecArrayElementMapping = Arrays.asList(new String[]{});
			PreparedStatement query = accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecArrayElementMapping");
			try
			{
				if(query == null)
				{
					// Built once and stored under its name; the loop below reads the first item of
					// each returned pair as a composite ID and the second as the element linked to
					// it.
					query = accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecArrayElementMapping",
						accessor.createSelectIdsFromJoin("SYS_SenderRecArrayElementMapping", "ID", null, "SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID", dbLoadAttributesSenderRecArrayElementMapping.toArray(new String[dbLoadAttributesSenderRecArrayElementMapping.size()])));
				}
				List<Pair<Long, ISenderRecArrayElementMapping>> referencedIds = new ArrayList<Pair<Long,ISenderRecArrayElementMapping>>();
				SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, query, dbLoadAttributesSenderRecArrayElementMapping, recurse, referencedIds);
				// This instance is cleared first so that, if no row names it, it ends with no link
				// instead of a stale one; other composites not named by any row keep their fields.
				m_senderRecArrayElementMapping = null;
				boolean isDbClassLoadAbstractSenderRecCompositeTypeMapping = false;
				for (Pair<Long, ISenderRecArrayElementMapping> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					ISenderRecCompositeTypeMapping other = (ISenderRecCompositeTypeMapping) cache.getEntity(dbGetType(), id);
					// A composite missing from the cache triggers one bulk load of all composites,
					// and the flag keeps it to at most one per call. Example: pairs (3, element 7)
					// and (5, element 9) with only composite 3 cached set 3's link to 7, load all
					// composites once, then set 5's link to 9.
					if(other == null && !isDbClassLoadAbstractSenderRecCompositeTypeMapping)
					{
						AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, false);
						isDbClassLoadAbstractSenderRecCompositeTypeMapping = true;
						other = (ISenderRecCompositeTypeMapping) cache.getEntity(dbGetType(), id);
					}
					// A lookup still null after the bulk load fails the instanceof test, so that
					// row is skipped.
					if(other instanceof AbstractSenderRecCompositeTypeMapping) ((AbstractSenderRecCompositeTypeMapping)other).m_senderRecArrayElementMapping = referencedId.getLast();
				}
				// Set even when rows were skipped; a TresosDBException thrown before this leaves
				// the flag unset, so the next access retries.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Acts only for a persistent entity that has a link, and then calls the empty two-argument
	 * persistence step.
	 */
	protected void dbSaveSenderRecArrayElementMapping(int ref) throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		if(m_senderRecArrayElementMapping != null)
		{
			dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping, ref);
		}
	}

	/**
	 * Same pattern as the array element link, applied to the signal group mapping, whose
	 * back-reference is its type mapping rather than a complex type mapping.
	 */
	protected void setSenderReceiverToSignalGroupMapping_(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping)
	{
		setSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
	}

	protected SenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping_()
	{
		dbLoadSenderReceiverToSignalGroupMapping(false);
		return (SenderReceiverToSignalGroupMapping) m_senderReceiverToSignalGroupMapping;
	}

	@Override
	public void setSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException
	{
		dbLoadSenderReceiverToSignalGroupMapping(false);
		if(m_senderReceiverToSignalGroupMapping == senderReceiverToSignalGroupMapping) return;
		checkSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
		nonRecursiveSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping);
	}

	/**
	 * Mirrors the array element version: detach the old back-reference, delete this entity on
	 * null, take the new mapping from any other composite (deleting that one), then bind to its
	 * TresosDB.
	 */
	public void nonRecursiveSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException
	{
		dbLoadSenderReceiverToSignalGroupMapping(false);
		if(m_senderReceiverToSignalGroupMapping == senderReceiverToSignalGroupMapping) return;
		ISenderReceiverToSignalGroupMapping old = m_senderReceiverToSignalGroupMapping;
		if(old instanceof SenderReceiverToSignalGroupMapping) ((SenderReceiverToSignalGroupMapping) old).nonRecursiveSetTypeMapping(null);
		if(senderReceiverToSignalGroupMapping == null)
		{
			// disconnect
			m_senderReceiverToSignalGroupMapping = null;
			dbUnsetSenderReceiverToSignalGroupMapping(old);
			// check for and remove SenderReceiverToSignalGroupMapping as root
			dbSetTresosDB(null);
		}
		// set new reference
		m_senderReceiverToSignalGroupMapping = senderReceiverToSignalGroupMapping;
		if(m_senderReceiverToSignalGroupMapping != null)
		{
			if(m_senderReceiverToSignalGroupMapping.getTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping) ((AbstractSenderRecCompositeTypeMapping)m_senderReceiverToSignalGroupMapping.getTypeMapping()).nonRecursiveSetSenderReceiverToSignalGroupMapping(null);
			if(m_senderReceiverToSignalGroupMapping instanceof SenderReceiverToSignalGroupMapping) ((SenderReceiverToSignalGroupMapping) m_senderReceiverToSignalGroupMapping).nonRecursiveSetTypeMapping((ISenderRecCompositeTypeMapping)this);
			dbSetTresosDB(m_senderReceiverToSignalGroupMapping.dbGetTresosDB());
			dbSetSenderReceiverToSignalGroupMapping(m_senderReceiverToSignalGroupMapping);
		}
	}

	private void checkSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException
	{
		if(senderReceiverToSignalGroupMapping == null) return;
		if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && senderReceiverToSignalGroupMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderReceiverToSignalGroupMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSenderReceiverToSignalGroupMapping() throws TresosDBException
	{
		setSenderReceiverToSignalGroupMapping(null);
	}

	@Override
	public ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping() throws TresosDBException
	{
		dbLoadSenderReceiverToSignalGroupMapping(false);
		return m_senderReceiverToSignalGroupMapping;
	}

	@Override
	public boolean isSenderReceiverToSignalGroupMappingValid() throws TresosDBException
	{
		dbLoadSenderReceiverToSignalGroupMapping(false);
		return m_senderReceiverToSignalGroupMapping != null;
	}

	@Override
	public boolean isSenderReceiverToSignalGroupMappingOptional()
	{
		return true;
	}

	private void dbSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping) throws TresosDBException
	{
		dbSetSenderReceiverToSignalGroupMapping(senderReceiverToSignalGroupMapping, DB_SAVE_BOTH);
	}

	private void dbSetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, int ref) throws TresosDBException
	{
		// nothing is persisted for this reference here
	}

	/**
	 * As with the other links, clearing this one deletes the whole composite.
	 */
	private void dbUnsetSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping)
	{
		dbDelete();
	}

	/**
	 * Uses loaded-flag index 1 and otherwise follows the array element loader.
	 */
	protected void dbLoadSenderReceiverToSignalGroupMapping(boolean recurse) throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if(recurse == false && cache.isLoaded(dbGetType(), 1)) return;
			List<String> dbLoadAttributesSenderReceiverToSignalGroupMapping = Arrays.asList(new String[]{});
			PreparedStatement query = accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderReceiverToSignalGroupMapping");
			try
			{
				if(query == null)
				{
					// Unlike the other two joins, this one reads the element side from
					// SYS_DataMapping and names the DataMapping_Type discriminator column, where
					// the other two pass null.
					query = accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderReceiverToSignalGroupMapping",
						accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID", "DataMapping_Type", "SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID", dbLoadAttributesSenderReceiverToSignalGroupMapping.toArray(new String[dbLoadAttributesSenderReceiverToSignalGroupMapping.size()])));
				}
				List<Pair<Long, ISenderReceiverToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long,ISenderReceiverToSignalGroupMapping>>();
				SenderReceiverToSignalGroupMapping.dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesSenderReceiverToSignalGroupMapping, recurse, referencedIds);
				m_senderReceiverToSignalGroupMapping = null;
				boolean isDbClassLoadAbstractSenderRecCompositeTypeMapping = false;
				for (Pair<Long, ISenderReceiverToSignalGroupMapping> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					ISenderRecCompositeTypeMapping other = (ISenderRecCompositeTypeMapping) cache.getEntity(dbGetType(), id);
					if(other == null && !isDbClassLoadAbstractSenderRecCompositeTypeMapping)
					{
						AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, false);
						isDbClassLoadAbstractSenderRecCompositeTypeMapping = true;
						other = (ISenderRecCompositeTypeMapping) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractSenderRecCompositeTypeMapping) ((AbstractSenderRecCompositeTypeMapping)other).m_senderReceiverToSignalGroupMapping = referencedId.getLast();
				}
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSenderReceiverToSignalGroupMapping(int ref) throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		if(m_senderReceiverToSignalGroupMapping != null)
		{
			dbSetSenderReceiverToSignalGroupMapping(m_senderReceiverToSignalGroupMapping, ref);
		}
	}

	/**
	 * Third link, to a record element mapping, built the same way as the other two.
	 */
	protected void setSenderRecRecordElementMapping_(ISenderRecRecordElementMapping senderRecRecordElementMapping)
	{
		setSenderRecRecordElementMapping(senderRecRecordElementMapping);
	}

	protected SenderRecRecordElementMapping getSenderRecRecordElementMapping_()
	{
		dbLoadSenderRecRecordElementMapping(false);
		return (SenderRecRecordElementMapping) m_senderRecRecordElementMapping;
	}

	@Override
	public void setSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException
	{
		dbLoadSenderRecRecordElementMapping(false);
		if(m_senderRecRecordElementMapping == senderRecRecordElementMapping) return;
		checkSetSenderRecRecordElementMapping(senderRecRecordElementMapping);
		nonRecursiveSetSenderRecRecordElementMapping(senderRecRecordElementMapping);
	}

	/**
	 * Same rewiring steps; a record element taken from another composite disconnects, and thereby
	 * deletes, that composite.
	 */
	public void nonRecursiveSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException
	{
		dbLoadSenderRecRecordElementMapping(false);
		if(m_senderRecRecordElementMapping == senderRecRecordElementMapping) return;
		ISenderRecRecordElementMapping old = m_senderRecRecordElementMapping;
		if(old instanceof SenderRecRecordElementMapping) ((SenderRecRecordElementMapping) old).nonRecursiveSetComplexTypeMapping(null);
		if(senderRecRecordElementMapping == null)
		{
			// disconnect
			m_senderRecRecordElementMapping = null;
			dbUnsetSenderRecRecordElementMapping(old);
			// check for and remove SenderRecRecordElementMapping as root
			dbSetTresosDB(null);
		}
		// set new reference
		m_senderRecRecordElementMapping = senderRecRecordElementMapping;
		if(m_senderRecRecordElementMapping != null)
		{
			if(m_senderRecRecordElementMapping.getComplexTypeMapping() instanceof AbstractSenderRecCompositeTypeMapping) ((AbstractSenderRecCompositeTypeMapping)m_senderRecRecordElementMapping.getComplexTypeMapping()).nonRecursiveSetSenderRecRecordElementMapping(null);
			if(m_senderRecRecordElementMapping instanceof SenderRecRecordElementMapping) ((SenderRecRecordElementMapping) m_senderRecRecordElementMapping).nonRecursiveSetComplexTypeMapping((ISenderRecCompositeTypeMapping)this);
			dbSetTresosDB(m_senderRecRecordElementMapping.dbGetTresosDB());
			dbSetSenderRecRecordElementMapping(m_senderRecRecordElementMapping);
		}
	}

	private void checkSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException
	{
		if(senderRecRecordElementMapping == null) return;
		if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && senderRecRecordElementMapping.dbGetTresosDB() != null && dbGetTresosDB() != senderRecRecordElementMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSenderRecRecordElementMapping() throws TresosDBException
	{
		setSenderRecRecordElementMapping(null);
	}

	@Override
	public ISenderRecRecordElementMapping getSenderRecRecordElementMapping() throws TresosDBException
	{
		dbLoadSenderRecRecordElementMapping(false);
		return m_senderRecRecordElementMapping;
	}

	@Override
	public boolean isSenderRecRecordElementMappingValid() throws TresosDBException
	{
		dbLoadSenderRecRecordElementMapping(false);
		return m_senderRecRecordElementMapping != null;
	}

	@Override
	public boolean isSenderRecRecordElementMappingOptional()
	{
		return true;
	}

	private void dbSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException
	{
		dbSetSenderRecRecordElementMapping(senderRecRecordElementMapping, DB_SAVE_BOTH);
	}

	private void dbSetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, int ref) throws TresosDBException
	{
		// nothing is persisted for this reference here
	}

	/**
	 * Ignores its argument and deletes this composite.
	 */
	private void dbUnsetSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping)
	{
		dbDelete();
	}

	/**
	 * Loaded-flag index 2; composites still missing after one bulk load are skipped.
	 */
	protected void dbLoadSenderRecRecordElementMapping(boolean recurse) throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if(recurse == false && cache.isLoaded(dbGetType(), 2)) return;
			List<String> dbLoadAttributesSenderRecRecordElementMapping = Arrays.asList(new String[]{});
			PreparedStatement query = accessor.getPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecRecordElementMapping");
			try
			{
				if(query == null)
				{
					query = accessor.createPreparedStatement("AbstractSenderRecCompositeTypeMapping_dbLoadSenderRecRecordElementMapping",
						accessor.createSelectIdsFromJoin("SYS_SenderRecRecordElementMapping", "ID", null, "SYS_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_SenderRecRecordElementMapping_ID", dbLoadAttributesSenderRecRecordElementMapping.toArray(new String[dbLoadAttributesSenderRecRecordElementMapping.size()])));
				}
				List<Pair<Long, ISenderRecRecordElementMapping>> referencedIds = new ArrayList<Pair<Long,ISenderRecRecordElementMapping>>();
				SenderRecRecordElementMapping.dbClassLoadSenderRecRecordElementMapping(m_tresosDB, query, dbLoadAttributesSenderRecRecordElementMapping, recurse, referencedIds);
				m_senderRecRecordElementMapping = null;
				boolean isDbClassLoadAbstractSenderRecCompositeTypeMapping = false;
				for (Pair<Long, ISenderRecRecordElementMapping> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					ISenderRecCompositeTypeMapping other = (ISenderRecCompositeTypeMapping) cache.getEntity(dbGetType(), id);
					if(other == null && !isDbClassLoadAbstractSenderRecCompositeTypeMapping)
					{
						AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, false);
						isDbClassLoadAbstractSenderRecCompositeTypeMapping = true;
						other = (ISenderRecCompositeTypeMapping) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractSenderRecCompositeTypeMapping) ((AbstractSenderRecCompositeTypeMapping)other).m_senderRecRecordElementMapping = referencedId.getLast();
				}
				cache.setLoaded(dbGetType(), 2);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSenderRecRecordElementMapping(int ref) throws TresosDBException
	{
		if(!dbIsPersistent()) return;
		if(m_senderRecRecordElementMapping != null)
		{
			dbSetSenderRecRecordElementMapping(m_senderRecRecordElementMapping, ref);
		}
	}


	/**
	 * Static list of the nine entity interfaces accepted as parents of this type, broader than the
	 * three links that modelGetParent checks.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
			IARPackage.class, IAUTOSAR.class, ISenderRecArrayElementMapping.class, ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class, ISenderRecRecordTypeMapping.class, ISenderReceiverToSignalGroupMapping.class, ISystem.class, ISystemMapping.class
			);
	}

	/**
	 * Returns the first non-null link in the fixed order array element, signal group, record
	 * element; each getter loads its link first, so a cold call may run all three join queries.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getSenderRecArrayElementMapping();
		if(parent != null) return parent;
		parent = (IClassEntity) getSenderReceiverToSignalGroupMapping();
		if(parent != null) return parent;
		parent = (IClassEntity) getSenderRecRecordElementMapping();
		if(parent != null) return parent;
		// no other parents are possible
		return null;
	}

	/**
	 * Used by the setter checks; true when any of the three links is present after loading.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Dispatches to the verifier's composite check; a null or foreign verifier only adds a status
	 * entry, and nothing is reported when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if(verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifySenderRecCompositeTypeMapping(this, status);
		}
		else if(verifier == null)
		{
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.AbstractSenderRecCompositeTypeMapping"));
		}
		else
		{
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.AbstractSenderRecCompositeTypeMapping"));
		}
	}

}
